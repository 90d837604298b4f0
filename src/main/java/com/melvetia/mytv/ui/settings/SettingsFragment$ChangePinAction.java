package com.melvetia.mytv.ui.settings;

import android.view.View;

import app.settings.SettingsFragmentHilt;

/**
 * The settings screen's parental-PIN button: its PIN watchers reach the settings screen through
 * this$0. The field's type is the screen's base, as javac refuses a field of the enclosing type
 * under the name it gives the anonymous subclass's own outer reference.
 */
public abstract class SettingsFragment$ChangePinAction implements View.OnClickListener {
    public final SettingsFragmentHilt this$0;

    public SettingsFragment$ChangePinAction(SettingsFragment fragment) {
        this.this$0 = fragment;
    }
}
