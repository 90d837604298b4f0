package app.tv.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the settings screen's views (fragment_settings; the class the mapper builds is
 * app.databinding.AccountBinding). The four buttons are also held under the names the settings
 * screen uses: accountButton = accountInfo, portalButton = portals, parentalPinButton = changePin,
 * aboutButton = watchHistory. Parameter order must match the casts in AccountBinding's constructor.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    // views
    public final AppCompatButton accountInfo;
    public final AppCompatButton changePin;
    public final AppCompatImageView icon;
    public final Guideline leftGuideline;
    public final AppCompatButton portals;
    public final Guideline rightGuideline;
    public final AppCompatTextView text;
    public final AppCompatTextView versionText;
    public final AppCompatButton watchHistory;
    public final AppCompatButton accountButton;
    public final AppCompatButton portalButton;
    public final AppCompatButton parentalPinButton;
    public final AppCompatButton aboutButton;

    public FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatButton accountInfo, AppCompatButton changePin, AppCompatImageView icon,
                                   Guideline leftGuideline, AppCompatButton portals, Guideline rightGuideline,
                                   AppCompatTextView text, AppCompatTextView versionText, AppCompatButton watchHistory) {
        super(bindingComponent, root, localFieldCount);

        this.accountInfo = accountInfo;
        this.changePin = changePin;
        this.icon = icon;
        this.leftGuideline = leftGuideline;
        this.portals = portals;
        this.rightGuideline = rightGuideline;
        this.text = text;
        this.versionText = versionText;
        this.watchHistory = watchHistory;
        this.accountButton = accountInfo;
        this.portalButton = portals;
        this.parentalPinButton = changePin;
        this.aboutButton = watchHistory;
    }

    public abstract String getVersion();

    public abstract void setVersion(String version);

}
