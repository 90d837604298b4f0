/*
 * Rebuilds the series category list from saved category ids with a recently watched entry in
 * front, then replays a click on the saved position. The portal uid from the "MYTV" preferences
 * selects which categories are fetched. The saved position comes from a preferences file named
 * after that uid. The click goes through the list's performItemClick, so whatever item click
 * listener the list has handles loading that category.
 */
package app.series.category

import unnamed.JsonSettingsConfigurator
import app.series.adapter.SeriesCategoryAdapter
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import app.util.AppUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

suspend fun seriesCategoryRestore(that: SeriesCategoryObserver<*>, positions: List<Int>) {


        val rr= mutableListOf<SeriesCategoryItem>()
        val list = that.fragment.customSeriesViewModel.getSeriesCategories(
            Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                AppUtils.getPrefs("MYTV", that.fragment.requireContext()).getString("portal_uid", "")!!
            )
        )
        // Each value is matched against seriesCategoryId, and rr keeps the order of positions. Ids
        // with no match are skipped, and repeated ids add the item again; for example, [5, 9] with
        // only 9 fetched gives [item 9].
        for (p in positions) {
            list.find { it.seriesCategoryId == p.toLong() }?.let {
                rr.add(it)
            }
        }

        // -99 is the id of the "recently watched" category
        rr.add(
            0,
            SeriesCategoryItem(
                seriesCategoryId = -99L,
                alias = that.fragment.getString(R.string.recently_watched_category),
                name = that.fragment.getString(R.string.recently_watched_category),
                id = "-99"
            )
        )

        // The -99 entry now sits at index 0, so a saved position of 0 means recently watched and 1
        // means the first matched category.
        that.fragment.seriesCategoryAdapter = SeriesCategoryAdapter(that.fragment.requireContext(), rr)
        that.fragment.binding.seriesCategoryList.adapter = that.fragment.seriesCategoryAdapter
        that.fragment.seriesCategoryAdapter.notifyDataSetChanged()

        // A missing or unparsable preference makes decoding throw. It is only logged, and the list
        // stays shown with no replayed click.
        try {
            // the last position is stored in preferences named after the portal uid
            val categoryList = that.fragment.binding.seriesCategoryList
            // Passing a null view and parent makes the adapter build a new row just to hand to
            // performItemClick.
            val view = that.fragment.seriesCategoryAdapter.getView(
                Json(builderAction = JsonSettingsConfigurator).decodeFromString<Int>(
                    AppUtils.getPrefs(
                        Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                            AppUtils.getPrefs("MYTV", that.fragment.requireContext()).getString("portal_uid", "")!!
                        ).toString(),
                        that.fragment.requireContext()
                    ).getString("last_fav_series_category_position", "")!!
                ),
                null,
                null
            )
            val lastPosition = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Int>(
                AppUtils.getPrefs(
                    Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                        AppUtils.getPrefs("MYTV", that.fragment.requireContext()).getString("portal_uid", "")!!
                    ).toString(),
                    that.fragment.requireContext()
                ).getString("last_fav_series_category_position", "")!!
            )
            // The id is decoded from the same key as the position, so the click reports an id
            // equal to the position.
            val lastId = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Int>(
                AppUtils.getPrefs(
                    Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                        AppUtils.getPrefs("MYTV", that.fragment.requireContext()).getString("portal_uid", "")!!
                    ).toString(),
                    that.fragment.requireContext()
                ).getString("last_fav_series_category_position", "")!!
            )
            // performItemClick returns false and does nothing more when the list has no item click
            // listener.
            categoryList.performItemClick(view, lastPosition, lastId.toLong())
        } catch (e: Exception) {
            Timber.e(e)
        }

}
