/*
 * Runs the portal login screen: it lists stored portals and skips to loading when a saved portal
 * already has a URL. P inflates the layout, reads the saved portal uid and that portal's stored
 * URL from preferences, navigates to loading when the URL decodes, then binds the view and pushes
 * mac into the binding. g0 needs the binding P set; it observes the portal table to build the list
 * adapter and wires the list rows and two buttons. The PortalViewModel is created lazily through
 * the delegate set up in the constructor.
 */
package com.melvetia.mytv.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import d1.s.c.k;
import d1.s.c.u;

import kotlinx.serialization.json.Json;

import java.util.List;
import java.util.Objects;

import unnamed.JsonSettingsConfigurator;
import unnamed.LoginClickListener;
import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import y0.p.q;
import y0.u.f;
import androidx.room.RoomSQLiteQuery;

import app.client.core.databinding.BaseLoginBinding;
import app.databinding.FragmentLoginBinding;
import app.db.dao.PlaylistListQuery;
import app.db.dao.PortalDao;
import app.data.model.Portal2;
import app.client.core.ui.login.BaseFragment;
import app.client.core.ui.login.adapter.PortalAdapter;
import app.util.AppUtils;

public final class LoginFragment extends BaseFragment {
    public final Lazy portalViewModel$delegate;
    public BaseLoginBinding binding;
    public String mac;
    public PortalAdapter portalAdapter;

    @Override
    public View P(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        k.e(inflater, "inflater");
        View view = inflater.inflate(com.melvetia.mytv.R.layout.fragment_login, group, false);
        try {
            Context context = p0();
            k.d(context, "requireContext()");
            String uidString = AppUtils.getPreferences("MYTV", context).getString("portal_uid", "");
            JsonSettingsConfigurator configurator = JsonSettingsConfigurator.prettyJson;
            Json json = b1.a.q.a.g(null, configurator, 1);
            k.c(uidString);
            // portal_uid holds a JSON long. It is decoded and turned back into decimal text, so a
            // stored 42 gives uid "42", and that uid then names the second preference file read
            // below.
            String uid = String.valueOf(((Number) json.decodeFromString(b1.a.q.a.Y0(json.getSerializersModule(), u.c(long.class)), uidString)).longValue());
            Context portalContext = p0();
            k.d(portalContext, "requireContext()");
            String portalUrl = AppUtils.getPreferences(uid, portalContext).getString("portal_url", "");
            Json urlJson = b1.a.q.a.g(null, configurator, 1);
            k.c(portalUrl);
            // Skip to loading when a portal URL is already stored for the saved portal.
            if ((String) urlJson.decodeFromString(b1.a.q.a.Y0(urlJson.getSerializersModule(), u.c(String.class)), portalUrl) != null) {
                // Navigating does not end P: the view is still bound and returned below.
                AppUtils.navigate(this, com.melvetia.mytv.R.id.action_loginFragment_to_loadingFragment, null, null, null, 14);
            }
        } catch (Exception e2) {
            // Any failure while reading or decoding the two preferences is passed to k1.a.d.d.a
            // and inflation continues, so the login list is still shown.
            k1.a.d.d.a(e2);
        }
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        k.d(dataBinding, "DataBindingUtil.setConte\u2026 R.layout.fragment_login)");
        BaseLoginBinding loginBinding = this.binding = (BaseLoginBinding) dataBinding;
        // mac must be set before P runs. If it is null, k.l("mac") is called and the method then
        // executes throw null, which ends view creation with a NullPointerException.
        String mac = this.mac;
        if (mac == null) {
            k.l("mac");
            throw null;
        }
        // Binding setter: store the value, mark it dirty, notify and request a rebind.
        FragmentLoginBinding bindingImpl = (FragmentLoginBinding) loginBinding;
        bindingImpl.mac = mac;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.requestRebind();
        return view;
    }

    @Override
    public void R() {
        this.G = true;
    }

