/*
 * Starts playback of the fragment's current channel, choosing the stream address from its cmd. A
 * cmd without "localhost" is played directly after formatting, except in favourite mode, where the
 * cmd comes from the matching entry in the loaded channel list. A cmd with "localhost" is instead
 * resolved through the view model using the portal URL. Preferences are read through one
 * fragment's context while the player is launched through the TvFragment's context, and any
 * exception is caught so it does not reach the caller.
 */
package app.tv.coroutines

import androidx.fragment.app.Fragment
import app.util.AppUtils
import com.melvetia.mytv.ui.tv.TvFragment
import com.melvetia.mytv.player.PlayerLauncher
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal suspend fun playChannelJob(fragment:Fragment, tvFragment: TvFragment) {
    try {
        var newUrl = ""
        // A null cmd makes the !! throw here, and the catch below handles it.
        if (!tvFragment.currentChannel.cmd?.contains("localhost")!!) {
            val portalUid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                AppUtils.getString("MYTV", fragment.requireContext()).getString("portal_uid", "")!!
            ).toString()
            // The favourite-mode flag is stored as a JSON boolean in the portal's own store.
            if (Json { ignoreUnknownKeys = true }.decodeFromString<Boolean>(
                    AppUtils.getString(portalUid, fragment.requireContext()).getString("tv_fav_mode", "")!!
                )
            ) {
                // If several entries share the id, the last one wins; with no match, newUrl keeps
                // its initial value.
                tvFragment.viewModel.channelsLiveData.value?.data?.js?.channels?.forEach {
                    if (it.id.equals(tvFragment.currentChannel.id)) {
                        newUrl = it.cmd!!
                    }
                }
                PlayerLauncher.launch(
                    tvFragment.requireContext(),
                    tvFragment.player,
                    AppUtils.formatUrl(newUrl))
            } else {
                PlayerLauncher.launch(
                    tvFragment.requireContext(),
                    tvFragment.player,
                    tvFragment.currentChannel.cmd?.let { AppUtils.formatUrl(it) }!!)
            }
        } else {
            val port = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                AppUtils.getString("MYTV", fragment.requireContext()).getString("portal_uid", "")!!
            ).toString()
            val portalUrl = Json { ignoreUnknownKeys = true }.decodeFromString<String>(
                AppUtils.getString(port, fragment.requireContext()).getString("portal_url", "")!!
            )
            // The resolved result goes to the player as-is, without formatUrl.
            val response = tvFragment.viewModel.fetchPortalUid(
                portalUrl,
                tvFragment.currentChannel.cmd!!)
            PlayerLauncher.launch(tvFragment.requireContext(), tvFragment.player, response)
        }
    }catch (e : Exception) {
        k1.a.d.d.a(e)
    }
}
