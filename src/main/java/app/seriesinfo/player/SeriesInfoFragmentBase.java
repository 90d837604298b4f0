/*
 * Base fragment for SeriesInfoFragment that keeps a context wrapper and a lazily built component
 * manager. On the first attach, injectIfNeeded wraps the context from super.j() and fetches the
 * component through b(). Later attaches find componentContext already set and skip that work. j()
 * then hands out the wrapper, T wraps the layout inflater the same way, and k prefers the factory
 * from z0.e.a.c.a.w over the inherited one.
 */
package app.seriesinfo.player;

import a1.a.a.c.a.g;
import a1.a.a.c.a.g;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment;
import app.di.component.AppComponent;
import app.FragmentInjector;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base class that supplies the component context and the generated component for
 * {@link SeriesInfoFragment}.
 */
public abstract class SeriesInfoFragmentBase extends y0.l.b.d
        implements a1.a.b.b {
    public ContextWrapper componentContext;

    public volatile g componentManager;

    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        // Both attach overrides call this, and the null check keeps a second call from rebuilding
        // the wrapper.
        if (componentContext == null) {
            Context appContext = super.j();
            componentContext = a1.a.a.c.a.g.createContextWrapper(appContext, this);
            FragmentInjector injector = (FragmentInjector) b();
            SeriesInfoFragment fragment = (SeriesInfoFragment) this;
            // Injection into this fragment reduces to a null check on the component.
            Objects.requireNonNull((AppComponent) injector);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void I(Activity activity) {
        G = true;
        ContextWrapper componentContext = this.componentContext;
        // The condition holds when there is no wrapper yet or when the wrapper's g.c result is
        // this activity; a re-attach to a different activity is what fails it.
        z0.e.a.c.a.g(componentContext == null || g.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();
    }

    @Override
    public LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = super.T(savedInstanceState);
        return LayoutInflater.from(a1.a.a.c.a.g.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component, creating it on first use.
     */
    @Override
    public final Object b() {
        if (componentManager == null) {
            // This is double-checked locking on a volatile field, so two threads entering b() at
            // once still create only one g.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g(this);
                }
            }
        }

        return componentManager.b();
    }

    @Override
    public void J(Context context) {
        super.J(context);
        injectIfNeeded();
    }

    @Override
    public Context j() {
        // This is null until injectIfNeeded has run during attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory k() {
        ViewModelProvider.Factory factory = z0.e.a.c.a.w(this);
        return factory != null ? factory : super.k();
    }
}
