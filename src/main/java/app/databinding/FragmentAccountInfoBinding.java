package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tv.core.databinding.FragmentAccountInfoBindingImpl;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.account.Js;

/**
 * Binding of fragment_account_info. Variables: js.
 * Bits: 0x1 js, 0x2 full rebind.
 */
public class FragmentAccountInfoBinding extends FragmentAccountInfoBindingImpl {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 3);
    }


    public FragmentAccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructors below
    private FragmentAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.macText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final Js jsField = mJs;
        // js: its own bit or the full bit
        if ((dirtyFlags & 0x3L) != 0) {
            y0.g.b.h.K(macText, jsField != null ? jsField.getMac() : null);
            y0.g.b.h.K(phoneText, jsField != null ? jsField.getPhone() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.js == variableId) {
            setJs((Js) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setJs(Js js) {
        this.mJs = js;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
