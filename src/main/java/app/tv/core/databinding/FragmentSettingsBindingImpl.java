package app.tv.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holds the settings binding's variable and dirty flags, which the settings screen writes directly
 * (mVersion, then bit 0x1 of mDirtyFlags, then a rebind). AccountBinding binds mVersion.
 */
public abstract class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    // variables
    public String mVersion;
    public long mDirtyFlags;

    public FragmentSettingsBindingImpl(Object bindingComponent, View root, int localFieldCount,
                                       AppCompatButton accountInfo, AppCompatButton changePin, AppCompatImageView icon,
                                       Guideline leftGuideline, AppCompatButton portals, Guideline rightGuideline,
                                       AppCompatTextView text, AppCompatTextView versionText, AppCompatButton watchHistory) {
        super(bindingComponent, root, localFieldCount, accountInfo, changePin, icon, leftGuideline, portals,
                rightGuideline, text, versionText, watchHistory);
    }

    @Override
    public String getVersion() {
        return mVersion;
    }

    /**
     * Public, so the code that sets mVersion directly can ask for the rebind itself.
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
