package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;

/**
 * Binding of fragment_radio. Variables: nextName, prevName.
 * Bits: 0x1 nextName, 0x2 prevName, 0x4 full rebind.
 */
public class FragmentRadioBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioMainMenuView, 3);
        sViewsWithIds.put(R.id.radioListView, 4);
        sViewsWithIds.put(R.id.radioGif, 5);
        sViewsWithIds.put(R.id.radioName, 6);
    }

    // variables
    protected String mNextName;
    protected String mPrevName;
    // views
    public final LinearLayout rootLayout;
    public final ListView radioMainMenuView;
    public final ListView radioListView;
    public final AppCompatImageView radioGif;
    public final AppCompatTextView radioName;
    public final AppCompatButton prevButton;
    public final AppCompatButton nextButton;
    public long mDirtyFlags;

    public FragmentRadioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the constructor below
    private FragmentRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.radioMainMenuView = (ListView) bindings[3];
        this.radioListView = (ListView) bindings[4];
        this.radioGif = (AppCompatImageView) bindings[5];
        this.radioName = (AppCompatTextView) bindings[6];
        this.prevButton = (AppCompatButton) bindings[1];
        this.nextButton = (AppCompatButton) bindings[2];

        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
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
        final String nextNameField = mNextName;
        final String prevNameField = mPrevName;
        // nextName: its own bit or the full bit
        if ((dirtyFlags & 0x5L) != 0) {
            y0.g.b.h.K(nextButton, nextNameField);
        }
        // prevName: its own bit or the full bit
        if ((dirtyFlags & 0x6L) != 0) {
            y0.g.b.h.K(prevButton, prevNameField);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.nextName == variableId) {
            setNextName((String) variable);
        } else if (BR.prevName == variableId) {
            setPrevName((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setNextName(String nextName) {
        this.mNextName = nextName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public void setPrevName(String prevName) {
        this.mPrevName = prevName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    public String getNextName() {
        return mNextName;
    }

    public String getPrevName() {
        return mPrevName;
    }

}
