/*
 * Shows a dialog with the current portal's account details. On view creation it resolves the
 * portal URL from preferences: the uid in "MYTV" is decoded as a JSON number that names a second
 * preferences file, and that file's portal_url is decoded as a JSON string. It then observes an
 * account request built from AccountInfoRequest, with AccountInfoLoading and AccountInfoError
 * stages, for the view's lifecycle. A result whose status ordinal is 0 writes the account's Js
 * into the binding, ordinals 1 and 2 are only logged, and any other ordinal is ignored.
 */
package com.melvetia.mytv.ui.settings.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.databinding.FragmentAccountInfoBinding;
import app.tv.core.databinding.FragmentAccountInfoBindingImpl;
import app.data.model.Resource;
import app.tv.core.repository.AccountInfoError;
import app.tv.core.repository.AccountInfoLoading;
import app.tv.core.repository.AccountInfoRequest;
import app.inject.binding.SettingsRepository;
import app.settings.account.AccountInfoFragmentHilt;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.account.AccountJs;
import com.melvetia.mytv.api.model.account.Js;
import com.melvetia.mytv.ui.settings.SettingsViewModel;

import kotlin.Lazy;
import d1.s.c.k;
import d1.s.c.u;

import e1.a.h2.g;
import e1.a.h2.l;
import e1.a.h2.v;
import e1.a.k0;
import kotlinx.serialization.json.Json;

import java.util.Objects;

import unnamed.JsonSettingsConfigurator;
import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import androidx.lifecycle.Observer;
import y0.p.q;

public final class AccountInfoFragment extends AccountInfoFragmentHilt {
    /**
     * Set in onCreateView; the result observer reads it and throws NullPointerException if it was
     * never assigned.
     */
    public FragmentAccountInfoBinding binding;
    public final Lazy viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme must be applied in onCreate, before
        // the dialog exists.
        setStyle(0, R.style.DialogTheme);

    }



    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        FragmentAccountInfoBinding accountBinding = (FragmentAccountInfoBinding) androidx.databinding.DataBindingUtil.bind(view);
        k.d(accountBinding, "FragmentAccountInfoBinding.bind(view)");
        this.binding = accountBinding;
        return view;
    }

    
    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        k.e(view, "view");
        // requireDialog throws IllegalStateException unless the fragment is shown as a dialog.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }

        // Reading the Lazy here creates the view model when this screen's view is first built.
        SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel.getValue();
        Context context = requireContext();
        k.d(context, "requireContext()");
        String string = AppUtils.getPreferences("MYTV", context).getString("portal_uid", "");
        JsonSettingsConfigurator configurator = JsonSettingsConfigurator.prettyJson;
        Json uidJson = b1.a.q.a.g(null, configurator, 1);
        k.c(string);
        // A stored uid such as "42" is decoded to 42L and turned back into "42", which names the
        // preferences file that holds this portal's URL.
        String portalId = String.valueOf(((Number) uidJson.decodeFromString(b1.a.q.a.Y0(uidJson.getSerializersModule(), u.c(Long.TYPE)), string)).longValue());
        Context portalContext = requireContext();
        k.d(portalContext, "requireContext()");
        String storedUrl = AppUtils.getPreferences(portalId, portalContext).getString("portal_url", "");
        Json urlJson = b1.a.q.a.g(null, configurator, 1);
        k.c(storedUrl);
        // portal_url is stored JSON-encoded, so it is decoded as a JSON string before it becomes
        // the request URL.
        String url = (String) urlJson.decodeFromString(b1.a.q.a.Y0(urlJson.getSerializersModule(), u.c(String.class)), storedUrl);

        Objects.requireNonNull(settingsViewModel);
        k.e(url, "url");



        SettingsRepository settingsRepository = settingsViewModel.settingsRepository;
        Objects.requireNonNull(settingsRepository);
        k.e(url, "url");
        // The request runs once per view creation and is observed with the view lifecycle owner,
        // so updates stop when the view is destroyed.
        q.b(b1.a.q.a.c0(new g(new l(new v(new AccountInfoRequest(settingsRepository, url, null)), new AccountInfoLoading(null)), new AccountInfoError(null)), k0.b), null, 0L, 3).observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                FragmentAccountInfoBinding bindingName;
                Resource result = (Resource) value;
                // The branch depends on the declared order of the status enum's constants, since
                // only the ordinal is compared.
                int i2 = result.status.ordinal();
                if (i2 == 0) {
                    bindingName = AccountInfoFragment.this.binding;
                    if (bindingName == null) {
                        k.l("binding");
                        throw null;
                    }
                    AccountJs data = (AccountJs) result.data;
                    // When the result has no data or the data has no js, a new Js(null, null, 3)
                    // is bound instead, so the view still gets a non-null object.
                    Js js = data != null ? data.js : null;
                    if (js == null) {
                        js = new Js(null, null, 3);
                    }
                    // Js is written straight onto the generated binding implementation; any other
                    // binding type would make this cast throw ClassCastException.
                    FragmentAccountInfoBindingImpl bindingImpl = (FragmentAccountInfoBindingImpl) bindingName;
                    bindingImpl.mJs = js;
                    // The dirty bit is set while holding the binding's own lock.
                    synchronized (bindingImpl) {
                        bindingImpl.mDirtyFlags |= 1L;
                    }
                    bindingImpl.b(1);
                    bindingImpl.q();
                } else if (i2 == 1) {
                    // Results with ordinal 1 are logged only when k1.a.d.a() is above zero, and
                    // nothing in the view changes.
                    if (k1.a.d.a() > 0) {






                        k1.a.d.d.b(null, String.valueOf(result), new Object[0]);
                    }
                } else if (i2 == 2 && k1.a.d.a() > 0) {

                    // Results with ordinal 2 are logged the same way, with the result's string
                    // form as the message, and the view is left unchanged.
                    k1.a.d.d.e(null, String.valueOf(result), new Object[0]);
                }
            }
        });
    }













    /**
     * The view model is lazy and is scoped through ViewModelStoreGetter over an OwnerSupplier for
     * this fragment, so it is only created at its first getValue in onViewCreated.
     */
    public AccountInfoFragment() {

        OwnerSupplier ownerSupplier = new OwnerSupplier(25, this);
        this.viewModel = h.l(this, u.a(SettingsViewModel.class), new ViewModelStoreGetter(26, ownerSupplier), null);

    }

}
