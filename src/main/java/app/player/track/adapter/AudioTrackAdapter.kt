package app.player.track.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ItemVlcPlayerTrackBinding
import app.player.track.AudioTrack
import com.melvetia.mytv.R

/** The rows of a VLC track dialog (item_vlc_player_track), the current track highlighted. */
class AudioTrackAdapter(private val context: Context, @JvmField val tracks: List<AudioTrack>) : BaseAdapter() {
    @JvmField
    val items = tracks
    @JvmField
    var selectedPosition = -1

    override fun getCount() = tracks.size

    override fun getItem(position: Int) = tracks[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.tag as ItemVlcPlayerTrackBinding?
            ?: DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_vlc_player_track, parent, false)
        binding.root.tag = binding
        binding.trackText.text = tracks[position].track?.name ?: tracks[position].id.toString()
        binding.rootLayout.background =
            if (position == selectedPosition) ContextCompat.getDrawable(context, R.drawable.category_selected) else null
        return binding.root
    }
}
