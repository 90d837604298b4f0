/*
 * Binds the popup dialog header: an icon resource goes into iconView and a title into titleView,
 * above a list that the caller fills. setIconRes sets bit 0x1, setTitle sets 0x2 and invalidateAll
 * sets 0x4, and each then requests a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;

public class PopupBinding extends PopupBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id; slots 0 to 2 (root, icon and title) are found from binding
        // tags.
        sViewsWithIds.put(R.id.popupListView, 3);
    }

    public long mDirtyFlags;

    public PopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the base constructor
    private PopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (ListView) bindings[3], (AppCompatTextView) bindings[2]);

        // All bits start set until invalidateAll below narrows them to 0x4.
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int iconResField = iconRes;
        final String titleField = title;

        final long flagBefore = dirtyFlags;
        // The title mask 0x6 and the icon mask 0x5 share the full bit 0x4. For example, after
        // setTitle alone the flags are 0x2: 0x2 & 0x5 = 0 leaves the icon alone, while 0x2 & 0x6 =
        // 2 updates the title.
        final long flag = flagBefore & 0x6L;
        final long flagBefore2 = dirtyFlags;
        final long flag2 = flagBefore2 & 0x5L;

        if (flag2 != 0) {
            // On a full pass before any setIconRes call, iconRes still holds the int default 0,
            // and that value is what gets passed.
            iconView.setImageResource(iconResField);
        }
        if (flag != 0) {
            y0.g.b.h.K(titleView, titleField);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.iconRes == variableId) {
            // The Integer is unboxed, so a null value throws a NullPointerException.
            setIconRes((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

}
