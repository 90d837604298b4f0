/*
 * Saves a new adult PIN once exactly four characters are in the dialog opened by AdultPinWatcher.
 * The text is encoded as a JSON string with the write configuration and stored under adult_pin in
 * the same preferences that AdultPinWatcher reads. The dialog is then closed and the new_pin label
 * is shown together with the entered PIN. Any other length does nothing.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import app.util.PreferenceHelper;
import app.util.AppUtils;
import com.melvetia.mytv.view.dialog.PinDialog;

import com.melvetia.mytv.R;

import d1.s.c.k;
import d1.s.c.u;

import unnamed.JsonSettingsConfigurator;

public final class NewPinWatcher implements TextWatcher {
    public final AdultPinWatcher adultPinWatcher;
    public final PinDialog pinDialog;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String pinNew = String.valueOf(s);
        // For example, 123 is ignored and 1234 is saved; AdultPinWatcher uses the same
        // four-character length to judge a wrong entry.
        if(pinNew.length() == 4) {
            // The fragment and its context come through adultPinWatcher.settingsOwner, so both
            // watchers work on one fragment.
            Context context = adultPinWatcher.settingsOwner.this$0.p0();
            k.d(context, "requireContext()");
            SharedPreferences pref = AppUtils.getPreferences("MYTV", context);
            kotlinx.serialization.json.Json json = b1.a.q.a.g(null, JsonSettingsConfigurator.WRITE_CONFIG, 1);
            // The PIN is stored JSON-encoded.
            PreferenceHelper.putString(pref, "adult_pin", json.encodeToString(b1.a.q.a.Y0(json.getSerializersModule(), u.c(String.class)), pinNew));
            pinDialog.dialog.dismiss();
            AppUtils.showMessage(adultPinWatcher.settingsOwner.this$0, (adultPinWatcher.settingsOwner.this$0.z(R.string.new_pin) + ": " + pinNew));
        }
    }

    public NewPinWatcher(AdultPinWatcher adultPinWatcher, PinDialog newPinDialog) {
        this.adultPinWatcher = adultPinWatcher;
        pinDialog = newPinDialog;
    }
}
