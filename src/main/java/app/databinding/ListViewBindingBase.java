/*
 * Base for layouts built around one list. The constructor takes the empty view, the list and the
 * loading view in that order, passes the binding setup on to ViewDataBinding, and keeps only the
 * list for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListViewBindingBase extends ViewDataBinding {

    public static final int sDefaultFlag = 0;
    // views
    public final ListView listView;

    public ListViewBindingBase(Object bindingComponent, View root, int localFieldCount,
                               AppCompatImageView emptyView, ListView listView, AppCompatTextView loadingView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.listView = listView;
    }

}
