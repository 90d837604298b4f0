package com.melvetia.mytv.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.databinding.VodFragmentHeaderBinding;
import app.ui.viewmodel.PlayerViewModel;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

/**
 * Binding of fragment_vod. Variables: category, menu.
 * Parameter order must match the casts in FragmentVodBinding's constructor.
 */
public abstract class FragmentVodBinding extends ViewDataBinding {

    // variables
    protected MovieCategoryItem mCategory;
    protected PlayerViewModel mMenu;
    // views
    public final LinearLayout rootLayout;
    public final ListView vodMainMenu;
    public final ListView movieCategoryList;
    public final GridView vodGridView;
    public final VodFragmentHeaderBinding vodHeader;

    public FragmentVodBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, ListView vodMainMenu, ListView movieCategoryList, GridView vodGridView, VodFragmentHeaderBinding vodHeader) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.vodMainMenu = vodMainMenu;
        this.movieCategoryList = movieCategoryList;
        this.vodGridView = vodGridView;
        this.vodHeader = vodHeader;
    }

    public MovieCategoryItem getCategory() {
        return mCategory;
    }

    public abstract void setCategory(MovieCategoryItem category);

    public PlayerViewModel getMenu() {
        return mMenu;
    }

    public abstract void setMenu(PlayerViewModel menu);

}
