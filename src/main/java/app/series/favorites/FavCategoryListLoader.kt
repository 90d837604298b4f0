/*
 * Builds the fragment's category list. It fetches every series category for the stored portal uid
 * and keeps those whose f matches an entry of positions, in the order of positions. It then
 * installs a new adapter over that list.
 */
package app.series.favorites

import android.widget.ListView
import app.series.adapter.FavSeriesCategoryAdapter
import app.util.AppUtils
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

suspend fun FavCategoryListLoader(
    fragment: SelectSeriesCategoryFragment,
    positions: List<Number>
) {

    val categoryList: ArrayList<SeriesCategoryItem> = arrayListOf()
    val allCategories = fragment.viewModel.getSeriesCategories(
        Json {
            ignoreUnknownKeys = true
        }.decodeFromString<Long>(
            AppUtils.getPreferences(
                "MYTV",
                fragment.requireContext()
            ).getString("portal_uid", "")!!
        )
    )

    // Ids without a matching category are skipped, so positions 7, 99, 3 give the list category 7,
    // then category 3.
    for (id in positions) {
        // toInt() drops any fraction before the compare, so a position of 3.9 matches category 3.
        allCategories.firstOrNull { it.f == id.toInt().toLong() }
            ?.let { categoryList.add(it) }

    }


    fragment.categoryAdapter = FavSeriesCategoryAdapter(
        fragment.requireContext(), categoryList
    )
    val listView: ListView = fragment.binding.categoryListView
    listView.adapter = fragment.categoryAdapter
    fragment.categoryAdapter.notifyDataSetChanged()
}
