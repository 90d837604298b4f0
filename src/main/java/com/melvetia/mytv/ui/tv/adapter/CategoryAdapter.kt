package com.melvetia.mytv.ui.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.ItemTvCategoryBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.genre.GenreItem

/** The TV screen's category list (item_tv_category); the open category is highlighted. */
class CategoryAdapter(val context: Context, val items: List<GenreItem>) : BaseAdapter() {
    var selectedPosition = -1

    /** The names FragmentDataObserver and MainActivity use. */
    var selectedItem: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    val categories: List<GenreItem>
        get() = items

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): GenreItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemTvCategoryBinding = convertView?.let { DataBindingUtil.getBinding<ItemTvCategoryBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tv_category, parent, false)
        binding.setGenre(items[position])
        binding.executePendingBindings()
        highlight(binding.root, position == selectedPosition)
        return binding.root
    }
}
