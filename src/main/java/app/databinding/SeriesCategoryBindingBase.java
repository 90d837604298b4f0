package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

/**
 * Holds one series category row (item_series_category) for SeriesCategoryItemBinding. category is
 * read when the subclass binds; change it through setCategory.
 */
public abstract class SeriesCategoryBindingBase extends ViewDataBinding {

    // variables
    protected SeriesCategoryItem category;
    // views
    public final ConstraintLayout rootLayout;

    public SeriesCategoryBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
    }

    public SeriesCategoryItem getCategory() {
        return category;
    }

    public abstract void setCategory(SeriesCategoryItem category);

}
