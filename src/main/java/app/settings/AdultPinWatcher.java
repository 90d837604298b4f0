/*
 * Checks text typed into a PIN dialog against the saved adult PIN after every edit. On a match it
 * closes that dialog and opens a second PIN dialog whose input gets a NewPinWatcher linked back to
 * this watcher, so a new PIN can be entered there. Without a match, only an entry of exactly four
 * characters closes the dialog and shows the wrong_pin message; shorter or longer input is left
 * alone so the user can keep typing. The saved value is read from preferences fresh on each check.
 */
package app.settings;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import com.melvetia.mytv.view.dialog.PinDialog;

import com.melvetia.mytv.R;
import com.melvetia.mytv.ui.settings.SettingsFragment$ChangePinAction;

import d1.s.c.k;
import d1.s.c.u;
import d1.x.h;

import unnamed.JsonSettingsConfigurator;

public final class AdultPinWatcher implements TextWatcher {
    public final SettingsFragment$ChangePinAction settingsOwner;
    public final PinDialog pinDialog;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String pinOld = String.valueOf(s);
        Context context = settingsOwner.this$0.p0();
        k.d(context, "requireContext()");
        String savedPin = AppUtils.getPreferences("MYTV", context).getString("adult_pin", "");
        JsonSettingsConfigurator readConfig = JsonSettingsConfigurator.READ_CONFIG;
        kotlinx.serialization.json.Json json = b1.a.q.a.g(null, readConfig, 1);
        k.c(savedPin);
        // The stored PIN is JSON-encoded; decode it before comparing.
        if(h.f(pinOld, (String) json.decodeFromString(b1.a.q.a.Y0(json.getSerializersModule(), u.c(String.class)), savedPin), true)) {
            pinDialog.dialog.dismiss();
            // The new dialog belongs to the same fragment, and NewPinWatcher reaches that fragment
            // through this watcher's settingsOwner.
            PinDialog newPinDialog = AppUtils.createPinDialog(settingsOwner.this$0);
            AppCompatTextView header = newPinDialog.binding.header;
            k.d(header, "newPinDialog.binding.header");
            AppUtils.updateVisibility(header);
            newPinDialog.binding.background.setBackgroundColor(settingsOwner.this$0.u().getColor(R.color.black, null));
            newPinDialog.binding.setTitle(settingsOwner.this$0.z(R.string.new_pin));
            newPinDialog.binding.pinInput.addTextChangedListener(new NewPinWatcher(this, newPinDialog));
        } else if(pinOld.length() == 4) {
            Context context1 = settingsOwner.this$0.p0();
            k.d(context1, "requireContext()");
            // The saved PIN is read and decoded again rather than reusing the first result, and
            // the message shows only if this second comparison also fails.
            String savedPin1 = AppUtils.getPreferences("MYTV", context1).getString("adult_pin", "");
            kotlinx.serialization.json.Json json1 = b1.a.q.a.g(null, readConfig, 1);
            k.c(savedPin1);
            if(!h.f(pinOld, (String) json1.decodeFromString(b1.a.q.a.Y0(json1.getSerializersModule(), u.c(String.class)), savedPin1), true)) {
                pinDialog.dialog.dismiss();
                Fragment fragment = settingsOwner.this$0;
                String message = fragment.getString(R.string.wrong_pin);
                k.d(message, "getString(R.string.wrong_pin)");
                AppUtils.showMessage(fragment, message);
            }
        }

    }

    public AdultPinWatcher(SettingsFragment$ChangePinAction settingsOwner, PinDialog pinDialog) {
        this.settingsOwner = settingsOwner;
        this.pinDialog = pinDialog;
    }
}
