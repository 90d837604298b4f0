package app.client.tv.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.SearchLayoutBinding;

/**
 * The name SearchLayoutBinding goes by in the code that uses this layout (fragment_vod_search); it adds nothing.
 */
public abstract class FragmentVodSearchBinding extends SearchLayoutBinding {

    public FragmentVodSearchBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, AppCompatEditText searchVodEditText, GridView searchVodGridView) {
        super(bindingComponent, root, localFieldCount, rootLayout, searchVodEditText, searchVodGridView);
    }

}
