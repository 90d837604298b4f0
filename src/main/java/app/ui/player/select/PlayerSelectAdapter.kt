/*
 * Renders player configurations as data-bound rows and highlights one of them. The highlight
 * follows selectedPosition from the base adapter, which callers set either directly or by player
 * id through selectedId.
 */
package app.ui.player.select

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melvetia.mytv.R
import com.melvetia.mytv.utility.config.PlayerConfig
import app.databinding.ItemSelectPlayerBinding
import app.base.ArrayAdapterBase

/**
 * Setting selectedId to an id that no config has stores -1 as the position, so no row matches and
 * nothing is highlighted.
 */
class PlayerSelectAdapter(
    context: Context,
    dataSource: List<PlayerConfig>
) : ArrayAdapterBase<PlayerConfig>(context, dataSource) {
    /** Highlights the player with this id. */
    var selectedId: Int
        get() = dataSource[selectedPosition].id
        set(value) { selectedPosition = dataSource.indexOfFirst { it.id == value } }

    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val binding: ItemSelectPlayerBinding

        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_select_player,
                parent,
                false
            )
            view = binding.root
            // The binding is kept in the row's tag, so a recycled convertView can reuse it without
            // inflating the layout again.
            view.tag = binding
        } else {
            binding = convertView.tag as ItemSelectPlayerBinding
            view = binding.root
        }

        val item = dataSource[position]

        binding.item = item

        if (selectedPosition == position) {
            binding.playerSelectionLayout.background = ContextCompat.getDrawable(context, R.drawable.category_selected)
        } else {
            // The highlight is cleared explicitly because a recycled row may still carry the
            // selected background of another position.
            binding.playerSelectionLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }

        return view
    }
}
