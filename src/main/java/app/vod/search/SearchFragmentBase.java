package app.vod.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.melvetia.mytv.ui.vod.search.VodSearchFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

import y0.l.b.d;

import app.FragmentComponentImpl;
import app.FragmentInjector;

public abstract class SearchFragmentBase extends d implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   public final void inject() {
      if (this.componentContext == null) {
         // Assigning componentContext here is the once-only guard; before this point j() returns
         // null.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
         // Hilt injection of this fragment through the generated component
         FragmentInjector injector = (FragmentInjector)this.generatedComponent();
         VodSearchFragment fragment = (VodSearchFragment)this;
         Objects.requireNonNull((FragmentComponentImpl)injector);
      }
   }

   @Override
   public void I(Activity activity) {
      this.G = true;
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // Only an existing wrapper tied to a different activity makes sameActivity false; with no
      // wrapper yet the check passes.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      z0.e.a.c.a.g(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.inject();
   }

   @Override
   public LayoutInflater T(Bundle bundle) {
      LayoutInflater inflater = super.T(bundle);
      // Inflated views get a Hilt wrapper as context, so they resolve through this fragment's
      // component.
      return LayoutInflater.from((Context)(FragmentComponentManager.createContextWrapper(inflater, this)));
   }

   @Override
   public final Object generatedComponent() {
      // The volatile read avoids locking once the manager exists; the recheck under componentLock
      // prevents a second manager when two threads race here.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public void J(Context context) {
      super.J(context);
      this.inject();
   }

   @Override
   public Context j() {
      // Hands out the Hilt wrapper, which stays null until inject has run.
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory k() {
      // A null from z0.e.a.c.a.w means the superclass factory is used.
      ViewModelProvider.Factory hiltFactory = z0.e.a.c.a.w(this);
      ViewModelProvider.Factory factory = hiltFactory;
      if (hiltFactory == null) {
         factory = super.k();
      }

      return factory;
   }
}
