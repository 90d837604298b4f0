package app.series.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.ArrayAdapterBase
import app.databinding.ItemFavSeriesCategoryBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem

/** The favourite series categories of the category dialogs (item_fav_series_category). */
class FavSeriesCategoryAdapter(context: Context, categories: List<SeriesCategoryItem>) : ArrayAdapterBase<SeriesCategoryItem>(context, categories) {
    val categories: List<SeriesCategoryItem> get() = dataSource

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.tag as? ItemFavSeriesCategoryBinding
            ?: DataBindingUtil.inflate<ItemFavSeriesCategoryBinding>(LayoutInflater.from(context), R.layout.item_fav_series_category, parent, false).also { it.root.tag = it }
        binding.category = dataSource[position]
        binding.executePendingBindings()
        return binding.root
    }
}
