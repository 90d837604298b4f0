package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.PlayerViewModel;
import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

/**
 * Binding of series_fragment_header. Variables: category, labels.
 * Bits: 0x1 category, 0x2 labels, 0x4 full rebind.
 */
public class SeriesFragmentHeaderBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"colorful_buttons"},
                new int[] {2},
                new int[] {R.layout.colorful_buttons});
    }

    // variables
    protected SeriesCategoryItem mCategory;
    protected PlayerViewModel mLabels;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView categoryText;
    public final ColorfulButtonsBinding colorfulButtons;
    public long mDirtyFlags;

    public SeriesFragmentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    // the views are mapped once and shared by the constructor below
    private SeriesFragmentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.categoryText = (AppCompatTextView) bindings[1];
        this.colorfulButtons = (ColorfulButtonsBinding) bindings[2];

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.categoryText.setTag(null);
        setContainedBinding(this.colorfulButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SeriesCategoryItem categoryField = mCategory;
        final PlayerViewModel labelsField = mLabels;
        // category: its own bit or the full bit
        if ((dirtyFlags & 0x5L) != 0) {
            y0.g.b.h.K(categoryText, categoryField != null ? categoryField.name : null);
        }
        // labels: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            colorfulButtons.setLabels(labelsField);
        }
        executeBindingsOn(colorfulButtons);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (colorfulButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        colorfulButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.category == variableId) {
            setCategory((SeriesCategoryItem) variable);
        } else if (BR.labels == variableId) {
            setLabels((PlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setCategory(SeriesCategoryItem category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    public void setLabels(PlayerViewModel labels) {
        this.mLabels = labels;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    public SeriesCategoryItem getCategory() {
        return mCategory;
    }

    public PlayerViewModel getLabels() {
        return mLabels;
    }

}
