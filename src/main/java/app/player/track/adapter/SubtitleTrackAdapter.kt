package app.player.track.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ItemPlayerTrackBinding
import app.player.track.SubtitleTrack
import com.melvetia.mytv.R

/** The rows of an Android player's track dialog (item_player_track): each track's language, the current one highlighted. */
class SubtitleTrackAdapter(private val context: Context, @JvmField val tracks: List<SubtitleTrack>) : BaseAdapter() {
    @JvmField
    val items = tracks
    @JvmField
    var selectedPosition = -1

    override fun getCount() = tracks.size

    override fun getItem(position: Int) = tracks[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.tag as ItemPlayerTrackBinding?
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_player_track, parent, false)
        binding.root.tag = binding
        binding.trackText.text = tracks[position].trackInfo?.language ?: tracks[position].id.toString()
        binding.rootLayout.background =
            if (position == selectedPosition) ContextCompat.getDrawable(context, R.drawable.category_selected) else null
        return binding.root
    }
}
