package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.PlayerViewModel;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.movie.MovieItem;

/**
 * Binding of fragment_select_vod_category. Variables: labels, movie.
 * Parameter order must match the casts in FragmentSelectVodCategoryBinding2's constructor.
 */
public abstract class FragmentSelectVodCategoryBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_select_vod_category; its root must carry the tag "layout/fragment_select_vod_category_0".
     */
    public static FragmentSelectVodCategoryBinding bind(View view) {
        return (FragmentSelectVodCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_vod_category);
    }

    // variables
    protected PlayerViewModel mLabels;
    protected MovieItem mMovie;
    // views
    public final LinearLayout rootLayout;
    public final ListView categoryListView;
    public final ItemMovieBinding includeFavMovie;
    public final ColorfulButtonsBinding colorfulButtons;

    public FragmentSelectVodCategoryBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, ListView categoryListView, ItemMovieBinding includeFavMovie, ColorfulButtonsBinding colorfulButtons) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.categoryListView = categoryListView;
        this.includeFavMovie = includeFavMovie;
        this.colorfulButtons = colorfulButtons;
    }

    public PlayerViewModel getLabels() {
        return mLabels;
    }

    public abstract void setLabels(PlayerViewModel labels);

    public MovieItem getMovie() {
        return mMovie;
    }

    public abstract void setMovie(MovieItem movie);

}
