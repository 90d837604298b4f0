package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

/**
 * The name the adapters use for the binding of item_fav_vod_category, whose class is
 * MovieCategoryItemBinding (through MovieCategoryBindingBase).
 */
public abstract class ItemFavVodCategoryBinding extends ViewDataBinding {

    public static ItemFavVodCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_fav_vod_category, parent, attachToParent);
    }

    public ItemFavVodCategoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract MovieCategoryItem getCategory();

    public abstract void setCategory(MovieCategoryItem category);

}
