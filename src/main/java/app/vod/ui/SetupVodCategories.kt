/*
 * Scrolls the VOD category list to the index stored under "last_vod_category_position" in the
 * preferences file named by the current portal uid.
 */
package app.vod.ui

import unnamed.JsonSettingsConfigurator
import app.util.PreferenceHelper
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

suspend fun VodCategoryObserver<*>.setupVodCategories() {
    // setSelection only moves the list and does not invoke the item click listener.
    fragment.binding.movieCategoryList.setSelection(
        Json(builderAction = JsonSettingsConfigurator).decodeFromString<Int>(
            PreferenceHelper.getSharedPreferences(
                Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
                    PreferenceHelper.getSharedPreferences("MYTV", fragment.requireContext())
                        .getString("portal_uid", "")!!
                ).toString(), fragment.requireContext()
            ).getString("last_vod_category_position", "")!!
        )
    )
}
