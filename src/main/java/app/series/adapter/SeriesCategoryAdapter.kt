package app.series.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.ArrayAdapterBase
import app.databinding.SeriesCategoryItemBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem

/** The series screen's category rows (item_series_category); the row at selectedPosition is highlighted. */
class SeriesCategoryAdapter(context: Context, categories: List<SeriesCategoryItem>) : ArrayAdapterBase<SeriesCategoryItem>(context, categories) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.tag as? SeriesCategoryItemBinding
            ?: DataBindingUtil.inflate<SeriesCategoryItemBinding>(LayoutInflater.from(context), R.layout.item_series_category, parent, false).also { it.root.tag = it }
        binding.setCategory(dataSource[position])
        binding.executePendingBindings()
        if (selectedPosition == position) binding.rootLayout.setBackgroundResource(R.drawable.tv_channellist_selected)
        else binding.rootLayout.setBackgroundColor(Color.TRANSPARENT)
        return binding.root
    }
}
