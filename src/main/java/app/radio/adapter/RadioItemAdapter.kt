/*
 * Builds each radio list row from its RadioItem, reusing a recycled row's binding when one is
 * passed in, and gives only the row whose index equals selectedPosition the selected background.
 */
package app.radio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ArrayAdapterBase
import app.databinding.ItemRadioBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.radio.RadioItem

class RadioItemAdapter(context: Context, dataSource: List<RadioItem>) : ArrayAdapterBase<RadioItem>(context, dataSource) {

    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val  binding: ItemRadioBinding
        if (view==null){
            val inflater= LayoutInflater.from(context)
            binding= ItemRadioBinding.inflate(inflater,viewGroup,false)
            // Keeping the binding in the root's tag lets a recycled row get its binding back below
            // without inflating again.
            binding.root.tag=binding
        }else{
            binding=view.tag as ItemRadioBinding
        }

        val currentItem: RadioItem? =dataSource[position]
        binding.item=currentItem

        if (selectedPosition==position){
            binding.radioItem.background= context.getDrawable(R.drawable.radio_category_selected)
        }else{
            // Clearing the background matters because a recycled row may still carry the highlight
            // from an earlier selected row.
            binding.radioItem.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }

        return binding.root
    }
}
