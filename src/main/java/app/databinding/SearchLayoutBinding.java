package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_vod_search.
 * Parameter order must match the casts in FragmentVodSearchBinding's constructor.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {

    // views
    public final LinearLayout rootLayout;
    public final AppCompatEditText searchVodEditText;
    public final GridView searchVodGridView;

    public SearchLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatEditText searchVodEditText, GridView searchVodGridView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchVodEditText = searchVodEditText;
        this.searchVodGridView = searchVodGridView;
    }

}
