/*
 * Shows a list of episode ids, one row each. Every row shows the id, an optional watch-progress
 * bar taken from the matching watch-history entry, and a highlight when it is the selected
 * position. Rows reuse their data binding through the view tag. The progress bar and the
 * background are each set on both branches, so a recycled row does not keep another episode's
 * look.
 */
package app.ui.series.episode.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melvetia.mytv.R
import app.databinding.ItemEpisodeBinding
import app.data.model.series.EpisodeItem
import app.base.ArrayAdapterBase
import app.util.AppUtils

class EpisodeListAdapter(
    context: Context,
    dataSource: List<Int>,
    private val watchHistory: List<EpisodeItem>,
) : ArrayAdapterBase<Int>(context, dataSource) {

    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ItemEpisodeBinding
        val view: View
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_episode,
                parent,
                false
            )
            view = binding.root
            // Storing the binding in the tag lets a recycled convertView skip inflation and reach
            // its views directly.
            view.tag = binding

        }else{
            binding = convertView.tag as ItemEpisodeBinding
            view = binding.root
        }

        // The history is searched linearly on every getView call, and the first entry with this
        // episode id wins. For ids [101, 102] and a history holding episode 102 at position 300 of
        // 1200, row 1 gets a 300/1200 bar and row 0 gets none.
        val episodeWh = watchHistory.firstOrNull { it.episodeId == dataSource[position] }

        // Shown only when the stored position exceeds 10, hidden otherwise (a recycled row may
        // carry a bar). Missing history counts as 0, so an unwatched episode shows no bar.
        if(episodeWh?.position ?: 0 > 10) {
            binding.progress = episodeWh?.position ?: 0
            binding.total = episodeWh?.totalTime ?: 0
            AppUtils.show(binding.episodeProgress)
        } else {
            AppUtils.hide(binding.episodeProgress)
        }

        binding.data = dataSource[position]

        if (selectedPosition == position) {
            binding.episodeLayout.background =
                ContextCompat.getDrawable(context, R.drawable.tv_channellist_selected)
        } else {
            binding.episodeLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }

        return view
    }
}
