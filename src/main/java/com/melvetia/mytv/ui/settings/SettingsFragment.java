/*
 * Shows the settings dialog: the app's version name through data binding, plus four buttons for
 * account, portal, parental PIN and about. The account, portal and about buttons get
 * SettingsClickListener instances with indexes 0, 1 and 2. The PIN button opens a PinDialog with
 * its header hidden, a black content background and a message, and it watches the PIN input with
 * AdultPinWatcher. onViewCreated runs inside a try block whose catch passes every throwable to
 * rethrow, so the checked exception that getPackageInfo can throw leaves the method without being
 * declared. The TvViewModel is created lazily and tied to R.id.stalker_navigation.
 */
package com.melvetia.mytv.ui.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.tv.core.databinding.FragmentSettingsBinding;
import app.tv.core.databinding.FragmentSettingsBindingImpl;
import app.settings.AdultPinWatcher;
import app.settings.SettingsFragmentHilt;
import com.melvetia.mytv.view.dialog.PinDialog;

import com.melvetia.mytv.R;
import com.melvetia.mytv.ui.tv.TvViewModel;

import kotlin.Lazy;
import d1.s.c.k;
import d1.s.c.l;
import d1.s.c.u;

import unnamed.NavControllerSupplier;
import unnamed.NavGraphFactoryProducer;
import unnamed.NavGraphStoreProducer;
import unnamed.SettingsClickListener;

import y0.g.b.h;
import androidx.lifecycle.ViewModelProvider;

public final class SettingsFragment extends SettingsFragmentHilt {
    /**
     * Set in onCreateView; every later read checks for null and throws NullPointerException when
     * the view has not been inflated.
     */
    public FragmentSettingsBinding binding;

    
    /**
     * Created lazily; the store and factory producers share navBackStackEntry, which is built for
     * the R.id.stalker_navigation graph.
     */
    public final Lazy viewModel;

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme has to be applied before the dialog is
        // created, which is why it is set in onCreate.
        setStyle(0, R.style.DialogTheme);

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        FragmentSettingsBinding settingsBinding = (FragmentSettingsBinding) androidx.databinding.DataBindingUtil.bind(view);
        k.d(settingsBinding, "FragmentSettingsBinding.bind(view)");
        this.binding = settingsBinding;
        return view;
    }

    @Override 
    @SuppressLint("ResourceAsColor")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
        k.e(view, "view");
        // requireDialog throws IllegalStateException unless the fragment is shown as a dialog.
        Window window = requireDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        FragmentSettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            k.l("binding");
            throw null;
        }

            // The version shown falls back to "" at each step: no componentContext, no package
            // manager, no package info or a null versionName each yield an empty label. Otherwise
            // it is the versionName from the manifest, for example "2.3".
            Context context = this.componentContext;
            String str;
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    Context packageContext = requireContext();
                    k.d(packageContext, "requireContext()");
                    // getPackageInfo can throw PackageManager.NameNotFoundException, a checked
                    // exception, which the surrounding catch hands to rethrow.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageContext.getPackageName(), 0);
                    if (packageInfo != null) {
                        String versionName = packageInfo.versionName;
                        str = versionName != null ? versionName : "";
                    } else {
                        str = "";
                    }

                } else {
                    str = "";
                }

            } else {

                str = "";

            }
            // The version is written straight onto the generated binding class, so the binding has
            // to be that implementation or this cast throws ClassCastException.
            FragmentSettingsBindingImpl settingsBindingImpl = (FragmentSettingsBindingImpl) settingsBinding;
            settingsBindingImpl.mVersion = str;
            // The dirty bit is set while holding the binding's own lock, the same object the
            // binding uses as its lock.
            synchronized (settingsBindingImpl) {
                settingsBindingImpl.mDirtyFlags |= ((long) 1);
            }
            settingsBindingImpl.b(56);
            settingsBindingImpl.q();
            FragmentSettingsBinding accountBinding = this.binding;
            if (accountBinding == null) {
                k.l("binding");
                throw null;
            }
            accountBinding.accountButton.setOnClickListener(new SettingsClickListener(0, this));
        FragmentSettingsBinding portalBinding = this.binding;
        if (portalBinding == null) {
            k.l("binding");
            throw null;
        }
            // Buttons are wired in the same order as their listener indexes: account 0, portal 1,
            // about 2.
            portalBinding.portalButton.setOnClickListener(new SettingsClickListener(1, this));
        FragmentSettingsBinding pinBinding = this.binding;
        if (pinBinding == null) {
            k.l("binding");
            throw null;
        }
            // The PIN dialog is set up again on every click, so each tap shows a fresh dialog with
            // the same look.
            pinBinding.parentalPinButton.setOnClickListener(new SettingsFragment$ChangePinAction(SettingsFragment.this) { 
                @Override 
                public final void onClick(View view) {

                    PinDialog pinDialog = AppUtils.showPinDialog(SettingsFragment.this);
                    AppCompatTextView appCompatTextView = pinDialog.binding.header;
                    k.d(appCompatTextView, "dialog.binding.header");
                    AppUtils.hide(appCompatTextView);



                    
                    pinDialog.binding.content.setBackgroundColor(SettingsFragment.this.getResources().getColor(R.color.black, null));
                    pinDialog.binding.setMessage(SettingsFragment.this.getString(R.string.currently_pin));

                    // Here `this` is the click listener, not the fragment, so AdultPinWatcher gets
                    // the listener together with the dialog whose input it watches.
                    pinDialog.binding.pinInput.addTextChangedListener(new AdultPinWatcher(this, pinDialog));
                }
            });
        FragmentSettingsBinding aboutBinding = this.binding;
        if (aboutBinding == null) {
            k.l("binding");
            throw null;
        }
            aboutBinding.aboutButton.setOnClickListener(new SettingsClickListener(2, this));
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself, so this throw is never reached;
            // writing it lets the compiler see that the catch always exits.
            throw rethrow(thrown);
        }
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
    }

    public SettingsFragment() {


        // Supplies the fragment's default view model factory when the lazy view model first needs
        // one.
        final class FactoryProducer extends l implements d1.s.b.a {


            @Override
            public Object a() {
                ViewModelProvider.Factory factory = SettingsFragment.this.getDefaultViewModelProviderFactory();
                k.d(factory, "defaultViewModelProviderFactory");
                return factory;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // navBackStackEntry is a Lazy, so the navigation lookup for R.id.stalker_navigation only
        // runs when the view model is first read.
        Lazy navBackStackEntry = b1.a.q.a.B0(new NavControllerSupplier(3, R.id.stalker_navigation, this));
        this.viewModel = h.l(this, u.a(TvViewModel.class), new NavGraphStoreProducer(3, navBackStackEntry, null), new NavGraphFactoryProducer(3, factoryProducer, navBackStackEntry, null));

    }

    // Rethrows any throwable unchanged, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at runtime, so any throwable, checked
        // or not, leaves unchanged; the RuntimeException return type exists only so callers can
        // write `throw rethrow(...)`.
        throw (T) thrown;
    }

}
