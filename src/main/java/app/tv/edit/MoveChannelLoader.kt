/*
 * Builds the list shown for reordering favourite channels: it fetches the favourite channels for
 * the stored portal and category, orders them by positions, and installs a fresh TvChannelAdapter
 * on the fragment's list view.
 */
package app.tv.edit

import unnamed.JsonSettingsConfigurator
import app.tv.adapter.TvChannelAdapter
import app.util.AppUtils
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.ui.tv.edit.MoveChannelFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

public class MoveChannelLoader(
    private val owner: MoveChannelFragment.MoveChannelLoadScope,
    private val positions: List<Number>
) {
    suspend fun load() {
        val viewModel = MoveChannelFragment.getViewModel(owner.fragment)
        // The portal uid is stored as JSON text and decoded to a Long, and its string form names
        // the preferences file that holds last_fav_tv_category_id.
        val channels = viewModel.getFavChannels(
            Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                AppUtils.getPrefs("MYTV", owner.fragment.requireContext()).getString("portal_uid", "")!!
            ),
            Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                AppUtils.getPrefs(
                    Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                        AppUtils.getPrefs("MYTV", owner.fragment.requireContext())
                            .getString("portal_uid", "")!!
                    )
                        .toString(),
                    owner.fragment.requireContext()
                ).getString("last_fav_tv_category_id", "")!!
            )
        )
        val favChannelList = arrayListOf<ChannelItem?>()
        // Each position takes the first channel whose categoryId equals it, so positions [3, 5]
        // over category ids 5, 3 list the channel with 3 first; unmatched positions are skipped
        // and repeated ones add the same item again.
        for (i in positions) {
            channels.find { it?.categoryId == i.toInt().toLong() }?.let { favChannelList.add(it) }
        }

        // Each call builds an adapter around the new list.
        owner.fragment.tvChannelAdapter = TvChannelAdapter(owner.fragment.requireContext(), favChannelList)
        owner.fragment.binding.editTvChannelList.adapter = owner.fragment.tvChannelAdapter
        owner.fragment.tvChannelAdapter.notifyDataSetChanged()
    }
}
