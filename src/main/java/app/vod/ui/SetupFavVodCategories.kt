/*
 * Rebuilds the favourites category list when vod_fav_mode is true in the current portal's
 * preferences, then reselects the last used category. Per-portal settings live in a preferences
 * file named by the decimal string of the JSON-decoded "portal_uid". Categories appear in the
 * order of the positions argument, with a recently-watched entry always first. The adapter must be
 * installed before getView and performItemClick can reach the stored position.
 */
package app.vod.ui

import unnamed.JsonSettingsConfigurator
import app.util.PreferenceHelper
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import app.vod.ui.adapter.MovieCategoryAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

suspend fun FavCategoriesHolder.setupFavVodCategories(positions: List<Number>) {
    // This value is read as JSON text and decoded as a Boolean. When it is false, the function
    // does nothing.
    val vodFavMode: Boolean =
        Json(builderAction = JsonSettingsConfigurator).decodeFromString(
            PreferenceHelper.getSharedPreferences(
                Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                    PreferenceHelper.getSharedPreferences("MYTV", fragment.requireContext())
                        .getString("portal_uid", "")!!
                ).toString(), fragment.requireContext()
            ).getString("vod_fav_mode", "")!!
        )
    if (vodFavMode) {
        val list: ArrayList<MovieCategoryItem> = arrayListOf()
        val categories =
            fragment.getCustomViewModel().getCategories(
                Json(builderAction = JsonSettingsConfigurator).decodeFromString(
                    PreferenceHelper.getSharedPreferences("MYTV", fragment.requireContext())
                        .getString("portal_uid", "")!!
                )
            )
        // Each position is compared as a Long with fav_category_id. Positions with no match are
        // skipped, and repeated positions add the same item twice. For example, positions [3, 1]
        // with categories of ids 1, 2 and 3 give [cat3, cat1].
        positions.forEach { e ->
            val item: MovieCategoryItem? =
                categories.firstOrNull { f -> f.fav_category_id != null && f.fav_category_id == e.toInt().toLong() }
            if (item != null) {
                list.add(item)
            }
        }
        val item = MovieCategoryItem(
            -99L,
            title = fragment.getString(R.string.recently_watched_category),
            id = "-99",
            fav_category_name = fragment.getString(
                R.string.recently_watched_category
            )
        )
        // Inserting at index 0 shifts every other entry down by one, so the example becomes
        // [recent, cat3, cat1].
        list.add(0, item)
        fragment.movieCategoryAdapter = MovieCategoryAdapter(fragment.requireContext(), list)
        fragment.binding.movieCategoryList.adapter = fragment.movieCategoryAdapter
        fragment.movieCategoryAdapter.notifyDataSetChanged()
        try {
            // getView is called with null convertView and parent, so it builds a fresh row for the
            // stored position; that row is passed to performItemClick.
            val v = fragment.movieCategoryAdapter
                .getView(
                    Json(builderAction = JsonSettingsConfigurator).decodeFromString<Int>(
                        PreferenceHelper.getSharedPreferences(
                            Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                                PreferenceHelper.getSharedPreferences("MYTV", fragment.requireContext())
                                    .getString("portal_uid", "")!!
                            ).toString(), fragment.requireContext()
                        ).getString("last_fav_vod_category_position", "")!!
                    ), null, null
                )
            // The same stored index is passed as both the position and the row id.
            fragment.binding.movieCategoryList.performItemClick(
                v,
                Json(builderAction = JsonSettingsConfigurator).decodeFromString<Int>(
                    PreferenceHelper.getSharedPreferences(
                        Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                            PreferenceHelper.getSharedPreferences("MYTV", fragment.requireContext())
                                .getString("portal_uid", "")!!
                        ).toString(), fragment.requireContext()
                    ).getString("last_fav_vod_category_position", "")!!
                ),
                Json(builderAction = JsonSettingsConfigurator).decodeFromString<Int>(
                    PreferenceHelper.getSharedPreferences(
                        Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                            PreferenceHelper.getSharedPreferences("MYTV", fragment.requireContext())
                                .getString("portal_uid", "")!!
                        ).toString(), fragment.requireContext()
                    ).getString("last_fav_vod_category_position", "")!!
                ).toLong()
            )
        } catch (e: Exception) {
            // An exception from decoding the stored position or from the view calls is caught
            // here, so the category adapter installed above stays in place.
            k1.a.d.d.a(e)
        }
    }
}
