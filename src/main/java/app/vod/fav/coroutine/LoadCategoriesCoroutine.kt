/*
 * Rebuilds the fragment's category list from a list of positions. Each position is matched against
 * the portal's stored categories by categoryId, and the matches become a new CategoryAdapter on
 * the list view.
 */
package app.vod.fav.coroutine

import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment
import app.vod.ui.adapter.CategoryAdapter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class LoadCategoriesCoroutine(
   private val listener: SelectVodCategoryFragment.PositionsObserver,
  private val positions: List<Number>) {

   suspend fun invokeSuspend() {
        val fragment = listener.fragment
        val categories = ArrayList<MovieCategoryItem>()
        val vm = fragment.viewModel
        val context = fragment.requireContext()
        val uid = z0.e.a.c.a.x("MYTV", context)
            .getString("portal_uid", "")
        val portalUid = Json { }.decodeFromString<Long>(uid!!)

        // Fetch the categories of the portal
        val favCategories = vm.getCategories(portalUid)

        // Output order follows positions, not the stored order; unmatched positions are dropped
        // and repeated ones repeat. For example, positions [3, 1, 9] over ids 1, 2, 3 give [3, 1].
        for (position in positions) {
            val pos = position.toInt()
            // Find category with id matching position
            val found = favCategories.firstOrNull { it.categoryId == pos.toLong() }
            if (found != null) {
                categories.add(found)
            }
        }

        // Replacing the field matters because FavKeyCoroutine reads the selected item from
        // fragment.categoryAdapter.
        fragment.categoryAdapter = CategoryAdapter(fragment.requireContext(), categories)
        val listView = fragment.binding.categoryListView
        listView.setAdapter(fragment.categoryAdapter)
        fragment.categoryAdapter.notifyDataSetChanged()
    }
}
