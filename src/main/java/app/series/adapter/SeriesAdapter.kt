package app.series.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.ArrayAdapterBase
import app.databinding.ItemSeriesBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.series.SeriesItem

/** The series grid's cells (item_series). */
class SeriesAdapter(context: Context, series: List<SeriesItem>) : ArrayAdapterBase<SeriesItem>(context, series) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.tag as? ItemSeriesBinding
            ?: DataBindingUtil.inflate<ItemSeriesBinding>(LayoutInflater.from(context), R.layout.item_series, parent, false).also { it.root.tag = it }
        binding.series = dataSource[position]
        binding.executePendingBindings()
        return binding.root
    }
}
