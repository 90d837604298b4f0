/*
 * Base of SeriesFullscreenFragment that connects it to a Hilt component. A
 * FragmentComponentManager is created lazily, and the context the fragment reports through j() is
 * a wrapper built once in inject. Layout inflation and the view-model factory go through
 * createContextWrapper and w. Both attach overrides, J and I, call inject, and its null check
 * means the work happens only on the first call.
 */
package app.series.fullscreen.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvetia.mytv.ui.series.fullscreen.SeriesFullscreenFragment;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

import app.di.component.AppComponent;
import app.FragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SeriesFullscreenBase extends y0.l.b.d implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The field is volatile, so a manager published inside the lock
        // is seen by the unlocked first check, and the lock lets only one manager be assigned.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    FragmentComponentManager manager = new FragmentComponentManager(this);
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void J(Context context) {
        super.J(context);
        inject();
    }

    @Override
    public void I(Activity activity) {
        super.I(activity);
        // Stays true on the first attach, while componentContext is still null, and whenever the
        // wrapper's activity is the one passed in. It becomes false only when an earlier attach
        // wrapped a different activity.
        boolean sameActivity = true;
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        z0.e.a.c.a.g(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        if (this.componentContext == null) {
            // Calls super.j() because this class's j() returns componentContext, which is still
            // null at this point.
            this.componentContext = a1.a.a.c.a.g.createContextWrapper(super.j(), this);
            // The cast fails with ClassCastException if the component is not a FragmentInjector;
            // the later AppComponent cast has the same rule.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            SeriesFullscreenFragment fragment = (SeriesFullscreenFragment) this;
            // The fragment has nothing to inject; only the component itself is checked
            Objects.requireNonNull((AppComponent) injector);
        }
    }

    @Override
    public LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        return LayoutInflater.from(a1.a.a.c.a.g.createContextWrapper(inflater, this));
    }

    @Override
    public Context j() {
        // Returns null until inject has run.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory k() {
        ViewModelProvider.Factory factory = z0.e.a.c.a.w(this);
        // The superclass factory is used only when w returns null.
        return factory != null ? factory : super.k();
    }
}
