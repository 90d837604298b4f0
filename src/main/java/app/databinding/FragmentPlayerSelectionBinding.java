package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;

/**
 * Binding of fragment_player_selection.
 * Parameter order must match the casts in FragmentPlayerSelectionBinding2's constructor.
 */
public abstract class FragmentPlayerSelectionBinding extends ViewDataBinding {

    /**
     * Binds a view inflated from fragment_player_selection; its root must carry the tag "layout/fragment_player_selection_0".
     */
    public static FragmentPlayerSelectionBinding bind(View view) {
        return (FragmentPlayerSelectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_player_selection);
    }

    // views
    public final LinearLayout rootLayout;
    public final ListView playerListView;

    public FragmentPlayerSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, ListView playerListView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.playerListView = playerListView;
    }

}
