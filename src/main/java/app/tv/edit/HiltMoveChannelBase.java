/*
 * Base for MoveChannelFragment. On attach it wraps the host context once and takes a component
 * from a lazily built g. J(Context) and I(Activity) both end in injectOnce, and the null check on
 * contextWrapper turns every later call into a no-op. After that, j() and T(Bundle) hand out the
 * wrapped context, and k() prefers the factory from z0.e.a.c.a.w.
 */
package app.tv.edit;

import a1.a.a.c.a.g;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.client.core.AppFragmentComponent;
import app.client.core.AppFragmentComponentImpl;

import com.melvetia.mytv.ui.tv.edit.MoveChannelFragment;

import java.util.Objects;

import y0.l.b.d;

public abstract class HiltMoveChannelBase extends d implements a1.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile g componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile read skips the lock once the field is set. The second
     * check inside componentLock stops two threads from each creating a g.
     */
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g(this);
                }
            }
        }
        return this.componentManager.b();
    }

    public final void injectOnce() {
        if (this.contextWrapper == null) {
            Context context = super.j();
            this.contextWrapper = g.createContextWrapper(context, this);
            AppFragmentComponent component = (AppFragmentComponent) b();
            // Throws ClassCastException if anything other than a MoveChannelFragment extends this
            // base.
            MoveChannelFragment fragment = (MoveChannelFragment) this;
            // Injection has nothing to set; only the component is checked
            Objects.requireNonNull((AppFragmentComponentImpl) component);
        }
    }

    public Context j() {
        // Returns null until the first attach has run injectOnce.
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory k() {
        ViewModelProvider.Factory factory = z0.e.a.c.a.w(this);
        return factory != null ? factory : super.k();
    }

    public void J(Context context) {
        super.J(context);
        injectOnce();
    }

    public void I(Activity activity) {
        boolean valid = true;
        this.G = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        // valid stays true on a first attach, when no wrapper exists yet, or when g.c of the
        // existing wrapper is this same activity. Any other activity makes it false before
        // z0.e.a.c.a.g gets the flag.
        if (!(currentWrapper == null || g.c(currentWrapper) == activity)) {
            valid = false;
        }
        z0.e.a.c.a.g(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    public LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        return LayoutInflater.from(g.createContextWrapper(inflater, this));
    }
}