    @Override
    public void g0(View view, Bundle savedInstanceState) {
        k.e(view, "view");
        // The DAO is reached through the lazily created PortalViewModel's repository, and this
        // first getValue() call is what creates it. The cast expects portalDao to be a PortalDao.
        PortalDao portalDao = (PortalDao) ((PortalViewModel) this.portalViewModel$delegate.getValue()).portalRepository.portalDao;
        Objects.requireNonNull(portalDao);
        // Selects all seven portal columns from every row, with no filter, no order and 0 bound
        // arguments, so rows appear in whatever order the table returns them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `portal`.`uid` AS `uid`, `portal`.`name` AS `name`, `portal`.`url` AS `url`, `portal`.`path` AS `path`, `portal`.`final_url` AS `final_url`, `portal`.`is_active` AS `is_active`, `portal`.`url_visible` AS `url_visible` FROM portal",
                0);
        // The "portal" array names the table the query watches, and the result is observed with
        // A() as owner. Each emitted list is handled by onChanged below.
        q.b(f.a(portalDao.database, false, new String[]{"portal"}, new PlaylistListQuery(portalDao, query)), null, 0L, 3).observe(A(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                LoginFragment fragment = LoginFragment.this;
                Context context = LoginFragment.this.p0();
                k.d(context, "requireContext()");
                k.d(list, "it");
                // Each emission builds a new PortalAdapter over the new list and attaches it to
                // the ListView, so state kept in the old adapter is dropped.
                PortalAdapter adapter = new PortalAdapter(context, list);
                Objects.requireNonNull(fragment);
                k.e(adapter, "<set-?>");
                fragment.portalAdapter = adapter;
                BaseLoginBinding loginBinding = LoginFragment.this.binding;
                if (loginBinding == null) {
                    k.l("binding");
                    throw null;
                }
                ListView listView = loginBinding.portalListView;
                k.d(listView, "binding.portalListView");
                listView.setAdapter(LoginFragment.this.getPortalAdapter());
                LoginFragment.this.getPortalAdapter().notifyDataSetChanged();
            }
        });
        // Each of the three nested checks ends in k.l("binding") and throw null when binding is
        // null, which happens if P has not run.
        BaseLoginBinding baseLoginBinding = this.binding;
        if (baseLoginBinding != null) {
            baseLoginBinding.portalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    // Reads the clicked row's Portal2 from the current adapter by position and
                    // sends it as the "portal" Parcelable to the portal-choice destination, so
                    // positions must match the adapter's list.
                    Portal2 portal = LoginFragment.this.getPortalAdapter().portals.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("portal", portal);
                    AppUtils.navigate(LoginFragment.this, com.melvetia.mytv.R.id.action_loginFragment_to_portalChoiceFragment,
                            bundle, null, null, 12);
                }
            });
            BaseLoginBinding baseLoginBinding2 = this.binding;
            if (baseLoginBinding2 != null) {
                // Both buttons use LoginClickListener with this fragment: 0 for buttonOne and 1
                // for buttonTwo tells them apart.
                baseLoginBinding2.buttonOne.setOnClickListener(new LoginClickListener(0, this));
                BaseLoginBinding baseLoginBinding3 = this.binding;
                if (baseLoginBinding3 != null) {
                    baseLoginBinding3.buttonTwo.setOnClickListener(new LoginClickListener(1, this));
                    return;
                } else {
                    k.l("binding");
                    throw null;
                }
            } else {
                k.l("binding");
                throw null;
            }
        } else {
            k.l("binding");
            throw null;
        }
    }

    public LoginFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(2, this);
        // h.l gets this fragment, PortalViewModel's class and a ViewModelStoreGetter over an
        // OwnerSupplier. It returns a Lazy, so no view model exists until getValue() is first
        // called in g0.
        this.portalViewModel$delegate = h.l(this, u.a(PortalViewModel.class), new ViewModelStoreGetter(3, ownerSupplier), null);
    }

    /**
     * Returns the adapter built from the latest portal list. Called before the first query result,
     * portalAdapter is still null and this throws through k.l.
     */
    public final PortalAdapter getPortalAdapter() {
        PortalAdapter portalAdapter2 = this.portalAdapter;
        if (portalAdapter2 != null) {
            return portalAdapter2;
        }
        k.l("portalAdapter");
        throw null;
    }
}
