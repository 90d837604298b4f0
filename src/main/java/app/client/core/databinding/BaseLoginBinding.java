package app.client.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_login. Variables: mac.
 * Parameter order must match the casts in FragmentLoginBinding's constructor.
 */
public abstract class BaseLoginBinding extends ViewDataBinding {

    // variables
    public String mac;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView macText;
    public final ListView portalListView;
    public final AppCompatButton buttonOne;
    public final AppCompatButton buttonTwo;

    public BaseLoginBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView macText, ListView portalListView, AppCompatButton buttonOne, AppCompatButton buttonTwo) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.macText = macText;
        this.portalListView = portalListView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
    }

    public String getMac() {
        return mac;
    }

    public abstract void setMac(String mac);

    /**
     * Public, so the code that sets a variable field directly can ask for the rebind itself.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

}
