/*
 * Base fragment for SeriesSearchFragment, with the same attach logic as SeriesInfoFragmentBase.
 * Attaching through either I(Activity) or J(Context) calls injectIfNeeded. That method builds
 * componentContext once from super.j() and obtains the component from b(). j() returns that
 * wrapper, T builds inflaters over it, and k falls back to super.k() when z0.e.a.c.a.w yields
 * null.
 */
package ui.series.search.hilt;

import a1.a.a.c.a.g;
import a1.a.a.c.a.g;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvetia.mytv.ui.series.search.SeriesSearchFragment;
import app.di.component.AppComponent;
import app.FragmentInjector;

import java.util.Objects;

import y0.l.b.d;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base class that supplies the component context and the generated component for
 * {@link SeriesSearchFragment}.
 */
public abstract class SeriesSearchFragmentBase extends d
    implements a1.a.b.b {
  public ContextWrapper componentContext;

  public volatile g componentManager;

  public final Object componentLock = new Object();

  public final void injectIfNeeded() {
    if (componentContext == null) {
      Context appContext = super.j();
      componentContext = a1.a.a.c.a.g.createContextWrapper(appContext, this);
      // Calling b() here creates the component manager if needed; the value from
      // componentManager.b() must cast to FragmentInjector and then to AppComponent, or a
      // ClassCastException is thrown.
      FragmentInjector injector = (FragmentInjector) b();
      SeriesSearchFragment fragment = (SeriesSearchFragment) this;
      // Injection into this fragment reduces to a null check on the component.
      Objects.requireNonNull((AppComponent) injector);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void I(Activity activity) {
    G = true;
    ContextWrapper componentContext = this.componentContext;
    // This fails when a wrapper already exists over an activity other than the one now attaching.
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
    // The first check, outside the lock, skips locking once the manager exists; the second check,
    // inside the lock, stops a racing thread from replacing it.
    if (componentManager == null) {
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
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory k() {
    ViewModelProvider.Factory factory = z0.e.a.c.a.w(this);
    return factory != null ? factory : super.k();
  }
}
