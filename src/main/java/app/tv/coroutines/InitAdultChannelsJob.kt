/*
 * Loads every page of channels from the current portal and appends them to the channel list the
 * view model already holds, setting hasLoaded when finished or when there is nothing to page. The
 * portal is found in two steps: the "MYTV" store gives a JSON-encoded uid, and the store named by
 * that uid gives the JSON-encoded portal URL. The page token is read from the shared ref before
 * each request, so a caller can change it between pages.
 */
package app.tv.coroutines

import app.util.AppUtils
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.ui.tv.TvFragment
import kotlin.jvm.internal.Ref
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal suspend fun initAdultChannelsJob(fragment: TvFragment, pageTokenRef: Ref.ObjectRef<String?>) {
    val fragmentViewModel = fragment.viewModel
    val portalUid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
        AppUtils.getString("MYTV", fragment.requireContext()).getString("portal_uid", "")!!
    ).toString()
    val url = Json { ignoreUnknownKeys = true }.decodeFromString<String>(
        AppUtils.getString(portalUid, fragment.requireContext()).getString("portal_url", "")!!
    )
    val token = pageTokenRef.element
    val response = fragmentViewModel.tvRepository.fetchChannels(url, token, 1)
    val nextPage = response.js?.perPage
    // A perPage of zero ends the load here, before it would be used as a divisor.
    if (nextPage != null && nextPage == 0) {
        fragment.viewModel.hasLoaded = true
        return
    }
    val totalPage = response.js?.total
    // Page count is total / perPage + 1; the loop below requests page 1 again
    val totalPageCount = (totalPage?.let { it / nextPage!! })!! + 1

    // Example: total 45 with perPage 20 gives 45 / 20 + 1 = 3, so the loop fetches pages 1, 2 and
    // 3.
    var i = 1
    if (totalPageCount < 1) {
        fragment.viewModel.hasLoaded = true
        return
    }

    while (i <= totalPageCount) {
        val fragmentViewModel = fragment.viewModel
        val portalUid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
            AppUtils.getString("MYTV", fragment.requireContext()).getString("portal_uid", "")!!
        ).toString()
        val url = Json { ignoreUnknownKeys = true }.decodeFromString<String>(
            AppUtils.getString(portalUid, fragment.requireContext()).getString("portal_url", "")!!
        )
        val token = pageTokenRef.element
        val channelResponse = fragmentViewModel.tvRepository.fetchChannels(url, token, i)
        val responseChannels = channelResponse.js?.channels!!

        val baseChannelsJs = fragment.viewModel.channelsLiveData.value?.data
        // Items are appended in place to the list inside the current LiveData value, so this does
        // not notify observers, and it needs that value and its channel list to exist already.
        val intitted = baseChannelsJs?.js?.channels as ArrayList<ChannelItem>
        intitted.addAll(responseChannels)
        i++
    }
    // Reached only after every page has been appended.
    fragment.viewModel.hasLoaded = true
}
