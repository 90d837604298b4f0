/*
 * Base class for MoveFavVodCategoryFragment that holds a lazily built component manager and a
 * wrapped context, and overrides the inherited context, layout inflater and view-model factory
 * lookups. I(Activity) and J(Context) both call injectIfNeeded, which wraps the inherited context
 * while none is stored and fetches the component from b(); until then j() returns null.
 */
package app.vod.fav.coroutine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.melvetia.mytv.ui.vod.fav.MoveFavVodCategoryFragment;

import app.client.core.AppFragmentComponent;
import app.client.core.AppFragmentComponentImpl;
import app.util.AppUtils;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

public abstract class MoveFavVodCategoryHiltBase extends y0.l.b.d implements a1.a.b.b {
   public ContextWrapper componentContext;
   public volatile a1.a.a.c.a.g componentManager;
   public final Object componentLock = new Object();

   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         // Reads super.j() because this class's j() returns componentContext, which is still null
         // at this point.
         Context context = super.j();
         this.componentContext = a1.a.a.c.a.g.createContextWrapper(context, this);
         AppFragmentComponent component = (AppFragmentComponent) this.b();
         // only the injector's type checks remain
         MoveFavVodCategoryFragment fragment = (MoveFavVodCategoryFragment) this;
         Objects.requireNonNull((AppFragmentComponentImpl) component);
      }
   }

   @Override
   public void I(Activity activity) {
      this.G = true;
      ContextWrapper context = this.componentContext;
      // Passes when nothing is wrapped yet or when g.c of the stored wrapper returns this same
      // activity, so a later call with a different activity fails the check.
      AppUtils.checkArgument(context == null || a1.a.a.c.a.g.c(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater T(Bundle bundle) {
      LayoutInflater inflater = super.T(bundle);
      return LayoutInflater.from(a1.a.a.c.a.g.createContextWrapper(inflater, this));
   }

   @Override
   public final Object b() {
      if (this.componentManager == null) {
         // The second null check inside the lock stops two first callers from each creating a
         // manager.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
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
   public Context j() {
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory k() {
      ViewModelProvider.Factory factory = AppUtils.getViewModelFactory(this);
      // Falls back to the inherited factory when AppUtils supplies none.
      return factory != null ? factory : super.k();
   }
}
