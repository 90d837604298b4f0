package app.di.component;

/** The module a component is built with; the components here take their bindings from AppComponent. */
public final class ComponentModule {
}
