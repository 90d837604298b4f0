/*
 * Binds one short EPG row: a single text built from the programme's start time, end time and name.
 * setShortEpgItem stores the item, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock, builds the text only when one of those
 * bits is set, and passes it to y0.g.b.h.K.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.api.model.shortepg.ShortEpgItem;
import app.common.text.util.PreferenceHelper;

public class ShortEpgItemBinding extends ShortEpgItemBindingBase {

    public long mDirtyFlags;
    public final TextView textView;

    public ShortEpgItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is given, so both slots, the root and the text view, are found from binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and shared by the base constructor and the fields below
    private ShortEpgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);

        // All bits start set until invalidateAll below narrows them to 0x2.
        this.mDirtyFlags = -1;
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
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
        final ShortEpgItem shortEpgItemField = shortEpgItem;
        // 0x3 covers setShortEpgItem's 0x1 and the full bit 0x2.
        final long flag = dirtyFlags & 0x3L;
        // This variable holds the start time first and is then replaced by the whole combined
        // text.
        String shortEpgItemField2ndCommaStartDateShortEpgHoursDotToStringColonDD = null;
        // The concat calls nest as start, "-", end, two spaces, then name. For example, tTime
        // "10:00", tTimeTo "11:00" and name "News" give the shape "10:00-11:00  News".
        if (flag != 0) {
            String titleField;
            String endDateTField;
            // A null item leaves all three parts null, and they still go through
            // PreferenceHelper.concat instead of being skipped.
            if (shortEpgItemField != null) {
                titleField = shortEpgItemField.name;
                endDateTField = shortEpgItemField.tTimeTo;
                shortEpgItemField2ndCommaStartDateShortEpgHoursDotToStringColonDD = shortEpgItemField.tTime;
            } else {
                endDateTField = null;
                titleField = null;
            }
            // "<start>-<end>  <name>"
            shortEpgItemField2ndCommaStartDateShortEpgHoursDotToStringColonDD = PreferenceHelper.concat(PreferenceHelper.concat(PreferenceHelper.concat(PreferenceHelper.concat(shortEpgItemField2ndCommaStartDateShortEpgHoursDotToStringColonDD, "-"), endDateTField), "  "), titleField);
        }
        if (flag != 0) {
            y0.g.b.h.K(textView, shortEpgItemField2ndCommaStartDateShortEpgHoursDotToStringColonDD);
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
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.shortEpgItem == variableId) {
            setShortEpgItem((ShortEpgItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setShortEpgItem(ShortEpgItem shortEpgItem) {
        this.shortEpgItem = shortEpgItem;
        synchronized (this) {
            // The bit is read through the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

}
