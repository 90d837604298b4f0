/*
 * Shows a themed, animated dialog bound to the CustomSeriesViewModel and reacts to that model's
 * seriesCategories stream. The binding is created in onCreateView, but the view model is attached
 * to it only in onViewCreated. onViewCreated then registers the observer with the view's lifecycle
 * owner, and it throws instead if the binding is still null. Each Resource is branched by the
 * ordinal of its status, and an ordinal above 2 is ignored.
 */
package com.melvetia.mytv.ui.series.fav;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Observer;

import app.main.core.databinding.FragmentAddSeriesCategoryBase;
import app.data.model.Resource;
import app.series.favorites.AddSeriesCategoryFragmentBase;
import app.series.favorites.AddSeriesCategoryJob;

import com.melvetia.mytv.R;
import com.melvetia.mytv.ui.series.CustomSeriesViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.p.q;

public final class AddSeriesCategoryFragment extends AddSeriesCategoryFragmentBase {
    public static final int DEFAULT_VALUE;
    /**
     * Assigned in onCreateView; onViewCreated throws if it is still null.
     */
    public FragmentAddSeriesCategoryBase binding;

    public final Lazy viewModelLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public AddSeriesCategoryFragment() {
        super();
        OwnerSupplier ownerSupplier = new OwnerSupplier(11, this);
        // Only the Lazy is stored; getViewModel casts its value to CustomSeriesViewModel on each
        // call, so nothing is fetched during construction.
        this.viewModelLazy = y0.g.b.h.l(this, Reflection.getOrCreateKotlinClass(CustomSeriesViewModel.class), new ViewModelStoreGetter(12, ownerSupplier), null);

    }

    public final CustomSeriesViewModel getViewModel() {
        return (CustomSeriesViewModel)this.viewModelLazy.getValue();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 with R.style.DialogTheme, set in onCreate before the view is inflated and before
        // the dialog is read in onViewCreated.
        this.setStyle(0, R.style.DialogTheme);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_add_series_category, container, false);
        FragmentAddSeriesCategoryBase categoryBinding = FragmentAddSeriesCategoryBase.bind(v);
        Intrinsics.checkNotNullExpressionValue(categoryBinding, "FragmentAddSeriesCategoryBinding.bind(view)");
        // The view model is attached to this binding later, in onViewCreated, not here.
        this.binding = categoryBinding;
        return v;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.requireDialog();
        Intrinsics.checkNotNullExpressionValue(dialog, "requireDialog()");
        Window window = dialog.getWindow();
        if(window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);

        }
        // The normal path runs inside this branch and returns from it. Falling out of the branch
        // means the binding was never set, and the code after it throws.
        FragmentAddSeriesCategoryBase currentBinding = this.binding;
        if(currentBinding != null) {
            currentBinding.setViewModel(this.getViewModel());
            // Observed with the view's lifecycle owner, so the observer stops receiving values
            // once the view is destroyed.
            this.getViewModel().seriesCategories.observe(this.getViewLifecycleOwner(), new Observer() {
                @Override  // androidx.lifecycle.Observer
                public void onChanged(Object obj) {
                    Resource resource = (Resource)obj;
                    switch(resource.status.ordinal()) {
                        case 0: {
                            // Ordinal 0: an AddSeriesCategoryJob holding this fragment and the
                            // resource goes to A0, together with q.c(this fragment) and
                            // Dispatchers.getIO().
                            b1.a.q.a.A0(q.c(AddSeriesCategoryFragment.this), Dispatchers.getIO(), null, new AddSeriesCategoryJob(AddSeriesCategoryFragment.this, resource, null), 2, null);
                            return;

                        }
                        case 1: {
                            // Ordinals 1 and 2 differ only in the target, k1.a.d.d.b versus
                            // k1.a.d.d.e. Both pass String.valueOf(resource) and both are skipped
                            // when k1.a.d.a() is zero or less.
                            if(k1.a.d.a() > 0) {
                                k1.a.d.d.b(null, String.valueOf(resource), new Object[0]);
                            }
                            return;

                        }
                        case 2: {
                            if(k1.a.d.a() > 0) {
                                k1.a.d.d.e(null, String.valueOf(resource), new Object[0]);
                            }
                            return;

                        }
                        default: {
                            return;

                        }
                    }

                }

        });
            return;

        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;

    }

}
