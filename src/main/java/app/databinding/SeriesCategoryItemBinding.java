/*
 * Binds one series category row, showing the name of the inherited category in nameText.
 * setCategory stores the item, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and, if either bit was set, passes the
 * name to y0.g.b.h.K.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;

public class SeriesCategoryItemBinding extends SeriesCategoryBindingBase {

    public final TextView nameText;
    public long mDirtyFlags;

    public SeriesCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is given, so the root and the name view are both found from their binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and shared by the base constructor and the fields below
    private SeriesCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);

        // All bits start set until invalidateAll below narrows them to 0x2.
        this.mDirtyFlags = -1;
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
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
        final SeriesCategoryItem seriesCategoryField = category;
        String seriesCategoryFieldName = null;
        // For example, setCategory alone leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the name
        // is refreshed.
        final long flag = dirtyFlags & 0x3L;
        // A null category leaves the name null, and it is still passed on, so the view receives
        // null.
        if (flag != 0 && seriesCategoryField != null) {
            seriesCategoryFieldName = seriesCategoryField.name;
        }
        if (flag != 0) {
            y0.g.b.h.K(nameText, seriesCategoryFieldName);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.category == variableId) {
            setCategory((SeriesCategoryItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCategory(SeriesCategoryItem category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

}
