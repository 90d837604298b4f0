package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;

/**
 * Binding of dialog_resume_video. Variables: progressText.
 * Bits: 0x1 progressText, 0x2 full rebind.
 */
public class DialogResumeVideoBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resumeButton, 2);
        sViewsWithIds.put(R.id.startOverButton, 3);
    }

    // variables
    protected String mProgressText;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView progressTextView;
    public final AppCompatButton resumeButton;
    public final AppCompatButton startOverButton;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public long mDirtyFlags;

    public DialogResumeVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private DialogResumeVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.progressTextView = (AppCompatTextView) bindings[1];
        this.resumeButton = (AppCompatButton) bindings[2];
        this.startOverButton = (AppCompatButton) bindings[3];
        this.firstButton = this.resumeButton;
        this.secondButton = this.startOverButton;

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.progressTextView.setTag(null);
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
        final String progressTextField = mProgressText;
        // progressText: its own bit or the full bit
        if ((dirtyFlags & 0x3L) != 0) {
            y0.g.b.h.K(progressTextView, progressTextField);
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
        if (BR.progressText == variableId) {
            setProgressText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setProgressText(String progressText) {
        this.mProgressText = progressText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    public String getProgressText() {
        return mProgressText;
    }

    /**
     * Another name the callers use for setProgressText.
     */
    public void setInfo(String progressText) {
        setProgressText(progressText);
    }

}
