/*
 * Plays the current channel only when a shared counter holds exactly 10, then resets that counter
 * to 0 so that later calls do nothing until it is set to 10 again. The stream address follows the
 * channel's cmd: a plain cmd is formatted and played, favourite mode takes the cmd of the matching
 * loaded channel, and a "localhost" cmd is resolved through the view model against the stored
 * portal URL. Nothing is caught here, so any failure propagates to the calling coroutine.
 */
package app.tv.coroutines

import app.util.AppUtils
import com.melvetia.mytv.ui.tv.TvFragment
import com.melvetia.mytv.player.PlayerLauncher
import kotlin.jvm.internal.Ref
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal suspend fun viewCreatedPlayJob(fragment : TvFragment, playingSent: Ref.IntRef) {
    // Any other value makes the call a no-op and leaves the ref unchanged.
    if(playingSent.element == 10){
        var newUrl = ""
        if (!fragment.currentChannel.cmd?.contains("localhost")!!) {
            val portalUid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                AppUtils.getString("MYTV", fragment.requireContext()).getString("portal_uid", "")!!
            ).toString()
            if (Json { ignoreUnknownKeys = true }.decodeFromString<Boolean>(
                    AppUtils.getString(portalUid, fragment.requireContext()).getString("tv_fav_mode", "")!!
                )
            ) {
                // The last channel whose id matches supplies the cmd.
                fragment.viewModel.channelsLiveData.value?.data?.js?.channels?.forEach {
                    if (it.id.equals(fragment.currentChannel.id)) {
                        newUrl = it.cmd!!
                    }
                }
                PlayerLauncher.launch(
                    fragment.requireContext(),
                    fragment.player,
                    AppUtils.formatUrl(newUrl))
            } else {
                PlayerLauncher.launch(
                    fragment.requireContext(),
                    fragment.player,
                    fragment.currentChannel.cmd?.let { AppUtils.formatUrl(it) }!!)
            }
        } else {
            // The uid from "MYTV" names the store that holds the portal URL.
            val port = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                AppUtils.getString("MYTV", fragment.requireContext()).getString("portal_uid", "")!!
            ).toString()
            val portalUrl = Json { ignoreUnknownKeys = true }.decodeFromString<String>(
                AppUtils.getString(port, fragment.requireContext()).getString("portal_url", "")!!
            )

            val response = fragment.viewModel.fetchPortalUid(
                portalUrl,
                fragment.currentChannel.cmd!!)
            PlayerLauncher.launch(fragment.requireContext(), fragment.player, response)
        }
        // The reset happens only after the launch returns, so if an earlier step throws, the ref
        // stays at 10 and the next call tries again.
        playingSent.element = 0
    }
}
