package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.api.model.genre.GenreItem;

/**
 * Holds one favourite genre row (item_fav_tv_category) for GenreItemBinding. genre is read when
 * the subclass binds; change it through setGenre.
 */
public abstract class GenreBindingBase extends ViewDataBinding {

    // variables
    protected GenreItem genre;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * The root again, under the name the screens that include this row use.
     */
    public final ConstraintLayout favTvGenreItem;

    public GenreBindingBase(Object bindingComponent, View root, int localFieldCount,
                            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.favTvGenreItem = rootLayout;
    }

    public GenreItem getGenre() {
        return genre;
    }

    public abstract void setGenre(GenreItem genre);

}
