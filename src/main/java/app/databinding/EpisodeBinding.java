/*
 * Binds the episode selection screen, which has no layout variables. It maps the icon, title and
 * list views and hands them to the FragmentSelectEpisodeBinding base. The dirty bits only follow
 * the binding lifecycle: invalidateAll sets 0x4, hasPendingBindings reports it, and
 * executeBindings just clears it, because no view takes a bound value.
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

import com.melvetia.mytv.R;
import com.melvetia.mytv.databinding.FragmentSelectEpisodeBinding;

public class EpisodeBinding extends FragmentSelectEpisodeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconEpisode, 1);
        sViewsWithIds.put(R.id.textSelectEpisode, 2);
        sViewsWithIds.put(R.id.episodeListView, 3);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public EpisodeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0, the root, comes from its binding tag, and slots 1 to 3 come from the
        // id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the base constructor and the fields below
    private EpisodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ListView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);

        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write, so the pass only resets the bits to end
            // the pending state.
            mDirtyFlags = 0;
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
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

}
