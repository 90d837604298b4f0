/*
 * Builds category rows from ItemMovieCategoryBinding and paints the row whose index equals the
 * base adapter's selectedPosition with the category_selected drawable.
 */
package app.vod.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ArrayAdapterBase
import app.databinding.ItemMovieCategoryBinding
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem

class MovieCategoryAdapter(context:Context, datasource:List<MovieCategoryItem>):ArrayAdapterBase<MovieCategoryItem>(context,datasource) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemMovieCategoryBinding
        // This uses the same tag-based reuse as the other adapters: inflate once, then read the
        // binding from a recycled view's tag.
        if(convertView==null){
            binding=ItemMovieCategoryBinding.inflate(LayoutInflater.from(context),parent,false)
            binding.root.tag=binding
        }else{
            binding=convertView.tag as ItemMovieCategoryBinding
        }
        binding.category = dataSource[position]
        if(selectedPosition==position){

            binding.itemMovieCategoryLayour.background = context.getDrawable(R.drawable.category_selected)
        }else{



            // The reset is needed because a recycled view may still carry the highlight from the
            // row it showed before.
            binding.itemMovieCategoryLayour.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }




        return binding.root
    }
}
