package app.series.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.component.AppComponent;
import app.FragmentInjector;

import com.melvetia.mytv.ui.series.fav.AddSeriesCategoryFragment;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

public abstract class AddSeriesCategoryFragmentBase extends y0.l.b.d implements a1.a.b.b {
   /**
    * Null until injectIfNeeded first runs, and j() returns it unchanged, so j() yields null before
    * then.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile, so a thread that skips the lock in b() sees a fully built manager once another
    * thread has stored it.
    */
   public volatile a1.a.a.c.a.g componentManager;
   public final Object componentManagerLock = new Object();

   // Wraps the base context once and resolves the component for this fragment.
   public final void injectIfNeeded() {
      if(componentContext == null) {
         Context context = super.j();
         this.componentContext = a1.a.a.c.a.g.createContextWrapper(context, this);
         FragmentInjector injector = (FragmentInjector) this.b();
         AddSeriesCategoryFragment fragment = (AddSeriesCategoryFragment) this;
         Objects.requireNonNull((AppComponent) injector);
      }
   }

   @Override
   public final Object b() {
      // Double-checked: the unlocked test avoids taking the lock after creation, and the locked
      // retest stops two racing threads from each building a manager.
      if(this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new a1.a.a.c.a.g(this);
            }
         }
      }

      return this.componentManager.b();
   }

   @Override
   public void J(Context context) {
      super.J(context);
      this.injectIfNeeded();
   }

   @Override
   public void I(Activity activity) {
      this.G = true;
      ContextWrapper contextWrapper = this.componentContext;
      // The condition holds when nothing has been wrapped yet, or when the value c gives for the
      // existing wrapper is the very activity passed in now.
      z0.e.a.c.a.g(contextWrapper == null || a1.a.a.c.a.g.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }

   @Override
   public Context j() {
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory k() {
      ViewModelProvider.Factory factory = z0.e.a.c.a.w(this);
      // The inherited factory is used only when w returns null.
      return factory != null ? factory : super.k();
   }

   @Override
   public LayoutInflater T(Bundle bundle) {
      LayoutInflater inflater = super.T(bundle);
      return LayoutInflater.from(a1.a.a.c.a.g.createContextWrapper(inflater, this));
   }
}
