package app.tv.coroutines

import android.content.Context
import com.melvetia.mytv.ui.tv.adapter.TvChannelAdapter
import com.melvetia.mytv.api.model.genre.GenreItem
import com.melvetia.mytv.ui.tv.TvFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.util.AppUtils

internal suspend fun FavCategoryClickContinuation(
    listener: TvFragment.FavCategoryClickListener,
    position: Int,
    genre: GenreItem
) {
        val model = listener.fragment.getCustomTvViewModel()
        val portalId = readPortalId(listener.fragment)
        // This portal's recent duplicates go before the recently watched list is read below, so the
        // read sees the table after deletion.
        model.mDb.channelDao.deleteRecentDuplicates(portalId)

        val channels = listener.fragment.getCustomTvViewModel()
            .getRecentlyWatchedChannelList(readPortalId(listener.fragment))

        listener.fragment.setChannelAdapter(
            TvChannelAdapter(
                listener.fragment.requireContext(),
                channels
            )
        )

        listener.fragment.getBinding().tvChannelList.adapter = listener.fragment.getChannelAdapter()
        val categoryAdapter = listener.fragment.getCategoryAdapter()
        categoryAdapter.selectedPosition = position
        // Rebinds every category row so the new selectedPosition is drawn.
        categoryAdapter.notifyDataSetChanged()

        // Values are saved as JSON text, so position 3 is stored as "3".
        savePreference(listener.fragment, "last_fav_tv_category_position", position)
        savePreference(listener.fragment, "last_fav_tv_category_id", genre.id!!)
}

// The portal id is kept as JSON text under "portal_uid" in the "MYTV" preferences.
private fun readPortalId(fragment: TvFragment): Long {
    val portalUid = fragment.requireContext()
        .getSharedPreferences("MYTV", Context.MODE_PRIVATE)
        .getString("portal_uid", "")
    // portal_uid must hold JSON number text; for example 42 decodes to 42L, and other text makes
    // decoding throw.
    return Json { }.decodeFromString<Long>(portalUid!!)
}

// Stores the value as JSON text in the preferences of the current portal.
private inline fun <reified T> savePreference(fragment: TvFragment, key: String, value: T) {
    val preferences = AppUtils.getPreferences(readPortalId(fragment).toString(), fragment.requireContext())
    preferences.edit().putString(key, Json { }.encodeToString(value)).apply()
}
