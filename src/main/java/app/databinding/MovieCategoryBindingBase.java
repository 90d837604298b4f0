/*
 * Base for a movie category row. It holds the category variable and the row's root, which is
 * exposed under two field names. getCategory returns the stored field, so callers of
 * ItemFavVodCategoryBinding get back whatever the subclass's setCategory stored.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

public abstract class MovieCategoryBindingBase extends ItemFavVodCategoryBinding {

    public static final int sDefaultFlag = 0;
    // variables
    public MovieCategoryItem category;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * The root again, under the name the screens that include this row use.
     */
    public final ConstraintLayout favVodCategoryItem;

    public MovieCategoryBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.favVodCategoryItem = rootLayout;
    }

    public abstract void setCategory(MovieCategoryItem category);

    @Override
    public MovieCategoryItem getCategory() {
        return category;
    }

}
