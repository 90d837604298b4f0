package app.vod.fav.coroutine

import app.util.AppUtils
import app.vod.ui.adapter.CategoryAdapter
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import com.melvetia.mytv.ui.vod.fav.MoveFavVodCategoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator as JsonConfig
import unnamed.INSTANCE

/**
 * The values in positions are matched against category row ids, not list indexes.
 */
suspend fun MoveFavVodCategoryFragment.ItemClickListener.moveFavCategory(positions: List<Number>) {
    val fragment = fragment
    val vm   = MoveFavVodCategoryFragment.getViewModel(fragment)
    val ctx  = fragment.requireContext()
    val pref = AppUtils.getSharedPreferences("MYTV", ctx)
    val portalUid = Json(builderAction = JsonConfig.INSTANCE).decodeFromString<Long>(pref.getString("portal_uid", "")!!)

    /* ➊  load the stored categories of the portal */
    val list: List<MovieCategoryItem> = vm.getCategories(portalUid)

    /* ➋  pick out, in the given order, the categories whose row id is in positions */
    val selected = ArrayList<MovieCategoryItem>()
    // The selection follows the order of positions, and ids with no stored category are skipped.
    for (id in positions) {
        val intValue = id.toInt()
        list.find { it.rowId == intValue.toLong() }?.let { selected.add(it) }
    }

    /* ➌  create the ListView adapter once, then refresh it */
    if (fragment.moveCategoryAdapter == null) {
        // The adapter keeps the list it was built with, so later calls only trigger a refresh.
        fragment.moveCategoryAdapter =
            CategoryAdapter(ctx, selected)
        fragment.binding.moveFavVodCategoryList.adapter =
            fragment.moveCategoryAdapter
    }
    fragment.moveCategoryAdapter!!.notifyDataSetChanged()
}

/** The list step as the move screen launches it with the saved order. */
class MoveFavCategoryCoroutine(
    val fragment: MoveFavVodCategoryFragment,
    val positions: List<Number>,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        MoveFavVodCategoryFragment.ItemClickListener(fragment).moveFavCategory(positions)
}
