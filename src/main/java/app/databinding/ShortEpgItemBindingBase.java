/*
 * Base for a short EPG row binding. It declares the shortEpgItem variable that subclasses render,
 * keeps the row's root ConstraintLayout, and passes the binding setup on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvetia.mytv.api.model.shortepg.ShortEpgItem;

public abstract class ShortEpgItemBindingBase extends ViewDataBinding {

    public static final int sDefaultFlag = 0;
    // variables
    public ShortEpgItem shortEpgItem;
    // views
    public final ConstraintLayout rootLayout;

    public ShortEpgItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
    }

}
