/*
 * Shows a dialog that binds the TV view model into its layout and watches that view model's genre
 * result. When a result's status ordinal is 0, a save coroutine receives the fragment and the
 * resource. Ordinals 1 and 2 only pass the resource's text to k1.a.d.d, and only when k1.a.d.a()
 * is positive. g0 reads the binding that P stores, so P must have run first.
 */
package com.melvetia.mytv.ui.tv.fav;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.data.model.Resource;
import app.databinding.FragmentAddTvGenreBinding;
import app.client.core.databinding.FragmentAddTvGenreBindingBase;
import app.tv.genre.work.AddGenreSaveCoroutine;
import app.tv.genre.work.HiltAddGenreBase;

import com.melvetia.mytv.ui.tv.CustomTvViewModel;

import kotlin.Lazy;
import d1.s.c.k;
import d1.s.c.u;

import e1.a.k0;

import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import y0.j.c;
import androidx.lifecycle.Observer;
import y0.p.q;

public final class AddTvGenreFragment extends HiltAddGenreBase {
    public static final int initialStyle = 0;
    public final Lazy tvViewModel;
    public FragmentAddTvGenreBindingBase binding;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        View view = inflater.inflate(com.melvetia.mytv.R.layout.fragment_add_tv_genre, container, false);
        // Reading these ensures the binding classes are initialized.
        int bindingId = FragmentAddTvGenreBindingBase.BINDING_ID;
        FragmentAddTvGenreBindingBase bind = (FragmentAddTvGenreBindingBase) androidx.databinding.DataBindingUtil.bind(view);
        k.d(bind, "FragmentAddTvGenreBinding.bind(view)");
        this.binding = bind;
        return view;
    }

    @Override
    public void R() {
        super.R();
    }

    @Override
    public void g0(View view, Bundle savedInstanceState) {
        k.e(view, "view");
        Dialog dialog = B0();
        k.d(dialog, "requireDialog()");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(com.melvetia.mytv.R.style.DialogAnimation);
        }
        FragmentAddTvGenreBindingBase fragmentAddTvGenreBindingBase = this.binding;
        // Fails fast if P never stored a binding; if k.l returns, throw null raises a
        // NullPointerException.
        if (fragmentAddTvGenreBindingBase == null) {
            k.l("binding");
            throw null;
        }
        CustomTvViewModel model = getTvViewModel();
        // The cast requires the bound object to be the FragmentAddTvGenreBinding subclass; any
        // other binding class fails here with a ClassCastException.
        FragmentAddTvGenreBinding bindingImpl = (FragmentAddTvGenreBinding) fragmentAddTvGenreBindingBase;
        bindingImpl.viewModel = model;
        // The view model is written straight into the field, so the dirty flag is raised under the
        // binding's lock and a property change and rebind are requested by hand; without these
        // steps the layout would not pick up the new view model.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(9);
        bindingImpl.requestRebind();
        // The observer is registered with A() as its owner, and each new genre result runs the
        // branch chosen by its status.
        getTvViewModel().getGenreResult().observe(A(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                // The branch is picked by the enum's position, not its name, so reordering the
                // status constants would change which branch runs.
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    // The save coroutine receives the same resource that triggered this call,
                    // together with the fragment.
                    b1.a.q.a.A0(q.c(AddTvGenreFragment.this), k0.b, null, new AddGenreSaveCoroutine(AddTvGenreFragment.this, resource, null), 2, null);
                } else if (ordinal == 1) {
                    if (k1.a.d.a() > 0) {
                        // The resource's toString text is the message, and an empty argument array
                        // is passed with it.
                        String resource2 = String.valueOf(resource);
                        Object[] objArr = new Object[0];
                        k1.a.d.d.b(null, resource2, objArr);
                    }
                } else if (ordinal == 2 && k1.a.d.a() > 0) {
                    String resource3 = String.valueOf(resource);
                    Object[] objArr2 = new Object[0];
                    k1.a.d.d.e(null, resource3, objArr2);
                }
            }
        });
    }

    public AddTvGenreFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(32, this);
        // As in the settings dialog, the view model comes from a supplier and getter pair built
        // around this fragment, and only the Lazy is stored.
        this.tvViewModel = h.l(this, u.a(CustomTvViewModel.class), new ViewModelStoreGetter(33, ownerSupplier), null);
    }

    public final CustomTvViewModel getTvViewModel() {
        return (CustomTvViewModel) this.tvViewModel.getValue();
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        C0(0, com.melvetia.mytv.R.style.DialogTheme);
    }
}
