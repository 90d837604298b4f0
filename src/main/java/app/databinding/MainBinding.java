/*
 * Binds the main TV screen, which includes the info bar and short EPG layouts as child bindings.
 * Four variables (position, view model, genre and channel) each have a setter that marks one dirty
 * bit. executeBindings forwards genre, channel and position straight into the info bar binding and
 * the view model into the short EPG binding, then runs both children's pending bindings. Changes
 * that the children report come back through onFieldChange, and hasPendingBindings and
 * invalidateAll cover the children as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.channel.ChannelItem;
import com.melvetia.mytv.api.model.genre.GenreItem;
import app.ui.viewmodel.PlayerViewModel;

public class MainBinding extends MainBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are nine slots for the whole layout. The include entry sits on slot 0, the root,
        // and puts the infobar and short_epg bindings in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        final String[] containedVariableNames1 = {"infobar", "short_epg"};
        final int[] containedVariableIndexes1 = {1, 2};
        final int[] containedVariableLayoutIds1 = {R.layout.infobar, R.layout.short_epg};
        sIncludes.setIncludes(0, containedVariableNames1, containedVariableIndexes1,
                containedVariableLayoutIds1);

        // Plain views fill slots 3 to 8; together with the root and the two includes they make up
        // the nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channelVideoContainer, 3);
        sViewsWithIds.put(R.id.channelVideoView, 4);
        sViewsWithIds.put(R.id.tvMainMenu, 5);
        sViewsWithIds.put(R.id.tvFavMode, 6);
        sViewsWithIds.put(R.id.tvCategoryList, 7);
        sViewsWithIds.put(R.id.tvChannelList, 8);
    }

    public long mDirtyFlags;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // the views and included bindings are mapped once and shared by the base constructor
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two included bindings are watched as local fields
        // 0 and 1.
        super(bindingComponent, root, 2, (FrameLayout) bindings[3], (SurfaceView) bindings[4], (InfoBarBinding) bindings[1], (ShortEpgBinding) bindings[2], (ListView) bindings[7], (ListView) bindings[8], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[0], (ListView) bindings[5]);

        this.mDirtyFlags = -1;
        // Registers infoBar and shortEpg as bindings contained in this one.
        setContainedBinding(this.infoBar);
        setContainedBinding(this.shortEpg);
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
        final int positionField = position;
        final PlayerViewModel viewModelField = viewModel;
        final GenreItem genreField = genre;
        final ChannelItem channelField = channel;

        final long flagBefore = dirtyFlags;
        // Bits: 0x4 position, 0x8 view model, 0x10 genre, 0x20 channel, 0x40 full, so each mask is
        // one bit plus 0x40. For example, after setGenre alone the flags are 0x10, so only flag4
        // (0x50) is nonzero and only the genre is pushed. Bits 0x1 and 0x2 from onFieldChange are
        // in no mask; they only cause a pass that reaches the two executeBindingsOn calls.
        final long flag = flagBefore & 0x44L;
        final long flagBefore2 = dirtyFlags;
        final long flag2 = flagBefore2 & 0x48L;
        final long flagBefore3 = dirtyFlags;
        final long flag3 = flagBefore3 & 0x60L;
        final long flagBefore4 = dirtyFlags;
        final long flag4 = flagBefore4 & 0x50L;

        // the values are passed straight into the included info bar binding
        if (flag4 != 0) {
            // The cast requires infoBar to be an InfoBarBindingImpl. The genre is written into its
            // field, its bit 0x2 is set under its own lock, and it is then notified and asked to
            // rebind.
            InfoBarBindingImpl infoBarImpl = (InfoBarBindingImpl) this.infoBar;
            infoBarImpl.genre = genreField;
            synchronized (infoBarImpl) {
                infoBarImpl.mDirtyFlags |= 0x2L;
            }
            infoBarImpl.notifyPropertyChanged(3);
            infoBarImpl.requestRebind();
        }
        if (flag3 != 0) {
            // The same steps run for the channel, using the child's bit 0x4.
            InfoBarBindingImpl infoBarImpl = (InfoBarBindingImpl) this.infoBar;
            infoBarImpl.channel = channelField;
            synchronized (infoBarImpl) {
                infoBarImpl.mDirtyFlags |= 0x4L;
            }
            infoBarImpl.notifyPropertyChanged(4);
            infoBarImpl.requestRebind();
        }
        if (flag != 0) {
            // The same steps run for the position, using the child's bit 0x1.
            InfoBarBindingImpl infoBarImpl = (InfoBarBindingImpl) this.infoBar;
            infoBarImpl.position = positionField;
            synchronized (infoBarImpl) {
                infoBarImpl.mDirtyFlags |= 0x1L;
            }
            infoBarImpl.notifyPropertyChanged(5);
            infoBarImpl.requestRebind();
        }
        if (flag2 != 0) {
            // The view model reaches the short EPG through that binding's public setter.
            shortEpg.setViewModel(viewModelField);
        }
        // These calls come after all values are pushed, so each child binds in this same pass with
        // the values just written.
        executeBindingsOn(infoBar);
        executeBindingsOn(shortEpg);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // field 0 is the short EPG include, field 1 the info bar include
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            InfoBarBinding infoBarObject = (InfoBarBinding) object;
            // fieldId 0 is data binding's id for a change to the whole object. Any other field id
            // leaves the bits untouched and returns false.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        ShortEpgBinding shortEpgObject = (ShortEpgBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has work; the binding's
        // own bits are checked first, under its lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBar.hasPendingBindings()) {
            return true;
        }
        if (shortEpg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits with 0x40, which every mask in executeBindings includes,
            // and invalidates both children so they rebind fully as well.
            this.mDirtyFlags = 0x40L;
        }
        infoBar.invalidateAll();
        shortEpg.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setGenre(GenreItem genre) {
        this.genre = genre;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setChannel(ChannelItem channel) {
        this.channel = channel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PlayerViewModel) variable);
        } else if (BR.genre == variableId) {
            setGenre((GenreItem) variable);
        } else if (BR.position == variableId) {
            // The Integer is unboxed, so a null value fails with a NullPointerException.
            setPosition((Integer) variable);
        } else if (BR.channel == variableId) {
            setChannel((ChannelItem) variable);
        } else {
            return false;
        }
        return true;
    }

}
