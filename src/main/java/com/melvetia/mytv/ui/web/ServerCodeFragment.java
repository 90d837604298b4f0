/*
 * Runs a dialog where the user types a numeric customer code that drives portal loading through
 * UpdateViewModel.updateStatus. Submitting, by the button or by the field's editor action, checks
 * the trimmed text and posts to updateStatus either a success holding the parsed number or an
 * error message. An observer on that live data, scoped to the view lifecycle, launches
 * PortalLoadCoroutine on ordinal 0, shows the message on ordinal 1 and logs the resource on
 * ordinal 2. The coroutine receives the observer, which carries this fragment and a text builder
 * that starts with the added-portals header.
 */
package com.melvetia.mytv.ui.web;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.melvetia.mytv.api.portal.CodePortal;
import com.melvetia.mytv.ui.login.PortalViewModel;
import com.melvetia.mytv.ui.update.UpdateViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import e1.a.k0;

import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import y0.p.q;

import app.util.AppUtils;
import app.client.tv.ui.web.PortalFragmentBase;
import app.web.portal.PortalLoadCoroutine;
import app.data.model.Resource;
import app.databinding.FragmentServerCodeBinding;
import app.client.tv.databinding.ServerCodeBindingBase;

/**
 * Server code fragment.
 */
public final class ServerCodeFragment extends PortalFragmentBase {
    public static final int DEFAULT_CODE;
    public ServerCodeBindingBase binding;

    public final Lazy viewModel = h.l(this, Reflection.getOrCreateKotlinClass(PortalViewModel.class), new ViewModelStoreGetter(48, new OwnerSupplier(47, this)), null);
    public final Lazy updateViewModel = h.l(this, Reflection.getOrCreateKotlinClass(UpdateViewModel.class), new ViewModelStoreGetter(49, new OwnerSupplier(48, this)), null);
    public CodePortal portal;
    /** The code-portal list last fetched. */
    public CodePortal codePortal;

    /** The observer of updateStatus: this fragment and the text of the portals added so far. */
    public abstract static class Listener implements Observer {
        public final ServerCodeFragment fragment;
        public final StringBuilder builder;

        public Listener(ServerCodeFragment fragment, StringBuilder builder) {
            this.fragment = fragment;
            this.builder = builder;
        }

        // Read as this$0 and val$builder, the names the compiler gives an anonymous observer's captures.
        public final ServerCodeFragment getThis$0() {
            return fragment;
        }

        public final StringBuilder getVal$builder() {
            return builder;
        }
    }

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Returns the Lazy itself rather than the view model; callers must call getValue() to create
     * or reach the instance.
     */
    public final Lazy<PortalViewModel> getPortalViewModel() {
        return viewModel;
    }

    /**
     * Resolves the lazy UpdateViewModel; after the first call the same instance is returned.
     */
    public final UpdateViewModel getUpdateViewModel() {
        return (UpdateViewModel) updateViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Normal dialog style with the dialog theme, set in onCreate before the dialog is created.
        setStyle(0, com.melvetia.mytv.R.style.DialogTheme);

    }

    @Override
    public void R() {
        super.R();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.melvetia.mytv.R.layout.fragment_server_code, container, false);
        // The root is bound as ServerCodeBindingBase; onViewCreated later casts it to
        // FragmentServerCodeBinding to set its view model.
        ServerCodeBindingBase inject = (ServerCodeBindingBase) androidx.databinding.DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(inject, "FragmentServerCodeBinding.bind(view)");
        this.binding = inject;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = requireDialog();
        Intrinsics.checkNotNullExpressionValue(dialog, "requireDialog()");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(com.melvetia.mytv.R.style.DialogAnimation);
        }

        ServerCodeBindingBase serverCodeDiffBinding = this.binding;
        if (serverCodeDiffBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        UpdateViewModel viewModel = getUpdateViewModel();
        // The portal view model is made here on the main thread; PortalLoadCoroutine reads it from IO.
        getPortalViewModel().getValue();
        FragmentServerCodeBinding serverCodeBinding = (FragmentServerCodeBinding) serverCodeDiffBinding;
        // The view model is written straight into the binding field, so the dirty bit, the
        // property notification and the rebind request below are what make the layout read it. The
        // flag update is synchronized on the binding so it cannot race other writers of
        // dirtyFlags.
        serverCodeBinding.viewModel = viewModel;
        synchronized (serverCodeBinding) {
            serverCodeBinding.dirtyFlags |= 4L;
        }
        serverCodeBinding.notifyPropertyChanged(55);
        serverCodeBinding.requestRebind();

        // The header plus a newline seeds the builder shared with the observer, so text appended
        // later starts below the header.
        StringBuilder append = new StringBuilder().append(getString(com.melvetia.mytv.R.string.added_portals));
        append.append("\n");
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        getUpdateViewModel().updateStatus.observe(getViewLifecycleOwner(), new Listener(this, append) {
            // Loads the portals, shows the message or logs, depending on the status
            public final void onChanged(Object t) {
                Resource data = (Resource) t;
                int ordinal = data.status.ordinal();
                // Ordinals other than 0, 1 and 2 are ignored; ordinal 2 is logged only when
                // k1.a.d.a() is above zero.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2 && k1.a.d.a() > 0) {
                            String message = String.valueOf(data);
                            Object[] args = new Object[0];
                            k1.a.d.d.e(null, message, args);
                        }
                    } else {
                        AppUtils.showMessage(ServerCodeFragment.this, String.valueOf(data.message));
                    }
                } else {
                    // PortalLoadCoroutine gets this observer, and through it the fragment and the
                    // builder, along with the resource. It is launched on dispatcher k0.b.
                    b1.a.q.a.A0(q.c(ServerCodeFragment.this), k0.b, null, new PortalLoadCoroutine(this, data, null), 2, null);
                }
            }
        });

        // The customer code: entering it (OK on the field or the button) posts it as the status.
        EditText codeInput = view.findViewById(com.melvetia.mytv.R.id.codeInput);
        View.OnClickListener submit = v -> {
            // Worked cases: " 0123 " trims to "0123", matches, and posts success 123. "12a", an
            // empty field or a ten-digit code posts the customer_missing error formatted with that
            // text. The nine-digit cap keeps Integer.valueOf within int range, since 999999999 is
            // below 2147483647.
            String code = codeInput.getText().toString().trim();
            getUpdateViewModel().updateStatus.setValue(code.matches("[0-9]{1,9}")
                    ? Resource.success(Integer.valueOf(code))
                    : Resource.error(getString(com.melvetia.mytv.R.string.customer_missing, code), null, null));
        };
        view.findViewById(com.melvetia.mytv.R.id.submitButton).setOnClickListener(submit);
        codeInput.setOnEditorActionListener((v, actionId, event) -> {
            // Keys send both a down and an up event; only the down event, or a null event from an
            // IME action, submits, so one press posts once. Returning true consumes every action,
            // so the default editor-action handling never runs.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
            submit.onClick(v);
            return true;
        });
        // Focus starts on the field, so typing or pressing OK works without first moving to it.
        codeInput.requestFocus();
    }
}
