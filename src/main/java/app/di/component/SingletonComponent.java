package app.di.component;

import dagger.internal.MemoizedSentinel;

public final class SingletonComponent extends ViewModelComponentBase {

  public final AppComponent singletonComponent;

  /**
   * Starts as a sentinel so the first use can tell the binding was never set.
   */
  public volatile Object repositoryProvider = new MemoizedSentinel();

  public SingletonComponent(AppComponent singletonComponent, ComponentModule componentModule) {
    this.singletonComponent = singletonComponent;
  }
}
