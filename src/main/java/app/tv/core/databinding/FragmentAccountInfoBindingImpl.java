package app.tv.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.api.model.account.Js;

/**
 * Binding of fragment_account_info. Variables: js.
 * Parameter order must match the casts in FragmentAccountInfoBinding's constructor.
 */
public abstract class FragmentAccountInfoBindingImpl extends ViewDataBinding {

    // variables
    public Js mJs;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView macText;
    public final AppCompatTextView phoneText;
    public long mDirtyFlags;

    public FragmentAccountInfoBindingImpl(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView titleText, AppCompatTextView macText, AppCompatTextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.macText = macText;
        this.phoneText = phoneText;
    }

    public Js getJs() {
        return mJs;
    }

    public abstract void setJs(Js js);

    /**
     * Public, so the code that sets a variable field directly can ask for the rebind itself.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** notifyPropertyChanged(fieldId), as the code that sets the variable directly calls it. */
    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** requestRebind(). */
    public void q() {
        requestRebind();
    }
}
