package app.main.core.ui.login.addportal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;

/**
 * The Hilt base of the app's own dialogs: it joins the fragment to its component, wraps its
 * context and inflater, and hands out the component's view-model factories.
 */
public abstract class BaseDialogFragment extends y0.l.b.d implements a1.a.b.b {
    public ContextWrapper componentContext;
    public volatile a1.a.a.c.a.g componentManager;
    public final Object componentLock = new Object();

    /** Wraps the context once; subclasses inject their fields after it. */
    public void injectOnce() {
        if (componentContext == null) {
            componentContext = a1.a.a.c.a.g.createContextWrapper(super.j(), this);
        }
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a1.a.a.c.a.g(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public void J(Context context) {
        super.J(context);
        injectOnce();
    }

    @Override
    public void I(Activity activity) {
        super.I(activity);
        AppUtils.checkState(componentContext == null || a1.a.a.c.a.g.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public LayoutInflater T(Bundle bundle) {
        return LayoutInflater.from(a1.a.a.c.a.g.createContextWrapper(super.T(bundle), this));
    }

    @Override
    public Context j() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory k() {
        return AppUtils.getFragmentFactory(this);
    }
}
