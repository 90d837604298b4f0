package app.main.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemFavSeriesCategoryBinding;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

/**
 * Binding of fragment_move_series_category. Variables: category.
 * Parameter order must match the casts in FragmentMoveSeriesCategoryBinding's constructor.
 */
public abstract class FragmentMoveSeriesCategoryBase extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_move_series_category; its root must carry the tag "layout/fragment_move_series_category_0".
     */
    public static FragmentMoveSeriesCategoryBase bind(View view) {
        return (FragmentMoveSeriesCategoryBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_move_series_category);
    }

    // variables
    protected SeriesCategoryItem mCategory;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView movedFavCategoryHeader;
    public final ListView categoryList;
    public final ItemFavSeriesCategoryBinding favCategoryInclude;

    public FragmentMoveSeriesCategoryBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView movedFavCategoryHeader, ListView categoryList, ItemFavSeriesCategoryBinding favCategoryInclude) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.movedFavCategoryHeader = movedFavCategoryHeader;
        this.categoryList = categoryList;
        this.favCategoryInclude = favCategoryInclude;
    }

    public SeriesCategoryItem getCategory() {
        return mCategory;
    }

    public abstract void setCategory(SeriesCategoryItem category);

}
