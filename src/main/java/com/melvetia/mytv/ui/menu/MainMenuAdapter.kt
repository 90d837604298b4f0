package com.melvetia.mytv.ui.menu

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.client.core.ui.menu.MainMenuItem
import app.databinding.ItemMainMenuBinding
import com.melvetia.mytv.R

/**
 * The main menu (item_main_menu): each entry's title; the current screen's entry is highlighted.
 * The list is GeneralViewModel's menu, which callers hand in under various element types.
 */
class MainMenuAdapter(val context: Context, list: List<Any?>) : BaseAdapter() {
    @Suppress("UNCHECKED_CAST")
    val items: List<MainMenuItem> = list as List<MainMenuItem>

    var selectedItem = -1

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): MainMenuItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemMainMenuBinding = convertView?.let { DataBindingUtil.getBinding<ItemMainMenuBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_main_menu, parent, false)
        binding.menuText.setText(items[position].titleRes)
        if (position == selectedItem) binding.root.setBackgroundResource(R.drawable.tv_channellist_selected)
        else binding.root.setBackgroundColor(Color.TRANSPARENT)
        return binding.root
    }
}
