package app;

import android.app.Application;

import app.di.component.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The application: it makes the app's component once and hands it to Hilt's managers. */
public final class MyTVApp extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new AppComponent(this));

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
