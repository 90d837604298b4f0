package app.ui.fakestalker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.FragmentComponentImpl;
import app.FragmentInjector;

import com.melvetia.mytv.ui.FakeStalkerFragment;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for FakeStalkerFragment. It connects the fragment to its component and wraps both its
 * context and its inflater.
 */
public abstract class FakeStalkerHiltBase extends y0.l.b.d implements a1.a.b.b {
    public ContextWrapper baseContext;
    public volatile a1.a.a.c.a.g componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object b() {
        // Component manager is created lazily with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a1.a.a.c.a.g(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public Context j() {
        // This stays null until inject has run.
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory k() {
        ViewModelProvider.Factory factory = z0.e.a.c.a.w(this);
        // Falls back to the superclass factory when none is supplied.
        if (factory != null) {
            return factory;
        }
        return super.k();
    }

    /**
     * Runs only once, because a non-null baseContext makes later attach calls skip the body.
     */
    public final void inject() {
        if (this.baseContext == null) {
            Context context = super.j();
            this.baseContext = a1.a.a.c.a.g.createContextWrapper(context, this);
            FragmentInjector injector = (FragmentInjector) b();
            // This cast throws ClassCastException if any class other than FakeStalkerFragment
            // extends this base.
            FakeStalkerFragment fragment = (FakeStalkerFragment) this;
            Objects.requireNonNull((FragmentComponentImpl) injector);
        }
    }

    @Override
    public void I(Activity activity) {
        this.G = true;
        ContextWrapper context = this.baseContext;
        // A repeated attach must bring the same activity as the first. A different one fails this
        // check with the given message.
        z0.e.a.c.a.g(context == null || a1.a.a.c.a.g.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void J(Context context) {
        super.J(context);
        inject();
    }

    @Override
    public LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        // Inflated views get a context wrapped around this fragment instead of the bare inflater
        // context.
        return LayoutInflater.from(a1.a.a.c.a.g.createContextWrapper(inflater, this));
    }
}
