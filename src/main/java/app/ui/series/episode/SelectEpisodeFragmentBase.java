/*
 * Base for SelectEpisodeFragment that ties it to a Hilt component: on attach it wraps the context
 * once, lazily builds the component manager, and exposes that wrapped context and a wrapped layout
 * inflater. Both attach callbacks funnel into injectIfNeeded, so whichever runs first creates the
 * wrapper and later calls reuse it. A view model factory from z0.e.a.c.a.w is preferred, with the
 * superclass factory as fallback.
 */
package app.ui.series.episode;

import a1.a.a.c.a.g;
import a1.a.a.c.a.g;
import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvetia.mytv.ui.series.seriesinfo.episode.SelectEpisodeFragment;

import java.util.Objects;

import y0.l.b.d;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.ActivityRetainedComponentBase;
import app.MyTVApp_GeneratedInjector;

public abstract class SelectEpisodeFragmentBase extends d implements b {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in b publishes a fully built manager to other
     * threads.
     */
    public volatile g componentManager;
    /**
     * Private lock object for creating componentManager, separate from the fragment's own monitor.
     */
    public final Object componentLock = new Object();

    @Override
    public void J(Context context) {
        super.J(context);
        injectIfNeeded();
    }

    @Override
    public void I(Activity activity) {
        // marks the base attach as called
        G = true;
        // Once a wrapper exists, attaching to a different activity fails this check, since the
        // wrapper stays bound to the first one.
        z0.e.a.c.a.g(
                componentContext == null
                        || g.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        injectIfNeeded();
    }

    @Override
    public LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater localLayoutInflater = super.T(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, so they resolve against its
        // component.
        return LayoutInflater.from(a1.a.a.c.a.g.createContextWrapper(localLayoutInflater, this));
    }

    @Override
    public Context j() {
        // Returns null until an attach callback has run injectIfNeeded.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory k() {
        ViewModelProvider.Factory factory = z0.e.a.c.a.w(this);
        if (factory != null) {
            return factory;
        }
        // Used only when no factory is found for this fragment.
        return super.k();
    }

    public final void injectIfNeeded() {
        // Only the first attach builds the wrapper; a null check stands in for a separate injected
        // flag.
        if (componentContext == null) {
            componentContext = a1.a.a.c.a.g.createContextWrapper(super.j(), this);
            MyTVApp_GeneratedInjector injector = (MyTVApp_GeneratedInjector) b();
            SelectEpisodeFragment fragment = (SelectEpisodeFragment) this;
            // nothing is injected into the fragment; only the component is checked
            Objects.requireNonNull((ActivityRetainedComponentBase) injector);
        }
    }


    @Override
    public final Object b() {
        // Checked again inside the lock so two threads racing here create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g(this);
                }
            }
        }
        return componentManager.b();
    }
}
