/*
 * Shows search results in the search fragment's grid when the search resource arrives. On the
 * data-bearing status it builds a new MovieAdapter from the movie list inside the MovieJs payload,
 * stores it on the fragment, and attaches it to the grid from the fragment's binding. The other
 * two handled statuses only write the stored tag to the log. Each result replaces the adapter
 * instead of updating the previous one.
 */
package app.vod.search;

import android.content.Context;
import android.widget.GridView;

import androidx.lifecycle.Observer;

import com.melvetia.mytv.api.model.movie.Js;
import com.melvetia.mytv.api.model.movie.MovieItem;
import com.melvetia.mytv.api.model.movie.MovieJs;
import com.melvetia.mytv.ui.vod.search.VodSearchFragment;
import com.melvetia.mytv.ui.vod.search.VodSearchFragment$QueryListener;

import app.databinding.SearchLayoutBinding;
import app.data.model.Resource;
import app.vod.ui.adapter.MovieAdapter;

import java.util.List;
import java.util.Objects;

import k1.a.d;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultObserver<T> implements Observer {
   public final String logTag;
   public final VodSearchFragment$QueryListener owner;

   public SearchResultObserver(VodSearchFragment$QueryListener owner, String logTag) {
      this.owner = owner;
      this.logTag = logTag;
   }

   @Override
   public void onChanged(Object value) {
      Resource resource = (Resource)value;
      int ordinal = resource.status.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2 && d.a() > 0) {
               // The log message is the tag given at construction, not the resource itself.
               String message = String.valueOf(this.logTag);
               Object[] args = new Object[0];
               d.d.e(null, message, args);
            }
         } else if (d.a() > 0) {
            String message = String.valueOf(this.logTag);
            Object[] args = new Object[0];
            d.d.b(null, message, args);
         }
      } else {
         VodSearchFragment fragment = this.owner.this$0;
         Context context = this.owner.this$0.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         MovieJs movieJs = (MovieJs)resource.data;
         Js js;
         List<MovieItem> movies;
         // movies stays null when the payload or its js part is missing; checkNotNull then throws,
         // so an empty result has to arrive as an empty list, not null.
         if (movieJs != null && (js = movieJs.js) != null) {
            movies = js.movies;
         } else {
            movies = null;
         }
         Intrinsics.checkNotNull(movies);
         MovieAdapter adapter = new MovieAdapter(context, movies);
         Objects.requireNonNull(fragment);
         Intrinsics.checkNotNullParameter(adapter, "<set-?>");
         fragment.movieAdapter = adapter;
         // binding is late-initialised; if it was never set, the intrinsic throws before the grid
         // is touched.
         SearchLayoutBinding binding = this.owner.this$0.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         GridView gridView = binding.searchVodGridView;
         Intrinsics.checkNotNullExpressionValue(gridView, "binding.searchVodGridView");
         // The grid is given the adapter read back through getMovieAdapter, and
         // notifyDataSetChanged then asks it to redraw.
         gridView.setAdapter(this.owner.this$0.getMovieAdapter());
         this.owner.this$0.getMovieAdapter().notifyDataSetChanged();
      }
   }
}
