/*
 * Handles the result of a movie-category load started from a search hit. On the data-bearing
 * status it looks through the returned categories for ones whose name matches the movie's category
 * name and navigates to the info screen with the movie and that category in the bundle. The other
 * two handled statuses only write the resource to the log. The bundle comes from the caller and is
 * filled in place.
 */
package app.vod.search;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.movie.MovieItem;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryJs;
import com.melvetia.mytv.ui.vod.search.VodSearchFragment$MovieClickListener;

import app.data.model.Resource;

import d1.x.h;

import k1.a.d;

public final class MovieCategoryObserver<T> implements Observer {
   public final Bundle bundle;
   public final MovieItem movie;
   public final VodSearchFragment$MovieClickListener owner;

   public MovieCategoryObserver(VodSearchFragment$MovieClickListener owner, MovieItem movie, Bundle bundle) {
      this.owner = owner;
      this.movie = movie;
      this.bundle = bundle;
   }

   @Override
   public void onChanged(Object value) {
      Resource resource = (Resource)value;
      int ordinal = resource.status.ordinal();
      // Ordinal 0 carries data; ordinals 1 and 2 are only logged, through d.d.b and d.d.e, and
      // each log call is skipped unless d.a() > 0.
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2 && d.a() > 0) {
               String message = String.valueOf(resource);
               Object[] args = new Object[0];
               d.d.e(null, message, args);
            }
         } else if (d.a() > 0) {
            String message = String.valueOf(resource);
            Object[] args = new Object[0];
            d.d.b(null, message, args);
         }
      } else {
         MovieCategoryJs categoryJs = (MovieCategoryJs)resource.data;
         // A null payload or a null category list ends the call with no navigation.
         if (categoryJs != null) {
            Iterable categories = categoryJs.categories;
            if (categories != null) {
               // Opens the info screen with the category that matches the movie
               for (MovieCategoryItem item : (Iterable<MovieCategoryItem>)categories) {
                  // Names are compared with h.g, passing false and 2 as its extra arguments.
                  if (h.g(this.movie.categoryName, item.getName(), false, 2)) {
                     this.bundle.putParcelable("movie", this.movie);
                     this.bundle.putParcelable("movieCategory", item);
                     // Both keys are written before navigating, so the info screen receives the
                     // movie and the matched category together.
                     z0.e.a.c.a.F(this.owner.this$0, R.id.action_vodSearchFragment_to_vodInfoFragment, this.bundle, null, null, 12);
                  }
               }
            }
         }
      }
   }
}
