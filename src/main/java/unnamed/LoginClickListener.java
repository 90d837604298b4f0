package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import com.melvetia.mytv.R;

/**
 * The login screen's buttons, told apart by index: 0 adds a portal (by server code or address),
 * 1 logs in with an alternative MAC.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment fragment;

    public LoginClickListener(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.navigate(fragment, index == 0 ? R.id.action_loginFragment_to_webSelectionFragment : R.id.action_loginFragment_to_fakeStalkerFragment);
    }
}
