/*
 * Shows the add-portal dialog: it themes and animates the dialog, binds the layout to a
 * PortalViewModel, and reacts to two streams. The first is a Room count of the portal table. It
 * sets the title to one more than that count and resets the URL field. The second is the view
 * model's checkResult, and its status decides whether a PortalResultJob is handed off, a toast is
 * shown or the result is passed to k1.a.d.d.e. The binding field is set in onCreateView, and the
 * observers registered in onViewCreated read it later.
 */
package com.melvetia.mytv.ui.login.addportal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.db.dao.FirstIntQuery;
import app.db.dao.PortalDao;
import app.main.core.databinding.FragmentAddPortalBase;
import app.data.model.Resource;
import app.main.core.ui.login.addportal.BaseDialogFragment;
import app.main.core.ui.login.addportal.PortalResultJob;

import com.melvetia.mytv.R;
import com.melvetia.mytv.ui.login.PortalViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.p.q;

public final class AddPortalFragment extends BaseDialogFragment {
    public static final int DEFAULT_VALUE;
    public final Lazy viewModelLazy;
    /**
     * Set in onCreateView; every reader checks it and throws the uninitialized-property exception
     * while it is still null.
     */
    public FragmentAddPortalBase binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public AddPortalFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(3, this);
        // Only the Lazy is stored here; getViewModel reads its value, so the view model is not
        // fetched during construction.
        this.viewModelLazy = y0.g.b.h.l(this, Reflection.getOrCreateKotlinClass(PortalViewModel.class), new ViewModelStoreGetter(4, ownerSupplier), null);
    }

    public final PortalViewModel getViewModel() {
        return (PortalViewModel)this.viewModelLazy.getValue();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 with R.style.DialogTheme is set in onCreate, which runs before onCreateView and
        // onViewCreated build the view and use the dialog.
        this.setStyle(0, R.style.DialogTheme);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the returned
        // view is attached by the fragment machinery.
        View v = inflater.inflate(R.layout.fragment_add_portal, container, false);
        FragmentAddPortalBase view = FragmentAddPortalBase.bind(v);
        Intrinsics.checkNotNullExpressionValue(view, "FragmentAddPortalBinding.bind(view)");
        this.binding = view;
        if(view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        // The view model is given to the binding before the view is returned, so the binding
        // already holds it when onViewCreated runs.
        view.setViewModel(this.getViewModel());
        return v;

    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.requireDialog();
        Intrinsics.checkNotNullExpressionValue(dialog, "requireDialog()");
        Window window = dialog.getWindow();
        // getWindow can return null, so the animation is only set when a window exists.
        if(window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);

        }
        // Live count of stored portals, refreshed whenever the portal table changes
        PortalDao portalDao = (PortalDao)this.getViewModel().portalRepository.portalDao;
        // Zero bind arguments, since the count query has no parameters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM portal", 0);
        // Observed with the view's lifecycle owner, not the fragment itself, so emissions stop
        // reaching the observer once the view is destroyed.
        q.b(CoroutinesRoom.createFlow(portalDao.database, false, new String[]{"portal"}, new FirstIntQuery(portalDao, query)), null, 0L, 3).observe(this.getViewLifecycleOwner(), new Observer() {
            @Override  // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                Integer count = (Integer)obj;
                FragmentAddPortalBase titleBinding = AddPortalFragment.this.binding;
                if(titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                // The title is the count plus one; for example, 2 stored portals give "Portal 3".
                // A null count would throw on intValue.
                titleBinding.titleView.setText(new StringBuilder("Portal ").append(count.intValue() + 1).toString());
                FragmentAddPortalBase urlBinding = AddPortalFragment.this.binding;
                if(urlBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                urlBinding.urlInput.setText("http://");

            }

        });
        this.getViewModel().checkResult.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override  // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                Resource resource = (Resource)obj;
                AddPortalFragment fragment = AddPortalFragment.this;
                // Branches on the position of the status constant only; each branch returns at
                // once.
                switch(resource.status.ordinal()) {
                    case 0: {
                        // Ordinal 0: a PortalResultJob holding this fragment and the resource goes
                        // to A0, together with q.c(fragment) and Dispatchers.getIO().
                        b1.a.q.a.A0(q.c(fragment), Dispatchers.getIO(), null, new PortalResultJob(fragment, resource, null), 2, null);
                        return;

                    }
                    case 1: {
                        // Ordinal 1: resource.message is shown as a short toast; requireContext
                        // throws if the fragment is no longer attached.
                        Toast.makeText(fragment.requireContext(), resource.message, Toast.LENGTH_SHORT).show();
                        return;

                    }
                    case 2: {
                        // Ordinal 2: the resource text reaches k1.a.d.d.e only when k1.a.d.a() is
                        // above zero; any other ordinal does nothing.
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


    }

}
