/*
 * Builds the category list shown in favorites mode. It reads the portal uid from the MYTV
 * preferences, then that portal's tv_fav_mode flag, and stops if the flag is false. Otherwise it
 * keeps each genre from the view model whose dbId matches favoriteIds, puts a Recently Watched
 * entry first, and installs a new CategoryAdapter on tvCategoryList. It then applies
 * last_fav_tv_category_position both as the list selection and as the adapter's selectedPosition.
 */
package app.tv.coroutines

import com.melvetia.mytv.ui.tv.adapter.CategoryAdapter
import app.util.PreferenceHelper
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.genre.GenreItem
import unnamed.INSTANCE
import unnamed.JsonSettingsConfigurator as JsonConfigAction

suspend fun FavoriteCategoryListSetup(favoriteIds: List<Int>, holder: CategoryListHolder) {
    val fragment = holder.fragment
    // Per-portal settings are kept in a preferences file named after the portal uid
    val uid = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val uidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    // The stored text is decoded as JSON into a Long; the !! throws NullPointerException if
    // getString returned null.
    val portalUid = (PreferenceHelper.decodeJson(Long::class.java, uidJson.serializersModule, uidJson, uid!!) as Number).toLong()
    val favModeText = PreferenceHelper.getString(fragment, "requireContext()", portalUid.toString(), "tv_fav_mode", "")
    val favModeJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val isFavMode = PreferenceHelper.decodeJson(Boolean::class.java, favModeJson.serializersModule, favModeJson, favModeText!!) as Boolean
    // When the flag decodes to false, nothing below runs, so the current adapter and selection are
    // left as they were.
    if (!isFavMode) return
    val list = ArrayList<GenreItem>()
    
    // Get all TV genres
    val viewModel = fragment.customTvViewModel
    val genresUidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val genresUidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val genresUid = (PreferenceHelper.decodeJson(Long::class.java, genresUidJson.serializersModule, genresUidJson, genresUidText!!) as Number).toLong()
    val allGenres = viewModel.getTvGenres(genresUid)
    
    // Match favorite IDs to actual genre objects
    favoriteIds.forEach { favId ->
        val genreItem = allGenres.find { it.dbId == favId.toLong() }
        // Ids with no matching genre are skipped. The result follows the order of favoriteIds, and
        // duplicates repeat: favoriteIds [5, 9, 5], against genres with dbIds 5 and 7, gives [g5,
        // g5].
        genreItem?.let { list.add(it) }
    }
    
    // Add "Recently Watched" category at the beginning
    val recentlyWatched = -99L
    // Inserted at index 0 after matching, so the list is never empty and each favorite moves down
    // one place. The same -99 is passed as the Long id, as the string "-99" and as the Int last
    // argument.
    list.add(0, GenreItem(
        recentlyWatched,
        null, 
        fragment.getString(R.string.recently_watched_category),
        recentlyWatched.toString(),
        fragment.getString(R.string.recently_watched_category),
        false,
        0,
        recentlyWatched.toInt()
    ))
    
    fragment.categoryAdapter = CategoryAdapter(fragment.requireContext(), list)
    fragment.binding.tvCategoryList.adapter = fragment.categoryAdapter
    fragment.categoryAdapter.notifyDataSetChanged()
    val categoryList = fragment.binding.tvCategoryList
    val positionUidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val positionUidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val positionUid = (PreferenceHelper.decodeJson(Long::class.java, positionUidJson.serializersModule, positionUidJson, positionUidText!!) as Number).toLong()
    val positionText = PreferenceHelper.getString(fragment, "requireContext()", positionUid.toString(), "last_fav_tv_category_position", "")
    val positionJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    // The restored index counts the Recently Watched entry, so a saved 1 selects the first
    // favorite.
    categoryList.setSelection(
        PreferenceHelper.decodeJsonNonNull(
            Int::class.java,
            positionJson.serializersModule,
            positionJson,
            positionText!!,
            "null cannot be cast to non-null type kotlin.Int"
        ) as Int
    )
    val categoryAdapter = fragment.categoryAdapter
    val selectedUidText = PreferenceHelper.getString(fragment, "requireContext()", "MYTV", "portal_uid", "")
    val selectedUidJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    val selectedUid = (PreferenceHelper.decodeJson(Long::class.java, selectedUidJson.serializersModule, selectedUidJson, selectedUidText!!) as Number).toLong()
    val selectedText = PreferenceHelper.getString(fragment, "requireContext()", selectedUid.toString(), "last_fav_tv_category_position", "")
    val selectedJson = b1.a.q.a.g(null, JsonConfigAction.INSTANCE, 1)
    // The same preference is decoded again and set as the adapter's selectedPosition, and the
    // adapter is then notified so its rows are rebound.
    categoryAdapter.selectedPosition = PreferenceHelper.decodeJsonNonNull(
        Int::class.java,
        selectedJson.serializersModule,
        selectedJson,
        selectedText!!,
        "null cannot be cast to non-null type kotlin.Int"
    ) as Int
    categoryAdapter.notifyDataSetChanged()
}
