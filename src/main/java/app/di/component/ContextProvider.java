/*
 * Supplies the application Context from AppComponent's appModule as a javax.inject Provider,
 * reading that field on every get call rather than caching it.
 */
package app.di.component;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextProvider<T> implements Provider<T> {

  public final AppComponent component;

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Context context = component.appModule.applicationContext;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return (T) context;
  }

  public ContextProvider(AppComponent component, int id) {
    this.component = component;
  }
}
