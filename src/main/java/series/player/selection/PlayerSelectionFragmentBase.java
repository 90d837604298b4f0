/*
 * Base for PlayerSelectionFragment that attaches it to a Hilt component: the first attach wraps
 * the context, the component manager is built lazily under a lock, and both the exposed context
 * and the layout inflater come from that wrapper. Either attach callback leads to injectIfNeeded,
 * so the order in which they run does not matter. A view model factory from z0.e.a.c.a.w takes
 * precedence over the superclass one.
 */
package series.player.selection;

import a1.a.a.c.a.g;
import androidx.lifecycle.ViewModelProvider;
import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvetia.mytv.ui.series.seriesinfo.player.PlayerSelectionFragment;

import java.util.Objects;

import y0.l.b.d;

import app.di.component.ActivityRetainedComponentBase;
import app.MyTVApp_GeneratedInjector;

public abstract class PlayerSelectionFragmentBase extends d implements b {
    public ContextWrapper componentContext;
    /**
     * Volatile because b reads it outside the lock and must see a fully constructed manager.
     */
    public volatile g componentManager;
    /**
     * Guards only the one-time creation of componentManager.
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
        // Rejects a later attach to another activity once the wrapper has been created for the
        // first.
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
        // Views inflated by this fragment receive the wrapped context rather than the plain one.
        return LayoutInflater.from(g.createContextWrapper(localLayoutInflater, this));
    }

    @Override
    public Context j() {
        // Null before either attach callback has called injectIfNeeded.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory k() {
        ViewModelProvider.Factory factory = z0.e.a.c.a.w(this);
        if (factory != null) {
            return factory;
        }
        // Fallback when no factory is supplied for this fragment.
        return super.k();
    }

    public final void injectIfNeeded() {
        // The wrapper is built once; repeated attaches skip this block entirely.
        if (componentContext == null) {
            componentContext = g.createContextWrapper(super.j(), this);
            // Obtaining the component here forces the manager to be created during attach.
            MyTVApp_GeneratedInjector injector = (MyTVApp_GeneratedInjector) b();
            PlayerSelectionFragment fragment = (PlayerSelectionFragment) this;
            // nothing is injected into the fragment; only the component is checked
            Objects.requireNonNull((ActivityRetainedComponentBase) injector);
        }
    }


    @Override
    public final Object b() {
        // Double-checked: the second test inside the lock stops two threads from each creating a
        // manager.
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
