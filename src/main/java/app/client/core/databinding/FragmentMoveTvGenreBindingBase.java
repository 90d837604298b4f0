package app.client.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.databinding.GenreItemBinding;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.genre.GenreItem;

/**
 * Binding of fragment_move_tv_genre. Variables: genreItem.
 * Parameter order must match the casts in FragmentMoveTvGenreBinding's constructor.
 */
public abstract class FragmentMoveTvGenreBindingBase extends ViewDataBinding {

    /**
     * The layout this binding is made for.
     */
    public static final int BINDING_ID = R.layout.fragment_move_tv_genre;

    // variables
    public GenreItem genreItem;
    // views
    public final LinearLayout rootLayout;
    public final ListView categoryListView;
    public final GenreItemBinding includeFavCategory;

    public FragmentMoveTvGenreBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, ListView categoryListView, GenreItemBinding includeFavCategory) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.categoryListView = categoryListView;
        this.includeFavCategory = includeFavCategory;
    }

    public GenreItem getGenreItem() {
        return genreItem;
    }

    public abstract void setGenreItem(GenreItem genreItem);

    /**
     * Public, so the code that sets a variable field directly can ask for the rebind itself.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

}
