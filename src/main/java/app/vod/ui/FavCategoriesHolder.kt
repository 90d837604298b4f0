package app.vod.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.melvetia.mytv.ui.vod.VodFragment
import kotlinx.coroutines.launch

/** Observes the saved order of the favourite film categories and shows them (setupFavVodCategories). */
class FavCategoriesHolder(val fragment: VodFragment) : Observer<List<Int>> {
    override fun onChanged(positions: List<Int>) {
        fragment.lifecycleScope.launch { setupFavVodCategories(positions) }
    }
}
