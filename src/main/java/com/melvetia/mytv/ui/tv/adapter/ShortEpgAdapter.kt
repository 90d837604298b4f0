package com.melvetia.mytv.ui.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.ShortEpgItemBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.shortepg.ShortEpgItem

/** The short EPG of the focused channel (item_short_epg); the programme on air is highlighted. */
class ShortEpgAdapter(val context: Context, val items: List<ShortEpgItem>) : BaseAdapter() {
    var selectedItem = -1

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): ShortEpgItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ShortEpgItemBinding = convertView?.let { DataBindingUtil.getBinding<ShortEpgItemBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_short_epg, parent, false)
        binding.setShortEpgItem(items[position])
        binding.executePendingBindings()
        highlight(binding.root, position == selectedItem)
        return binding.root
    }
}
