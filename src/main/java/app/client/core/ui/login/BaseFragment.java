package app.client.core.ui.login;

import app.di.component.AppComponent;
import app.main.core.ui.login.addportal.BaseDialogFragment;

import com.melvetia.mytv.ui.login.LoginFragment;

/** The Hilt base of LoginFragment: the dialogs' base, and it injects the device's MAC. */
public abstract class BaseFragment extends BaseDialogFragment {
    @Override
    public final void injectOnce() {
        if (componentContext == null) {
            super.injectOnce();
            ((LoginFragment) this).mac = ((AppComponent) b()).subcomponent.mac();
        }
    }
}
