package com.melvetia.mytv.ui.tv.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.ItemTvChannelBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.channel.ChannelItem

/** The TV screen's channel list (item_tv_channel): number and name; the selected row is highlighted. */
class TvChannelAdapter(val context: Context, val items: List<ChannelItem>) : BaseAdapter() {
    /** MoveChannelFragment's argument order. */
    constructor(items: List<ChannelItem>, context: Context) : this(context, items)

    var selectedPosition = -1

    val channels: List<ChannelItem>
        get() = items

    /** MainActivity's name for selectedPosition. */
    var selectedPos: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): ChannelItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemTvChannelBinding = convertView?.let { DataBindingUtil.getBinding<ItemTvChannelBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tv_channel, parent, false)
        binding.setChannel(items[position])
        binding.setPosition(position + 1)
        binding.executePendingBindings()
        highlight(binding.root, position == selectedPosition)
        return binding.root
    }
}

/** Marks a list row as the selected one (drawable tv_channellist_selected) or clears the mark. */
internal fun highlight(row: View, selected: Boolean) {
    if (selected) row.setBackgroundResource(R.drawable.tv_channellist_selected) else row.setBackgroundColor(Color.TRANSPARENT)
}
