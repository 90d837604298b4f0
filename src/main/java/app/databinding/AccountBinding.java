/*
 * Binds the account settings screen: it maps the layout's views once, then shows "Version: "
 * joined with the value given to setVersion. setVersion, or setVariable with the version id,
 * stores the string, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the binding's lock and writes the text only when a relevant bit was set.
 * mDirtyFlags is the state all these methods share, always read and written while synchronized on
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import app.tv.core.databinding.FragmentSettingsBindingImpl;
import app.common.text.util.PreferenceHelper;

public class AccountBinding extends FragmentSettingsBindingImpl {

    /**
     * Maps layout ids to slots of the bindings array that mapBindings returns. Slots 0 and 1 are
     * not listed here, so mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.accountInfo, 4);
        sViewsWithIds.put(R.id.portals, 5);
        sViewsWithIds.put(R.id.changePin, 6);
        sViewsWithIds.put(R.id.watchHistory, 7);
        sViewsWithIds.put(R.id.left_guideline, 8);
        sViewsWithIds.put(R.id.right_guideline, 9);
    }

    public final ConstraintLayout rootLayout;

    public AccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the base constructor and the fields below
    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[6], (AppCompatImageView) bindings[2], (Guideline) bindings[8], (AppCompatButton) bindings[5], (Guideline) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatButton) bindings[7]);

        // All bits start set; invalidateAll below then narrows them to the full-rebind bit 0x2,
        // and either value makes hasPendingBindings report true.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringFormatObjectVersion = null;
        final String versionField = mVersion;
        // Bit 0x1 comes from setVersion and 0x2 from invalidateAll. For example, after setVersion
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the text is rebuilt; with no bits set it
        // is left as it is.
        final long flag = dirtyFlags & 0x3L;
        if (flag != 0) {
            stringFormatObjectVersion = PreferenceHelper.concat("Version: ", versionField);
        }
        if (flag != 0) {
            y0.g.b.h.K(versionText, stringFormatObjectVersion);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // The local field count passed to the base is 0, so no observable is registered and
        // nothing here marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.version == variableId) {
            setVersion((String) variable);
        } else {
            // false tells the caller that this binding has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    public void setVersion(String version) {
        this.mVersion = version;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

}
