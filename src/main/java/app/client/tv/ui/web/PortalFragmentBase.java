package app.client.tv.ui.web;

import app.main.core.ui.login.addportal.BaseDialogFragment;

/** The Hilt base of ServerCodeFragment: the app's dialog base, which hands out its view-model factories. */
public abstract class PortalFragmentBase extends BaseDialogFragment {
}
