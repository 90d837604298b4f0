package app.tv.coroutines

import android.content.Context
import com.melvetia.mytv.ui.tv.adapter.TvChannelAdapter
import com.melvetia.mytv.api.model.genre.GenreItem
import com.melvetia.mytv.ui.tv.TvFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.util.AppUtils

internal suspend fun FavChannelsClickContinuation(
    listener: TvFragment.FavCategoryClickListener,
    genre: GenreItem,
    position: Int
) {

    // The list is looked up for this portal and the genre's row id.
    val channels = listener.fragment.getCustomTvViewModel().getChannelPositions(
        readPortalId(listener.fragment),
        genre.dbId.toString()
    )

    listener.fragment.setChannelAdapter(
        TvChannelAdapter(
            listener.fragment.requireContext(),
            channels
        ))

    listener.fragment.getBinding().tvChannelList.adapter = listener.fragment.getChannelAdapter()
    val categoryAdapter = listener.fragment.getCategoryAdapter()
    categoryAdapter.selectedPosition = position
    // Redraws the category list so the row at position shows as selected.
    categoryAdapter.notifyDataSetChanged()

    savePreference(listener.fragment, "last_fav_tv_category_position", position)
    savePreference(listener.fragment, "last_fav_tv_category_id", genre.dbId!!)

}

// The portal id is kept as JSON text under "portal_uid" in the "MYTV" preferences.
private fun readPortalId(fragment: TvFragment): Long {
    val portalUid = fragment.requireContext()
        .getSharedPreferences("MYTV", Context.MODE_PRIVATE)
        .getString("portal_uid", "")
    // portal_uid must hold JSON number text; for example 7 decodes to 7L, and anything else makes
    // decoding throw.
    return Json { }.decodeFromString<Long>(portalUid!!)
}

// Stores the value as JSON text in the preferences of the current portal.
private inline fun <reified T> savePreference(fragment: TvFragment, key: String, value: T) {
    val preferences = AppUtils.getPreferences(readPortalId(fragment).toString(), fragment.requireContext())
    // apply writes in the background, so saving does not block this coroutine.
    preferences.edit().putString(key, Json { }.encodeToString(value)).apply()
}
