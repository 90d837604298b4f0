package app.vod.playback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.melvetia.mytv.ui.vod.vodinfo.VodInfoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

import y0.l.b.d;

import app.FragmentComponentImpl;
import app.FragmentInjector;

public abstract class VodInfoFragmentBase extends d implements GeneratedComponentManager {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();

   public final void inject() {
      if (this.componentContext == null) {
         // Setting componentContext first is what makes later calls skip this block; until it is
         // set, j() returns null.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
         // Hilt injection of this fragment through the generated component
         FragmentInjector injector = (FragmentInjector)this.generatedComponent();
         VodInfoFragment fragment = (VodInfoFragment)this;
         Objects.requireNonNull((FragmentComponentImpl)injector);
      }
   }

   @Override
   public void I(Activity activity) {
      this.G = true;
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // sameActivity is false only when a wrapper already exists and belongs to a different
      // activity; the first call, with no wrapper yet, counts as same.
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
      // The inflater is rebuilt on a Hilt wrapper so views inflated by this fragment see its
      // component.
      return LayoutInflater.from((Context)(FragmentComponentManager.createContextWrapper(inflater, this)));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the second check under componentLock stops two threads from both creating
      // one.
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
      // Returns the wrapper rather than the base context, and null before inject has run.
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory k() {
      // When z0.e.a.c.a.w returns null, the superclass factory is used instead.
      ViewModelProvider.Factory hiltFactory = z0.e.a.c.a.w(this);
      ViewModelProvider.Factory factory = hiltFactory;
      if (hiltFactory == null) {
         factory = super.k();
      }

      return factory;
   }
}
