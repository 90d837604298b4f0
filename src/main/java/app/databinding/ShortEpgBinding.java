package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.PlayerViewModel;

/**
 * Binding of short_epg. Variables: viewModel.
 * Parameter order must match the casts in ShortEpgBinding2's constructor.
 */
public abstract class ShortEpgBinding extends ViewDataBinding {

    // variables
    protected PlayerViewModel mViewModel;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatImageView shortEpgIcon;
    public final ListView shortEpgList;
    public final ColorfulButtonsBinding colorfulButtons;

    public ShortEpgBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatImageView shortEpgIcon, ListView shortEpgList, ColorfulButtonsBinding colorfulButtons) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.shortEpgIcon = shortEpgIcon;
        this.shortEpgList = shortEpgList;
        this.colorfulButtons = colorfulButtons;
    }

    public PlayerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PlayerViewModel viewModel);

}
