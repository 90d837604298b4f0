package app.mytv.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.databinding.MovieCategoryItemBinding;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

/**
 * Binding of fragment_move_fav_vod_category. Variables: categoryVM.
 * Parameter order must match the casts in FragmentMoveFavVodCategoryBinding's constructor.
 */
public abstract class FragmentMoveFavVodCategoryBindingImpl extends ViewDataBinding {

    // variables
    public MovieCategoryItem mCategoryVM;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView movedFavCategoryHeader;
    public final ListView moveFavVodCategoryList;
    public final MovieCategoryItemBinding favVodCategoryLayout;
    public long mDirtyFlags;

    public FragmentMoveFavVodCategoryBindingImpl(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView movedFavCategoryHeader, ListView moveFavVodCategoryList, MovieCategoryItemBinding favVodCategoryLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.movedFavCategoryHeader = movedFavCategoryHeader;
        this.moveFavVodCategoryList = moveFavVodCategoryList;
        this.favVodCategoryLayout = favVodCategoryLayout;
    }

    public MovieCategoryItem getCategoryVM() {
        return mCategoryVM;
    }

    public abstract void setCategoryVM(MovieCategoryItem categoryVM);

    /**
     * Public, so the code that sets a variable field directly can ask for the rebind itself.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** notifyPropertyChanged and requestRebind under the names the move screen calls. */
    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void q() {
        requestRebind();
    }

}
