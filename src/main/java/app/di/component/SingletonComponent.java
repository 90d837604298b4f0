/*
 * Keeps the activity-retained scope: it builds ActivitySubcomponent instances on request, owns one
 * ActivityRetainedLifecycle for its whole life, and forwards DAO, API, context and preferences
 * requests to the app-wide AppComponent it wraps. The static provide methods keep no state of
 * their own; each call reaches through singletonComponent, so whether a result is shared depends
 * on AppComponent.
 */
package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import app.db.dao.ContentDao;
import app.di.component.api.StalkerApi;

import com.melvetia.mytv.db.StalkerDatabase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.MemoizedSentinel;

import inject.scope.UninitializedMarker;

import javax.inject.Provider;

/**
 * The component an activity keeps across configuration changes: it makes the activity's
 * components and reaches the app-wide bindings of singletonComponent.
 */
public final class SingletonComponent extends ViewModelComponentBase {

  public final AppComponent singletonComponent;

  /**
   * Starts as a MemoizedSentinel, the same unset marker that AppComponent's memoizing fields start
   * from.
   */
  public volatile Object repositoryProvider = new MemoizedSentinel();

  /** This component, under the name the view-model providers reach the app-wide bindings by. */
  public final SingletonComponent appComponent = this;
  public volatile Object categoryDao = new UninitializedMarker();
  public volatile Object channelDao = new UninitializedMarker();
  public volatile Object genreDao = new UninitializedMarker();
  /**
   * Created once with the component and returned unchanged by getActivityRetainedLifecycle.
   */
  private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

  public SingletonComponent(AppComponent singletonComponent, ComponentModule componentModule) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call gives a fresh builder; build() passes this component as the parent, so every
    // activity component made here reads the same AppComponent.
    return new ActivityComponentBuilder() {
      private android.app.Activity activity;

      @Override
      public ActivityComponentBuilder activity(android.app.Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivitySubcomponent(SingletonComponent.this, activity, null);
      }
    };
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle;
  }

  public StalkerDatabase database() {
    return singletonComponent.stalkerDatabase();
  }

  public static Provider<Context> provideContext(SingletonComponent component) {
    // A new ContextProvider on each call; its get reads the application context at call time.
    return new ContextProvider<>(component.singletonComponent, 0);
  }

  public static ContentDao provideDao(SingletonComponent component) {
    // The favorite DAO is fetched from the database on each call, not kept in a field here.
    return component.database().favoriteDao();
  }

  public static StalkerApi provideStalkerApi(SingletonComponent component) {
    return AppComponent.provideStalkerApi(component.singletonComponent);
  }

  public static StalkerApi provideSecondaryApi(SingletonComponent component) {
    return AppComponent.provideSecondaryApi(component.singletonComponent);
  }

  public static SharedPreferences providePreferences(SingletonComponent component) {
    return component.singletonComponent.preferences();
  }
}
