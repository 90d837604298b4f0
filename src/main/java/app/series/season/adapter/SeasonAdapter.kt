/*
 * Renders each row of a season list. A recycled row reuses the ItemSeasonBinding stored in its
 * view tag rather than inflating again. The row is bound to the SeasonItem at its position, and
 * only the row whose position equals selectedIndex gets the selected background.
 */
package app.series.season.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ArrayAdapterBase
import app.databinding.ItemSeasonBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.seriesdetail.SeasonItem

class SeasonAdapter(
    context: Context,
    dataSource: List<SeasonItem>) :
    ArrayAdapterBase<SeasonItem>(context, dataSource) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ItemSeasonBinding
        if (convertView == null) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            holder = ItemSeasonBinding.inflate(inflater, parent, false)

            // The else branch can read the binding back from the tag only because it is stored
            // here.
            holder.root.tag = holder
        } else {
            holder = convertView.tag as ItemSeasonBinding
        }
        val item = items[position]
        holder.season = item

        // Both branches set the background, so a recycled row that was highlighted is cleared
        // again.
        if (selectedIndex == position) {
            holder.seasonLayout.background =  context.getDrawable(R.drawable.category_selected)
        } else {
            holder.seasonLayout.setBackgroundColor(Color.TRANSPARENT)
        }
        return holder.root
    }
}
