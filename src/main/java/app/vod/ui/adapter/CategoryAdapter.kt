/*
 * Supplies list rows for MovieCategoryItem entries using the ItemFavVodCategoryBinding layout,
 * with items read from the base adapter's dataSource.
 */
package app.vod.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ArrayAdapterBase
import app.databinding.ItemFavVodCategoryBinding
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem

class CategoryAdapter(context: Context,dataSource : MutableList<MovieCategoryItem>):ArrayAdapterBase<MovieCategoryItem>(context,dataSource) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemFavVodCategoryBinding
        // The binding is kept in the root view's tag, so a recycled row reuses it without
        // inflating again; convertView must come from this adapter or the cast fails.
        if (convertView == null) {
            binding = ItemFavVodCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemFavVodCategoryBinding
        }

        binding.category = dataSource[position]
        return binding.root
    }
}
