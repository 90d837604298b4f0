/*
 * Launches the player for a picked channel, choosing what to hand to PlayerLauncher in one of
 * three ways. If x contains "localhost", x and the stored portal_url go through
 * tvViewModel.fetchPortalUid, and that result is launched without encoding. Otherwise, with
 * favourites mode on, the x of the loaded channel whose s matches is encoded; with it off, the
 * picked channel's own x is encoded.
 */
package app.tv.coroutines

import com.melvetia.mytv.player.PlayerLauncher
import app.util.AppUtils
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.ui.tv.TvFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.INSTANCE
import unnamed.JsonSettingsConfigurator as JsonSetup

suspend fun TvFragment.ChannelClickListener.playChannel(
    channel: ChannelItem
) {
    try {
        val isLocal =
            channel.x!!.contains("localhost")

        val context = fragment.requireContext()
        // Read first because every later setting lives in the store named by this uid; the Long
        // round trip turns a stored 42 into the store name "42".
        val portalUid =
            Json(builderAction = JsonSetup.INSTANCE).decodeFromString<Long>(
                AppUtils.prefs("MYTV", context)
                    .getString("portal_uid", "")!!
            ).toString()

        if (!isLocal) {

            val isFavMode =
                Json(builderAction = JsonSetup.INSTANCE).decodeFromString<Boolean>(
                    AppUtils.prefs(portalUid, context)
                        .getString("tv_fav_mode", "")!!
                )

            if (isFavMode) {

                var url = ""

                // Scans every loaded channel without stopping, so the last one whose s matches
                // wins; if any link of the chain is null or nothing matches, url keeps its initial
                // value.
                fragment.tvViewModel.channelsLiveData.value?.data?.js?.channels?.forEach { c ->
                    if (c.s.equals(channel.s)) {
                        url = c.x!!
                    }
                }

                PlayerLauncher.launch(
                    fragment.requireContext(),
                    TvFragment.getPlayer(fragment),
                    AppUtils.encode(url)
                )

            } else {

                PlayerLauncher.launch(
                    fragment.requireContext(),
                    TvFragment.getPlayer(fragment),
                    AppUtils.encode(channel.x!!)
                )
            }

        } else {

            val portalUrl =
                Json(builderAction = JsonSetup.INSTANCE).decodeFromString<String>(
                    AppUtils.prefs(portalUid, context)
                        .getString("portal_url", "")!!
                )

            val fixedUrl =
                fragment.tvViewModel.fetchPortalUid(
                    portalUrl,
                    channel.x!!
                )

            PlayerLauncher.launch(
                fragment.requireContext(),
                TvFragment.getPlayer(fragment),
                fixedUrl
            )
        }

    } catch (e: Exception) {
        // A null x, an undecodable setting or a detached fragment in requireContext ends here,
        // before any launch.
        k1.a.d.d.a(e)
    }
}
