package app.client.core.ui.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.ArrayAdapterBase
import app.databinding.GenreItemBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.genre.GenreItem

/** The favourite TV categories (item_fav_tv_category) of the choose and reorder dialogs. */
class MoveCategoryAdapter(context: Context, dataSource: List<GenreItem>) : ArrayAdapterBase<GenreItem>(context, dataSource) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: GenreItemBinding = convertView?.let { DataBindingUtil.getBinding<GenreItemBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fav_tv_category, parent, false)
        binding.setGenre(getItem(position))
        binding.executePendingBindings()
        return binding.root
    }
}
