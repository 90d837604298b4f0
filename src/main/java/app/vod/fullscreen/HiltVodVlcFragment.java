package app.vod.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenVlcFragment;

import java.util.Objects;

import app.di.component.ActivityRetainedComponentBase;
import app.di.component.AppComponent;
import app.util.AppUtils;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltVodVlcFragment extends y0.l.b.d implements a1.a.b.b  {

    /**
     * Volatile so that the lock-free check in b cannot see a manager that is only partly
     * constructed.
     */
    public volatile a1.a.a.c.a.g componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    /**
     * The lock is entered only while no manager exists, and the null check is repeated inside it,
     * so two threads cannot each build one.
     */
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
    public void I(Activity activity) {
        // Marks the lifecycle call as handled.
        G = true;
        ContextWrapper wrappedContext = this.componentContext;

        boolean isContextNull = (wrappedContext == null);

        // Re-attaching is allowed only if componentContext is still null or g.c of it equals this
        // activity. Any other case sends false and this message to checkArgument.
        AppUtils.checkArgument(isContextNull || a1.a.a.c.a.g.c(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        injectIfNecessary();
    }

    @Override
    public void J(Context context) {
        super.J(context);
        injectIfNecessary();
    }

    @Override
    public Context j() {
        // Null until injectIfNecessary has stored the wrapper, because super.j() is not consulted
        // here.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory k() {
        // AppUtils decides the factory. super.k() serves only when it returns null.
        ViewModelProvider.Factory factory = AppUtils.getViewModelFactory(this);
        if (factory != null)
            return factory;
        else
            return super.k();
    }

    @Override
    public LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.T(savedInstanceState);
        // The context of the inflater returned by super.T is wrapped again for this fragment
        // before a new LayoutInflater is made from it.
        return LayoutInflater.from(a1.a.a.c.a.g.createContextWrapper(layoutInflater, this));
    }

    public final void injectIfNecessary() {
        if (componentContext == null) {
            Context context = super.j();
            componentContext = a1.a.a.c.a.g.createContextWrapper(context, this);
            // ClassCastException is thrown here if b() does not give an
            // ActivityRetainedComponentBase or this is not a VodFullscreenVlcFragment.
            ActivityRetainedComponentBase component = (ActivityRetainedComponentBase) b();
            VodFullscreenVlcFragment fragment = (VodFullscreenVlcFragment) HiltVodVlcFragment.this;
            // Fragment injection: only the component itself is checked.
            Objects.requireNonNull((AppComponent) component);
        }
    }

}
