package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.PlayerViewModel;
import com.melvetia.mytv.BR;

/**
 * Binding of colorful_buttons. Variables: labels.
 * Bits: 0x1 labels, 0x2 full rebind.
 */
public class ColorfulButtonsBinding extends ViewDataBinding {

    // variables
    protected PlayerViewModel mLabels;
    // views
    public final LinearLayout rootLayout;
    public final TextView redText;
    public final TextView greenText;
    public final TextView yellowText;
    public final TextView blueText;
    public long mDirtyFlags;

    public ColorfulButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // the views are mapped once and shared by the constructor below
    private ColorfulButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.redText = (TextView) bindings[1];
        this.greenText = (TextView) bindings[2];
        this.yellowText = (TextView) bindings[3];
        this.blueText = (TextView) bindings[4];

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.redText.setTag(null);
        this.greenText.setTag(null);
        this.yellowText.setTag(null);
        this.blueText.setTag(null);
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
        final PlayerViewModel labelsField = mLabels;
        // labels: its own bit or the full bit
        if ((dirtyFlags & 0x3L) != 0) {
            y0.g.b.h.K(redText, labelsField != null ? labelsField.getRed() : null);
            y0.g.b.h.K(greenText, labelsField != null ? labelsField.getGreen() : null);
            y0.g.b.h.K(yellowText, labelsField != null ? labelsField.getYellow() : null);
            y0.g.b.h.K(blueText, labelsField != null ? labelsField.getBlue() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.labels == variableId) {
            setLabels((PlayerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLabels(PlayerViewModel labels) {
        this.mLabels = labels;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    public PlayerViewModel getLabels() {
        return mLabels;
    }

}
