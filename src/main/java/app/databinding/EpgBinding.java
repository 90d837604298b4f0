/*
 * Binds the EPG screen header: the date text, the channel logo and name, and the programme
 * description. Each setter stores its value, sets its own dirty bit (date 0x1, channel 0x2) and
 * requests a rebind; invalidateAll sets 0x4, which every update mask includes. executeBindings
 * takes and clears the bits under the lock and refreshes only the views whose mask matches, so
 * changing one variable leaves the other views untouched. The variables and views are shared
 * between this class and its FragmentEpgBinding base.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.BR;
import com.melvetia.mytv.R;
import com.melvetia.mytv.databinding.FragmentEpgBinding;
import com.melvetia.mytv.api.model.channel.ChannelItem;
import common.image.AppUtils;

public class EpgBinding extends FragmentEpgBinding {

    /**
     * Slots 0 to 3 are not listed here, so mapBindings fills them from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.epgDateListView, 4);
        sViewsWithIds.put(R.id.epgContentListView, 5);
        sViewsWithIds.put(R.id.guideline9, 6);
        sViewsWithIds.put(R.id.guideline10, 7);
        sViewsWithIds.put(R.id.guideline16, 8);
        // slot 9: the programme description, bound from description (bit 0x8)
        sViewsWithIds.put(R.id.descriptionText, 9);
    }

    public long mDirtyFlags;
    public final AppCompatTextView channelNameText;
    public final AppCompatTextView descriptionText;

    public EpgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the base constructor and the fields below
    private EpgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ListView) bindings[5], (ListView) bindings[4], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], (Guideline) bindings[7], (Guideline) bindings[8], (Guideline) bindings[6]);

        // All bits start set; invalidateAll below replaces them with the full bit 0x4.
        this.mDirtyFlags = -1;
        this.channelImage.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        // This class keeps slot 2 as channelNameText and slot 9 as descriptionText in its own
        // fields.
        this.channelNameText = (AppCompatTextView) bindings[2];
        this.channelNameText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by a setter while this pass runs survive for the next pass, because the read
        // and the reset happen under one lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String dateFieldToStringColonDD = date;
        final ChannelItem channelField = channel;

        final long flagBefore = dirtyFlags;
        // The date mask is 0x5 and the channel mask 0x6, each being the variable's own bit plus
        // 0x4. For example, after only setChannel the flags are 0x2: 0x2 & 0x5 = 0 leaves the date
        // alone, while 0x2 & 0x6 = 2 reloads the logo and the name.
        final long flag = flagBefore & 0x5L;
        final long flagBefore2 = dirtyFlags;
        final long flag2 = flagBefore2 & 0x6L;
        String channelFieldCoverPicUrl = null;
        String channelFieldName = null;
        // With a null channel, the name and the URL stay null and are still passed on below, so
        // both views receive null.
        if (flag2 != 0 && channelField != null) {
            channelFieldName = channelField.name;
            channelFieldCoverPicUrl = channelField.coverPicUrl;
        }
        if (flag != 0) {
            y0.g.b.h.K(dateText, dateFieldToStringColonDD);
        }
        if (flag2 != 0) {
            AppUtils.loadImage(channelImage, channelFieldCoverPicUrl);
            y0.g.b.h.K(channelNameText, channelFieldName);
        }
        // The description has bit 0x8; with the full bit 0x4 it makes the mask 0xC.
        if ((dirtyFlags & 0xCL) != 0) {
            y0.g.b.h.K(descriptionText, mDescription);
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
            // 0x4 is in all three masks, so the pass that follows refreshes every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field reports changes here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is matched against each variable in turn; the value is cast to that variable's
        // type, and a value of the wrong type fails the cast.
        if (BR.channel == variableId) {
            setChannel((ChannelItem) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.date == variableId) {
            setDate((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setChannel(ChannelItem channel) {
        this.channel = channel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public void setDate(String date) {
        this.date = date;
        synchronized (this) {
            // Only the date mask 0x5 contains this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

}
