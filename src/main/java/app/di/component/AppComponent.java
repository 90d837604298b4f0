package app.di.component;

import androidx.fragment.app.Fragment;

public final class AppComponent extends ActivityRetainedComponentBase {
  public final ActivitySubcomponent subcomponent;
  public final Fragment fragment;

  /**
   * base is accepted but not stored.
   */
  public AppComponent(ActivitySubcomponent impl, Fragment fragment, ComponentBase base) {
    super();
    this.subcomponent = impl;
    this.fragment = fragment;
  }
}
