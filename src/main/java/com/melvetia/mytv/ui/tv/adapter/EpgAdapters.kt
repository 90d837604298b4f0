package com.melvetia.mytv.ui.tv.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.ItemEpgContentBinding
import app.databinding.ItemEpgDateBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.epg.EpgContentDetail
import com.melvetia.mytv.api.model.epg.EpgWeekItem

/** The EPG guide's days of the week (item_epg_date); the open day is highlighted. */
class EpgDateAdapter(val context: Context, val items: List<EpgWeekItem>) : BaseAdapter() {
    var selectedPosition = -1

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): EpgWeekItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemEpgDateBinding = convertView?.let { DataBindingUtil.getBinding<ItemEpgDateBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_epg_date, parent, false)
        binding.dateText.text = items[position].date
        highlight(binding.root, position == selectedPosition)
        return binding.root
    }
}

/** The EPG guide's programmes of one day (item_epg_content): time and name. */
class EpgContentAdapter(val context: Context, val items: List<EpgContentDetail>) : BaseAdapter() {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): EpgContentDetail = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemEpgContentBinding = convertView?.let { DataBindingUtil.getBinding<ItemEpgContentBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_epg_content, parent, false)
        binding.timeText.text = "${items[position].time}-${items[position].timeTo}"
        binding.nameText.text = items[position].name
        return binding.root
    }
}
