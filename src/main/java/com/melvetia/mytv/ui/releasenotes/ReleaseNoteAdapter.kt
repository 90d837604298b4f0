/*
 * Supplies release-note rows, reusing recycled row views through the data binding kept in each
 * view's tag.
 */
package com.melvetia.mytv.ui.releasenotes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvetia.mytv.databinding.ItemReleaseNoteBinding
import app.base.ArrayAdapterBase

class ReleaseNoteAdapter(private val mContext: Context, dataSource: List<ReleaseNote>) : ArrayAdapterBase<ReleaseNote>(mContext, dataSource) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Get view for row item
        val binding: ItemReleaseNoteBinding
        var view = convertView
        // A new row stores its binding in the tag, so later reuse skips inflation.
        if (view == null) {
            val inflater = LayoutInflater.from(mContext)
            binding = ItemReleaseNoteBinding.inflate(inflater, parent, false)
            view = binding.root
            view.tag = binding
        } else {
            // This cast assumes every convertView was created by this adapter.
            binding = view.tag as ItemReleaseNoteBinding
        }
        val item = dataSource[position]
        // Setting the bound item lets the layout fill its own fields from it.
        binding.item = item
        return binding.root
    }
}
