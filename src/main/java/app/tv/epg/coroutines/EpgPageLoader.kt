/*
 * Loads every page of guide entries for the selected channel and date and shows them in the EPG
 * list. Page 1 is fetched first to learn the item count and page size. Further pages are then
 * fetched one after another and appended in order. All entries go into a new EpgContentAdapter set
 * on the list view. Any exception along the way is caught and passed to d.d.a instead of reaching
 * the caller.
 */
package app.tv.epg.coroutines

import unnamed.JsonSettingsConfigurator
import app.tv.adapter.EpgContentAdapter
import app.util.AppUtils
import com.melvetia.mytv.api.model.epg.EpgContentDetail
import com.melvetia.mytv.ui.tv.epg.EpgFragment
import k1.a.d
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

public class EpgPageLoader(
    private val owner: EpgFragment.EpgLoadScope
) {
    suspend fun load() {
        try {
            val coroutineScope = owner
            val viewModel = coroutineScope.fragment.viewModel
            val portalId = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                AppUtils.getPrefs("MYTV", coroutineScope.fragment.requireContext()).getString("portal_uid", "")!!
            )
                .toString()
            // The portal URL is kept as JSON text in the preferences file named after the decoded
            // portal uid.
            val portalUrl = Json(builderAction = JsonSettingsConfigurator).decodeFromString<String>(
                AppUtils.getPrefs(portalId, coroutineScope.fragment.requireContext()).getString("portal_url", "")!!
            )
            val channelId = coroutineScope.item.epgChannelId!!
            val date = coroutineScope.fragment.selectedDate
            val epg = viewModel.tvRepository.fetchEpg(portalUrl, channelId, date, 1)
            // Integer division: totalItems 25 with pageSize 10 gives 2, so the loop requests pages
            // 2 and 3. A missing totalItems leaves this null, and the !! below then throws into
            // the catch.
            val totalPages = epg.js?.totalItems?.let { it / epg.js!!.pageSize!! }
            val allResults = arrayListOf<EpgContentDetail?>()
            allResults.addAll(epg.js?.data!!)
            // The first page is already loaded; the remaining pages are fetched one by one
            for (i in 2..totalPages!! + 1) {
                // The portal uid and URL are read and decoded again from preferences for every
                // page.
                val pagePortalId = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                    AppUtils.getPrefs("MYTV", coroutineScope.fragment.requireContext()).getString("portal_uid", "")!!
                )
                    .toString()
                val pagePortalUrl = Json(builderAction = JsonSettingsConfigurator).decodeFromString<String>(
                    AppUtils.getPrefs(pagePortalId, coroutineScope.fragment.requireContext()).getString("portal_url", "")!!
                )
                val page = coroutineScope.fragment.viewModel.tvRepository.fetchEpg(
                    pagePortalUrl,
                    coroutineScope.item.epgChannelId!!,
                    coroutineScope.fragment.selectedDate,
                    i
                )
                allResults.addAll(page.js?.data!!)
            }
            coroutineScope.fragment.epgContentAdapter = EpgContentAdapter(coroutineScope.fragment.requireContext(), allResults)
            EpgFragment.getBinding(coroutineScope.fragment).epgContentListView.adapter = coroutineScope.fragment.epgContentAdapter
            coroutineScope.fragment.epgContentAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            d.d.a(e)
        }
    }
}
