package com.melvetia.mytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.R;

/**
 * Binding of item_release_note. Variables: item.
 * Parameter order must match the casts in ItemReleaseNoteBinding2's constructor.
 */
public abstract class ItemReleaseNoteBinding extends ViewDataBinding {

    public static ItemReleaseNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_release_note, parent, attachToParent);
    }

    // variables
    protected Object mItem;
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView noteText;

    public ItemReleaseNoteBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatTextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.noteText = noteText;
    }

    public Object getItem() {
        return mItem;
    }

    public abstract void setItem(Object item);

}
