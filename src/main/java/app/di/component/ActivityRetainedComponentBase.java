package app.di.component;

import app.FragmentComponentImpl;
import app.FragmentInjector;
import app.MyTVApp_GeneratedInjector;
import app.client.core.AppFragmentComponent;
import app.client.core.AppFragmentComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * What Hilt's managers ask of AppComponent: as the app's component, the retained components; as a
 * fragment's component, the types the Hilt fragment bases cast it to.
 */
public abstract class ActivityRetainedComponentBase implements FragmentComponent, dagger.hilt.internal.GeneratedComponent, FragmentInjector,
    FragmentComponentImpl, MyTVApp_GeneratedInjector, AppFragmentComponent, AppFragmentComponentImpl,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
