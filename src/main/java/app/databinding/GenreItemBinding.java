/*
 * Binds one genre row by putting the genre's name into nameText. setGenre stores the item, sets
 * bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock and, if either bit was set, passes the name to y0.g.b.h.K.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.api.model.genre.GenreItem;

public class GenreItemBinding extends GenreBindingBase {

    public final TextView nameText;
    public long mDirtyFlags;

    public GenreItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is given, so both slots, the root and the name view, are found from their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and shared by the base constructor and the fields below
    private GenreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);

        // All bits start set until invalidateAll narrows them to 0x2.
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
        final GenreItem genreField = genre;
        String genreFieldName = null;
        // 0x3 covers setGenre's 0x1 and the full bit 0x2. For example, flags 0x1 give 0x1 & 0x3 =
        // 1, so the name is refreshed.
        final long flag = dirtyFlags & 0x3L;
        // A null genre leaves the name null, and it is still passed on, so the view receives null.
        if (flag != 0 && genreField != null) {
            genreFieldName = genreField.name;
        }
        if (flag != 0) {
            y0.g.b.h.K(nameText, genreFieldName);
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
        return false;
    }

    @Override
    public void setGenre(GenreItem Genre) {
        this.genre = Genre;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.genre == variableId) {
            setGenre((GenreItem) variable);
        } else {
            return false;
        }
        return true;
    }

}
