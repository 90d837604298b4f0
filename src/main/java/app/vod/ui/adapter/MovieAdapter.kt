/*
 * Supplies list rows for MovieItem entries by binding each item from the base adapter's dataSource
 * to an ItemMovieBinding layout.
 */
package app.vod.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ArrayAdapterBase
import app.databinding.ItemMovieBinding
import com.melvetia.mytv.api.model.movie.MovieItem

class MovieAdapter(context: Context, movieSource: MutableList<MovieItem>) : ArrayAdapterBase<MovieItem>(context, movieSource) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemMovieBinding
        // The first use of a row inflates it and stores the binding in its tag; later recycled
        // rows read the binding back and only rebind the movie.
        if (convertView == null){
            binding = ItemMovieBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.tag = binding
        }else{
            binding = convertView.tag as ItemMovieBinding
        }

        binding.movie = dataSource[position]


        return binding.root
    }
}
