package app.di.component;

/** A ComponentProvider under the name the activity component makes its view-model providers by. */
public final class SwitchingProvider<T> extends ComponentProvider<T> {
  public SwitchingProvider(ActivitySubcomponent component, int id) {
    super(component, id);
  }
}
