package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavOptions;

import app.data.model.Resource;
import app.util.AppUtils;

import com.melvetia.mytv.R;
import com.melvetia.mytv.ui.settings.SettingsFragment;
import com.melvetia.mytv.ui.tv.TvViewModel;

import kotlinx.serialization.json.Json;

/**
 * The settings screen's buttons, told apart by index: 0 opens the account info, 1 leaves the
 * portal for the login screen's portal list (its stored address is forgotten, so login does not
 * connect again at once), 2 opens the watch-history clearing.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(int index, SettingsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            AppUtils.navigate(fragment, R.id.action_settingsFragment_to_accountInfoFragment);
        } else if (index == 2) {
            AppUtils.navigate(fragment, R.id.action_settingsFragment_to_clearWatchHistoryFragment);
        } else {
            Context context = fragment.requireContext();
            Json json = b1.a.q.a.g(null, JsonSettingsConfigurator.prettyJson, 1);
            String uid = AppUtils.getPreferences("MYTV", context).getString("portal_uid", "");
            long portalUid = ((Number) json.decodeFromString(b1.a.q.a.Y0(json.getSerializersModule(), d1.s.c.u.c(Long.TYPE)), uid)).longValue();
            AppUtils.removePreference(String.valueOf(portalUid), context, "portal_url");
            // The TV screen's loaded state goes with the portal, as when loading is cancelled; its
            // lists are emptied once the TV screen that shows them has gone with the navigation.
            TvViewModel tvViewModel = (TvViewModel) fragment.viewModel.getValue();
            tvViewModel.hasLoaded = false;
            AppUtils.navigate(fragment, R.id.loginFragment, null,
                    new NavOptions.Builder().setPopUpTo(R.id.stalker_navigation, true).build(), null, 0);
            tvViewModel.getChannelsLiveData().postValue(Resource.success(null));
            tvViewModel.getGenresLiveData().postValue(Resource.success(null));
        }
    }
}
