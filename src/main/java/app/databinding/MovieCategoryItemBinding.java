/*
 * Binds one movie category row, showing the category's name in nameText. setCategory stores the
 * item, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and, when either bit is set, reads the name through getName and
 * passes it to y0.g.b.h.K.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;

public class MovieCategoryItemBinding extends MovieCategoryBindingBase {

    public long mDirtyFlags;
    public final TextView nameText;

    public MovieCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the name view, are both found from binding tags, since no id
        // table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and shared by the base constructor and the fields below
    private MovieCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);

        // All bits start set until invalidateAll below narrows them to 0x2; either value marks a
        // rebind as pending.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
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
        final MovieCategoryItem movieCategoryField = category;
        String movieCategoryFieldName = null;
        // For example, setCategory sets 0x1, and 0x1 & 0x3 = 1, so the name is refreshed.
        final long flag = dirtyFlags & 0x3L;
        // A null category skips getName, so null is passed to the view.
        if (flag != 0 && !(movieCategoryField == null)) {
            movieCategoryFieldName = movieCategoryField.getName();
        }
        if (flag != 0) {
            y0.g.b.h.K(nameText, movieCategoryFieldName);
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
    public void setCategory(MovieCategoryItem category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.category == variableId) {
            setCategory((MovieCategoryItem) variable);
        } else {
            return false;
        }
        return true;
    }

}
