package app.di.component;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** What Hilt's fragment manager asks of an activity's component: its fragments' components. */
public abstract class ActivityComponentBase implements ActivityComponent, dagger.hilt.internal.GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
