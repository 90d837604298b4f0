package app.season.hilt;

import a1.a.a.c.a.g;
import a1.a.a.c.a.g;
import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.component.ActivityRetainedComponentBase;
import app.di.component.AppComponent;
import app.util.AppUtils;

import com.melvetia.mytv.ui.series.seriesinfo.season.SelectSeasonFragment;

import java.util.Objects;

import y0.l.b.d;
import androidx.lifecycle.ViewModelProvider;

public abstract class SeasonFragmentHilt extends d implements b {
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in b() sees an instance fully built by another thread.
     */
    public volatile g componentManager;
    public final Object componentLock = new Object();

    // Wraps the base context once and checks the type of the generated component.
    public final void injectOnce() {
        if (componentContext == null) {
            Context context = super.j();
            componentContext = a1.a.a.c.a.g.createContextWrapper(context, this);
            ActivityRetainedComponentBase component = (ActivityRetainedComponentBase) this.b();
            // Throws ClassCastException unless the runtime object is a SelectSeasonFragment.
            SelectSeasonFragment self = (SelectSeasonFragment) this;
            Objects.requireNonNull((AppComponent) component);
        }
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two threads that both saw null don't each
                // create an instance.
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
        injectOnce();
    }


    @Override public void I(Activity activity){
        // Marks the superclass callback as called.
        G = true;
        ContextWrapper namespace = componentContext;
        // True when nothing is wrapped yet, or when g.c of the existing wrapper is this same
        // activity instance; a later attach to another activity hands checkState false.
        AppUtils.checkState(namespace == null || g.c(namespace) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public LayoutInflater T(Bundle bundle){
        LayoutInflater inflater = super.T(bundle);
        return LayoutInflater.from(a1.a.a.c.a.g.createContextWrapper(inflater, this));
    }

    @Override
    public Context j(){
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory k(){
        ViewModelProvider.Factory factory = AppUtils.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.k();
    }
}
