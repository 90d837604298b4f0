package app.di.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import app.di.component.api.StalkerApi;

import com.melvetia.mytv.R;
import com.melvetia.mytv.db.StalkerDatabase;
import com.melvetia.mytv.utils.animation.Animations;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

/**
 * The app's component in two roles. Made once by MyTVApp, it holds the app-wide bindings: the
 * database and its DAOs, the portal and app-server APIs, the session headers and the device's
 * parameters, each made on first use. Made per fragment through its activity's component, it is
 * that fragment's component (subcomponent and fragment set).
 */
public final class AppComponent extends ActivityRetainedComponentBase {
  public final ActivitySubcomponent subcomponent;
  public final Fragment fragment;

  /** The preferences key and the resource holding the default of the app server's address. */
  public static final String APP_SERVER_KEY = "app_server";

  public final AppModule appModule;
  public final Context paramFactory;
  public volatile Object channelCacheDao = new MemoizedSentinel();
  public volatile Object watchHistoryDao = new MemoizedSentinel();
  public volatile Object settingsDao = new MemoizedSentinel();
  public volatile Object ratingDao = new MemoizedSentinel();
  public volatile Object playlistDao = new MemoizedSentinel();
  public volatile Object movieDao = new MemoizedSentinel();
  public volatile Object movieCategoryDao = new MemoizedSentinel();
  public volatile Object channelDao = new MemoizedSentinel();
  public volatile Object vodPositionDao = new MemoizedSentinel();
  public volatile Object stalkerApi = new MemoizedSentinel();
  public volatile Object params = new MemoizedSentinel();
  private StalkerDatabase database;
  private StalkerApi authApi;
  private StalkerApi secondaryApi;

  /** The application's context, as the context provider hands it out. */
  public static final class AppModule {
    public final Context applicationContext;

    AppModule(Context applicationContext) {
      this.applicationContext = applicationContext;
    }
  }

  /** The app-wide component of application. */
  public AppComponent(Context application) {
    this.subcomponent = null;
    this.fragment = null;
    this.appModule = new AppModule(application);
    this.paramFactory = application;
  }

  /**
   * base is accepted but not stored.
   */
  public AppComponent(ActivitySubcomponent impl, Fragment fragment, ComponentBase base) {
    super();
    this.subcomponent = impl;
    this.fragment = fragment;
    this.appModule = impl.parent.singletonComponent.appModule;
    this.paramFactory = impl.parent.singletonComponent.paramFactory;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return () -> new SingletonComponent(this, null);
  }

  /** The database, made once, in the file stalker.db. */
  public synchronized StalkerDatabase stalkerDatabase() {
    if (database == null) {
      database = Room.databaseBuilder(appModule.applicationContext, StalkerDatabase.class, "stalker.db").build();
    }
    return database;
  }

  /** The portal API's Retrofit, sending what the calls carry. */
  public Retrofit provideRetrofitAlt() {
    return StalkerApi.retrofit(appServerUrl(), new OkHttpClient());
  }

  public static StalkerApi provideStalkerApiNoAuth(AppComponent component) {
    Object api = component.stalkerApi;
    if (api instanceof MemoizedSentinel) {
      synchronized (component) {
        if (component.stalkerApi instanceof MemoizedSentinel) {
          component.stalkerApi = StalkerApi.create(component.appServerUrl(), new OkHttpClient());
        }
        api = component.stalkerApi;
      }
    }
    return (StalkerApi) api;
  }

  /** The portal API whose client adds the session headers to every request. */
  public static synchronized StalkerApi provideStalkerApi(AppComponent component) {
    if (component.authApi == null) {
      OkHttpClient client = new OkHttpClient.Builder().addInterceptor(component.provideAuthInterceptor()).build();
      component.authApi = StalkerApi.create(component.appServerUrl(), client);
    }
    return component.authApi;
  }

  /** The app's own server (update info, the APK, the code-portal list). */
  public static synchronized StalkerApi provideSecondaryApi(AppComponent component) {
    if (component.secondaryApi == null) {
      component.secondaryApi = StalkerApi.create(component.appServerUrl(), new OkHttpClient());
    }
    return component.secondaryApi;
  }

  public static HashMap<String, String> provideHeaders(AppComponent component) {
    return StalkerApi.headers;
  }

  /** Adds the session headers (MAC cookie, bearer token) a request does not carry itself. */
  public Interceptor provideAuthInterceptor() {
    return chain -> {
      Request.Builder request = chain.request().newBuilder();
      for (java.util.Map.Entry<String, String> header : StalkerApi.headers.entrySet()) {
        if (chain.request().header(header.getKey()) == null) {
          request.header(header.getKey(), header.getValue());
        }
      }
      return chain.proceed(request.build());
    };
  }

  public SharedPreferences preferences() {
    return appModule.applicationContext.getSharedPreferences("MYTV", Context.MODE_PRIVATE);
  }

  /** The app server's address: the "app_server" setting, else the address the resources give. */
  public String appServerUrl() {
    return preferences().getString(APP_SERVER_KEY, appModule.applicationContext.getString(R.string.app_server_url));
  }

  @SuppressLint("HardwareIds")
  public String getDeviceId() {
    String id = Settings.Secure.getString(appModule.applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    return id != null ? id : "";
  }

  public String getDeviceSerial() {
    return Build.SERIAL;
  }

  public String getDeviceModel() {
    return Build.MODEL;
  }

  /** The TV screen's animations (its @Inject field), on the application's context. */
  public Animations animations() {
    return new Animations(appModule.applicationContext);
  }
}
