/*
 * Shows a dialog for adding a favourite VOD category, backed by a CustomVodViewModel reached
 * through a Lazy. M applies the dialog theme, P inflates the layout and keeps its data binding,
 * and g0 sets the window animation, binds the view model into the layout and observes
 * addFavCategory. Depending on the resource's status ordinal, the observer either launches
 * AddFavCategoryCoroutine on k0.b or logs the resource.
 */
package com.melvetia.mytv.ui.vod.fav;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentAddFavVodCategoryBinding;
import app.mytv.core.databinding.FragmentAddFavVodCategoryBindingImpl;
import app.data.model.Resource;
import app.vod.fav.coroutine.AddFavCategoryCoroutine;
import app.vod.fav.coroutine.AddFavVodCategoryHiltBase;

import b1.a.q.a;

import com.melvetia.mytv.ui.vod.CustomVodViewModel;

import kotlin.Lazy;
import d1.s.c.u;

import e1.a.k0;

import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import androidx.lifecycle.Observer;
import y0.p.q;

public final class AddFavVodCategoryFragment extends AddFavVodCategoryHiltBase {
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_STYLE;

    public final Lazy viewModel;

    /**
     * Assigned in P; g0 casts it to FragmentAddFavVodCategoryBindingImpl, so P must have run first
     * and the binding must be that generated implementation.
     */
    public FragmentAddFavVodCategoryBinding binding;

    static {
        DEFAULT_STYLE = 0;
    }

    public AddFavVodCategoryFragment() {
        // The view model comes from a Lazy built around the CustomVodViewModel class token and a
        // ViewModelStoreGetter over an OwnerSupplier for this fragment; it is only resolved when
        // getViewModel first reads it.
        OwnerSupplier ownerSupplier = new OwnerSupplier(38, this);
        viewModel = h.l(this, u.a(CustomVodViewModel.class), new ViewModelStoreGetter(39, ownerSupplier), null);
    }

    public final CustomVodViewModel getViewModel() {
        return (CustomVodViewModel) viewModel.getValue();
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        C0(0, com.melvetia.mytv.R.style.DialogTheme);
    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.melvetia.mytv.R.layout.fragment_add_fav_vod_category, container, false);
        // bind returns the generated binding for the inflated root, and g0 later depends on that
        // binding.
        binding = (FragmentAddFavVodCategoryBinding) androidx.databinding.DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void g0(View view, Bundle savedInstanceState) {
        // The result of B0() is used without a null check, so g0 expects the dialog to exist once
        // the view is created; only its window is allowed to be null.
        Dialog dialog = B0();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(com.melvetia.mytv.R.style.DialogAnimation);
        }

        // set the binding's view model, mark it dirty and rebind
        CustomVodViewModel model = getViewModel();
        FragmentAddFavVodCategoryBindingImpl bindingImpl = (FragmentAddFavVodCategoryBindingImpl) binding;
        bindingImpl.mViewmodel = model;
        // The dirty bit is ORed while holding the binding's own monitor, so other code
        // synchronized on the same object cannot drop it; b(10) and q() follow outside the lock.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.b(10);
        bindingImpl.q();

        getViewModel().addFavCategory.observe(A(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Resource resource = (Resource) value;
                // The observed value is cast to Resource and handled by status ordinal: 0 launches
                // the coroutine with this fragment and the resource, while 1 and 2 only log
                // String.valueOf(resource) through different k1.a.d.d methods, and each of those
                // logs happens only when k1.a.d.a() is above zero.
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    a.A0(q.c(AddFavVodCategoryFragment.this), k0.b, null,
                            new AddFavCategoryCoroutine(AddFavVodCategoryFragment.this, resource, null), 2, null);
                } else if (ordinal == 1) {
                    if (k1.a.d.a() > 0) {
                        String message = String.valueOf(resource);
                        Object[] args = new Object[0];
                        k1.a.d.d.b(null, message, args);
                    }
                } else if (ordinal == 2 && k1.a.d.a() > 0) {
                    String message = String.valueOf(resource);
                    Object[] args = new Object[0];
                    k1.a.d.d.e(null, message, args);
                }
            }
        });
    }

    @Override
    public void R() {
        super.R();
    }

    /** The save step's name for this screen. */
    public static final class SaveClickListener {
        /**
         * Keeps the fragment it was built for and holds no other state.
         */
        public final AddFavVodCategoryFragment fragment;

        public SaveClickListener(AddFavVodCategoryFragment fragment) {
            this.fragment = fragment;
        }
    }
}
