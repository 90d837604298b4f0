package app.series.category

import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.client.core.ui.menu.MainMenuItem
import app.data.model.Resource
import app.data.model.Status
import com.melvetia.mytv.R
import com.melvetia.mytv.ui.menu.MainMenuAdapter
import com.melvetia.mytv.ui.series.SeriesFragment
import kotlinx.coroutines.launch
import androidx.room.CoroutinesRoom
import app.db.dao.SeriesDeleteTask
import app.db.dao.SeriesFavoritesDao
import com.melvetia.mytv.api.model.series.SeriesItem

/** The series screen's main menu, from the general view model's states. */
class GeneralStatesObserver(val fragment: SeriesFragment) : Observer<Resource<List<MainMenuItem>>> {
    override fun onChanged(result: Resource<List<MainMenuItem>>) {
        if (result.status != Status.SUCCESS) return
        fragment.mainMenuAdapter = MainMenuAdapter(fragment.requireContext(), result.data as MutableList<MainMenuItem>)
        fragment.binding.seriesMainMenu.adapter = fragment.mainMenuAdapter
    }
}

/** Main menu: TV goes back to the TV screen; the graph gives the series screen no way to the others. */
class MainMenuClickListener(val fragment: SeriesFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = parent.adapter.getItem(position) as MainMenuItem
        if (item.titleRes == R.string.main_menu_tv) NavHostFragment.findNavController(fragment).navigateUp()
    }
}

/** When the main menu takes focus, its Series entry is the highlighted one. */
class MainMenuFocusListener(val fragment: SeriesFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val adapter = (v as? ListView)?.adapter as? MainMenuAdapter ?: return
        if (hasFocus) {
            adapter.selectedItem = adapter.items.indexOfFirst { it.titleRes == R.string.main_menu_series }
            adapter.notifyDataSetChanged()
        }
    }
}

/** Favourites mode: each change of the category order rebuilds the favourite categories. */
class CategoryPositionObserver(val fragment: SeriesFragment) : Observer<List<Int>> {
    override fun onChanged(positions: List<Int>) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { seriesCategoryRestore(SeriesCategoryObserver<Any>(fragment), positions) }
    }
}

/** Removes a series from the favourites (fav_series), as Room's generated suspend delete does. */
suspend fun SeriesFavoritesDao.delete(item: SeriesItem): Any = CoroutinesRoom.execute(database, true, SeriesDeleteTask(this, item))
