/*
 * Builds the per-activity object graph: repositories and DAO bundles that wrap objects held by the
 * app-wide AppComponent, a map from view model class names to factory providers, and the builder
 * for fragment components. The static build methods read each DAO, API client or parameter map
 * from AppComponent through a memoizing field, creating it on first use, then construct a fresh
 * repository or bundle around those shared objects on every call. viewModelProviders creates each
 * view model factory provider once and caches it in a volatile field of this object, so later
 * calls reuse it. Fragment components are made from this instance, so they reach the same parent
 * chain.
 */
package app.di.component;

import android.app.Activity;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import app.util.AppUtils;
import app.di.component.api.StalkerApi;
import app.db.dao.ChannelCacheDao;
import app.db.dao.ChannelDao;
import app.db.dao.MovieCategoryDao;
import app.db.dao.MovieDao;
import app.di.component.data.dao.PlaylistDao;
import app.di.component.data.dao.RatingDao;
import app.di.component.data.dao.SettingsDao;
import app.db.dao.VodPositionDao;
import app.di.component.data.dao.WatchHistoryDao;
import app.inject.binding.ApiRepository;
import app.inject.binding.CacheRepository;
import app.inject.binding.ChannelRepository;
import app.di.component.repository.ContentAccessBundle;
import app.inject.binding.VodRepository;
import app.di.component.repository.DataAccessBundle;
import app.inject.binding.GeneralRepository;
import app.inject.binding.SeriesRepository;
import app.inject.binding.SettingsRepository;
import app.inject.binding.StalkerRepository;
import app.inject.binding.FavoritesRepository;
import app.inject.binding.PlayerRepository;
import app.inject.binding.VodRepository;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import app.inject.binding.UpdateRepository;
import app.inject.binding.ProfileRepository;
import app.ui.fakestalker.GeneralViewModelFactory;
import app.di.component.ui.loading.LoadingViewModelFactory;
import app.di.component.ui.login.LoginViewModelFactory;
import app.di.component.ui.login.PortalViewModelFactory;
import app.di.component.ui.radio.RadioViewModelFactory;
import app.di.component.ui.series.CustomSeriesViewModelFactory;
import app.di.component.ui.series.SeriesViewModelFactory;
import app.settings.SettingsViewModelFactory;
import app.di.component.ui.tv.CustomTvViewModelFactory;
import app.di.component.ui.tv.TvViewModelFactory;
import app.di.component.ui.update.UpdateViewModelFactory;
import app.di.component.ui.vod.CustomVodViewModelFactory;
import app.di.component.ui.vod.VodViewModelFactory;

import com.melvetia.mytv.db.StalkerDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds only the activity and its retained parent; all app-wide state lives in
 * parent.singletonComponent, and this object itself caches only provider objects for its view
 * model factories.
 */
public final class ActivitySubcomponent extends ActivityComponentBase {

  /**
   * The activity-retained component; its singletonComponent field is the path every build method
   * takes to the app-wide bindings.
   */
  public final SingletonComponent parent;

  /**
   * The activity handed over by SingletonComponent's builder; it is null if activity() was not
   * called on that builder before build().
   */
  public final Activity activity;

  /**
   * Like the other view model factory provider fields below, stays null until viewModelProviders
   * first runs and stores a provider here.
   */
  public volatile Provider<TvViewModelFactory> tvViewModelProvider;

  public volatile Provider<RadioViewModelFactory> radioViewModelProvider;

  public volatile Provider<PortalViewModelFactory> portalViewModelProvider;

  public volatile Provider<UpdateRepository> userRepositoryProvider;

  public volatile Provider<ChannelRepository> playlistProvider;

  public volatile Provider<VodRepository> contentRepositoryProvider;

  public volatile Provider<DataAccessBundle> repositoryProvider;

  public volatile Provider<ContentAccessBundle> dataAccessProvider;

  public volatile Provider<ApiRepository> apiRepositoryProvider;

  public volatile Provider<SeriesRepository> seriesRepositoryProvider;

  public volatile Provider<SettingsViewModelFactory> settingsViewModelProvider;

  public volatile Provider<GeneralViewModelFactory> generalViewModelProvider;

  public volatile Provider<LoginViewModelFactory> loginViewModelProvider;

  public volatile Provider<ChannelRepository> tvRepositoryProvider;

  public volatile Provider<CacheRepository> cacheRepositoryProvider;

  public volatile Provider<ApiRepository> cacheAccessProvider;

  public volatile Provider<GeneralRepository> favoritesProvider;

  public volatile Provider<SeriesViewModelFactory> seriesViewModelProvider;

  public volatile Provider<SettingsRepository> settingsRepositoryProvider;

  public volatile Provider<VodViewModelFactory> vodViewModelProvider;

  public volatile Provider<CustomSeriesViewModelFactory> customSeriesViewModelProvider;

  public volatile Provider<CustomVodViewModelFactory> customVodViewModelProvider;

  public volatile Provider<UpdateViewModelFactory> updateViewModelProvider;

  public volatile Provider<CustomTvViewModelFactory> customTvViewModelProvider;

  public volatile Provider<LoadingViewModelFactory> loadingViewModelProvider;

  public ActivitySubcomponent(SingletonComponent parent, Activity activity,
      ComponentModule componentModule) {
    super();
    this.parent = parent;
    this.activity = activity;
  }

  /**
   * Returns a new ChannelRepository on every call, built on the memoized channel cache DAO from
   * AppComponent and a StalkerApi from provideStalkerApiNoAuth; two calls give two repositories
   * that share one DAO object.
   */
  public static ChannelRepository buildRepository(ActivitySubcomponent activitySubcomponent) {
    AppComponent appComponent = activitySubcomponent.parent.singletonComponent;
    // Each memoized binding is created once, guarded by double-checked locking on the sentinel.
    Object channelCache = appComponent.channelCacheDao;
    if (channelCache instanceof MemoizedSentinel) {
      // Locking on the sentinel object itself works because every thread that finds the field
      // unset reads the same sentinel instance.
      synchronized (channelCache) {
        Object current = appComponent.channelCacheDao;
        // Re-read under the lock: another thread may have stored the DAO between the first check
        // and taking the lock, in which case its instance is used and no second DAO is made.
        if (current instanceof MemoizedSentinel) {
          StalkerDatabase database = appComponent.stalkerDatabase();
          current = database.channelCacheDao();
          // A null DAO from the database fails here with NullPointerException instead of being
          // memoized.
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          // reentrantCheck throws IllegalStateException if the field already holds a different
          // object, which would mean this binding was created again while it was still being
          // created.
          DoubleCheck.reentrantCheck(appComponent.channelCacheDao, current);
          // Once the volatile field holds the DAO, the first instanceof test fails on later calls
          // and they skip the lock entirely.
          appComponent.channelCacheDao = current;
        }
        channelCache = current;
      }
    }
    ChannelCacheDao channelCacheDao = (ChannelCacheDao) channelCache;

    // This client is not routed through a memo field here, unlike the DAO above.
    StalkerApi apiService =
        AppComponent.provideStalkerApiNoAuth(activitySubcomponent.parent.singletonComponent);

    ChannelRepository channelRepository = new ChannelRepository(channelCacheDao, apiService);
    return channelRepository;
  }

  /**
   * Collects four DAOs (watch history, settings, rating, playlist), each memoized in its own
   * AppComponent field with the same double-checked pattern, and wraps them in a new
   * DataAccessBundle on each call; only the first call for each DAO reaches stalkerDatabase().
   */
  public static DataAccessBundle buildDataAccessBundle(
      ActivitySubcomponent activitySubcomponent) {
    AppComponent appComponent = activitySubcomponent.parent.singletonComponent;
    Object watchHistory = appComponent.watchHistoryDao;
    if (watchHistory instanceof MemoizedSentinel) {
      synchronized (watchHistory) {
        Object current = appComponent.watchHistoryDao;
        if (current instanceof MemoizedSentinel) {
          StalkerDatabase database = appComponent.stalkerDatabase();
          current = database.watchHistoryDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(appComponent.watchHistoryDao, current);
          appComponent.watchHistoryDao = current;
        }
        watchHistory = current;
      }
    }
    WatchHistoryDao watchHistoryDao = (WatchHistoryDao) watchHistory;

    // Each DAO has its own sentinel and so its own lock, so creating the settings DAO never waits
    // on a thread that holds the watch-history lock.
    Object settings = appComponent.settingsDao;
    if (settings instanceof MemoizedSentinel) {
      synchronized (settings) {
        Object current = appComponent.settingsDao;
        if (current instanceof MemoizedSentinel) {
          StalkerDatabase database = appComponent.stalkerDatabase();
          current = database.settingsDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(appComponent.settingsDao, current);
          appComponent.settingsDao = current;
        }
        settings = current;
      }
    }
    SettingsDao settingsDao = (SettingsDao) settings;

    Object rating = appComponent.ratingDao;
    if (rating instanceof MemoizedSentinel) {
      synchronized (rating) {
        Object current = appComponent.ratingDao;
        if (current instanceof MemoizedSentinel) {
          StalkerDatabase database = appComponent.stalkerDatabase();
          current = database.ratingDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(appComponent.ratingDao, current);
          appComponent.ratingDao = current;
        }
        rating = current;
      }
    }
    RatingDao ratingDao = (RatingDao) rating;

    Object playlist = appComponent.playlistDao;
    if (playlist instanceof MemoizedSentinel) {
      synchronized (playlist) {
        Object current = appComponent.playlistDao;
        if (current instanceof MemoizedSentinel) {
          StalkerDatabase database = appComponent.stalkerDatabase();
          current = database.playlistDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(appComponent.playlistDao, current);
          appComponent.playlistDao = current;
        }
        playlist = current;
      }
    }
    PlaylistDao playlistDao = (PlaylistDao) playlist;

    DataAccessBundle dataAccessBundle =
        new DataAccessBundle(watchHistoryDao, settingsDao, ratingDao, playlistDao);
    return dataAccessBundle;
  }

  /**
   * Same pattern as buildDataAccessBundle, for the movie, movie category, channel and VOD position
   * DAOs; the returned ContentAccessBundle is new on each call, while the DAOs inside are shared
   * with every caller that reads the same AppComponent.
   */
  public static ContentAccessBundle buildContentAccessBundle(
      ActivitySubcomponent activitySubcomponent) {
    AppComponent appComponent = activitySubcomponent.parent.singletonComponent;
    Object movie = appComponent.movieDao;
    if (movie instanceof MemoizedSentinel) {
      synchronized (movie) {
        Object current = appComponent.movieDao;
        if (current instanceof MemoizedSentinel) {
          StalkerDatabase database = appComponent.stalkerDatabase();
          current = database.movieDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(appComponent.movieDao, current);
          appComponent.movieDao = current;
        }
        movie = current;
      }
    }
    MovieDao movieDao = (MovieDao) movie;

    Object movieCategory = appComponent.movieCategoryDao;
    if (movieCategory instanceof MemoizedSentinel) {
      synchronized (movieCategory) {
        Object current = appComponent.movieCategoryDao;
        if (current instanceof MemoizedSentinel) {
          StalkerDatabase database = appComponent.stalkerDatabase();
          current = database.movieCategoryDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(appComponent.movieCategoryDao, current);
          appComponent.movieCategoryDao = current;
        }
        movieCategory = current;
      }
    }
    MovieCategoryDao categoryDao = (MovieCategoryDao) movieCategory;

    Object channel = appComponent.channelDao;
    if (channel instanceof MemoizedSentinel) {
      synchronized (channel) {
        Object current = appComponent.channelDao;
        if (current instanceof MemoizedSentinel) {
          StalkerDatabase database = appComponent.stalkerDatabase();
          current = database.channelDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(appComponent.channelDao, current);
          appComponent.channelDao = current;
        }
        channel = current;
      }
    }
    ChannelDao channelDao = (ChannelDao) channel;

    Object vodPosition = appComponent.vodPositionDao;
    if (vodPosition instanceof MemoizedSentinel) {
      synchronized (vodPosition) {
        Object current = appComponent.vodPositionDao;
        if (current instanceof MemoizedSentinel) {
          StalkerDatabase database = appComponent.stalkerDatabase();
          current = database.vodPositionDao();
          Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
          DoubleCheck.reentrantCheck(appComponent.vodPositionDao, current);
          appComponent.vodPositionDao = current;
        }
        vodPosition = current;
      }
    }
    VodPositionDao positionDao = (VodPositionDao) vodPosition;

    ContentAccessBundle contentAccessBundle =
        new ContentAccessBundle(movieDao, categoryDao, channelDao, positionDao);
    return contentAccessBundle;
  }

  /**
   * Assembles a StalkerRepository from two API clients, then sets headers, params and
   * authInterceptor on its fields after construction, so the repository is only complete once this
   * method returns it.
   */
  public static StalkerRepository buildStalkerRepository(
      ActivitySubcomponent activitySubcomponent) {
    AppComponent appComponent = activitySubcomponent.parent.singletonComponent;
    // The first client is memoized in AppComponent.stalkerApi and made by Retrofit.create on the
    // Retrofit from provideRetrofitAlt, so one proxy object serves every repository built later.
    Object stalkerApi = appComponent.stalkerApi;
    if (stalkerApi instanceof MemoizedSentinel) {
      synchronized (stalkerApi) {
        Object current = appComponent.stalkerApi;
        if (current instanceof MemoizedSentinel) {
          Retrofit retrofit = appComponent.provideRetrofitAlt();
          current = (StalkerApi) retrofit.create(StalkerApi.class);
          DoubleCheck.reentrantCheck(appComponent.stalkerApi, current);
          appComponent.stalkerApi = current;
        }
        stalkerApi = current;
      }
    }
    StalkerApi stalkerApi2 = (StalkerApi) stalkerApi;

    // The second client comes from provideStalkerApi with no memo field here, so the repository
    // holds one memoized client and one obtained on this call.
    StalkerApi stalkerApi3 =
        AppComponent.provideStalkerApi(activitySubcomponent.parent.singletonComponent);
    StalkerRepository apiRepository = new StalkerRepository(stalkerApi2, stalkerApi3);
    // The headers are read from provideHeaders on every call, not memoized here.
    apiRepository.headers =
        AppComponent.provideHeaders(activitySubcomponent.parent.singletonComponent);

    // The device parameter map is built once from paramFactory and the device id, serial and
    // model; the same map object is then handed to every StalkerRepository, so a change made
    // through one repository's params shows in all of them.
    Object params = appComponent.params;
    if (params instanceof MemoizedSentinel) {
      synchronized (params) {
        Object current = appComponent.params;
        if (current instanceof MemoizedSentinel) {
          current = AppUtils.buildParams(appComponent.paramFactory, appComponent.getDeviceId(),
              appComponent.getDeviceSerial(), appComponent.getDeviceModel());
          DoubleCheck.reentrantCheck(appComponent.params, current);
          appComponent.params = current;
        }
        params = current;
      }
    }

    // The cast assumes the memoized value is a HashMap; any other type would throw
    // ClassCastException here.
    apiRepository.params = (HashMap) params;
    apiRepository.authInterceptor =
        activitySubcomponent.parent.singletonComponent.provideAuthInterceptor();
    return apiRepository;
  }

  /**
   * Returns a 13-entry map from view model class name to the provider of its assisted factory; the
   * string keys must equal the view model classes' names exactly, or a lookup by class name finds
   * nothing. Each provider is a SwitchingProvider whose integer id selects the factory it builds,
   * and the ids used are not consecutive, so a new entry needs an id that SwitchingProvider
   * handles.
   */
  public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelProviders() {
    // 13 is the expected size and matches the number of put calls below; it only sizes the map.
    MapBuilder builder = MapBuilder.newMapBuilder(13);
    Provider<CustomSeriesViewModelFactory> customSeriesViewModelProvider =
        this.customSeriesViewModelProvider;
    // On the first call the provider is created and stored in the volatile field; later calls find
    // it non-null and put the same provider object into each new map.
    if (customSeriesViewModelProvider == null) {
      customSeriesViewModelProvider = new SwitchingProvider<>(this, 0);
      this.customSeriesViewModelProvider = customSeriesViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.series.CustomSeriesViewModel", customSeriesViewModelProvider);
    Provider<CustomTvViewModelFactory> customTvViewModelProvider = this.customTvViewModelProvider;
    if (customTvViewModelProvider == null) {
      customTvViewModelProvider = new SwitchingProvider<>(this, 2);
      this.customTvViewModelProvider = customTvViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.tv.CustomTvViewModel", customTvViewModelProvider);
    Provider<CustomVodViewModelFactory> customVodViewModelProvider =
        this.customVodViewModelProvider;
    if (customVodViewModelProvider == null) {
      customVodViewModelProvider = new SwitchingProvider<>(this, 4);
      this.customVodViewModelProvider = customVodViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.vod.CustomVodViewModel", customVodViewModelProvider);
    Provider<GeneralViewModelFactory> generalViewModelProvider = this.generalViewModelProvider;
    if (generalViewModelProvider == null) {
      generalViewModelProvider = new SwitchingProvider<>(this, 6);
      this.generalViewModelProvider = generalViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.GeneralViewModel", generalViewModelProvider);
    Provider<LoadingViewModelFactory> loadingViewModelProvider = this.loadingViewModelProvider;
    if (loadingViewModelProvider == null) {
      loadingViewModelProvider = new SwitchingProvider<>(this, 8);
      this.loadingViewModelProvider = loadingViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.loading.LoadingViewModel", loadingViewModelProvider);
    Provider<LoginViewModelFactory> loginViewModelProvider = this.loginViewModelProvider;
    if (loginViewModelProvider == null) {
      loginViewModelProvider = new SwitchingProvider<>(this, 11);
      this.loginViewModelProvider = loginViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.login.LoginViewModel", loginViewModelProvider);
    Provider<PortalViewModelFactory> portalViewModelProvider = this.portalViewModelProvider;
    if (portalViewModelProvider == null) {
      portalViewModelProvider = new SwitchingProvider<>(this, 12);
      this.portalViewModelProvider = portalViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.login.PortalViewModel", portalViewModelProvider);
    Provider<RadioViewModelFactory> radioViewModelProvider = this.radioViewModelProvider;
    if (radioViewModelProvider == null) {
      radioViewModelProvider = new SwitchingProvider<>(this, 14);
      this.radioViewModelProvider = radioViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.radio.RadioViewModel", radioViewModelProvider);
    Provider<SeriesViewModelFactory> seriesViewModelProvider = this.seriesViewModelProvider;
    if (seriesViewModelProvider == null) {
      seriesViewModelProvider = new SwitchingProvider<>(this, 16);
      this.seriesViewModelProvider = seriesViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.series.SeriesViewModel", seriesViewModelProvider);
    Provider<SettingsViewModelFactory> settingsViewModelProvider = this.settingsViewModelProvider;
    if (settingsViewModelProvider == null) {
      settingsViewModelProvider = new SwitchingProvider<>(this, 18);
      this.settingsViewModelProvider = settingsViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.settings.SettingsViewModel", settingsViewModelProvider);
    Provider<TvViewModelFactory> tvViewModelProvider = this.tvViewModelProvider;
    if (tvViewModelProvider == null) {
      tvViewModelProvider = new SwitchingProvider<>(this, 20);
      this.tvViewModelProvider = tvViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.tv.TvViewModel", tvViewModelProvider);
    Provider<UpdateViewModelFactory> updateViewModelProvider = this.updateViewModelProvider;
    if (updateViewModelProvider == null) {
      updateViewModelProvider = new SwitchingProvider<>(this, 21);
      this.updateViewModelProvider = updateViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.update.UpdateViewModel", updateViewModelProvider);
    Provider<VodViewModelFactory> vodViewModelProvider = this.vodViewModelProvider;
    if (vodViewModelProvider == null) {
      vodViewModelProvider = new SwitchingProvider<>(this, 23);
      this.vodViewModelProvider = vodViewModelProvider;
    }
    builder.put("com.melvetia.mytv.ui.vod.VodViewModel", vodViewModelProvider);
    // This method never calls get on any provider, so no factory is built here; building happens
    // only when a consumer of the map calls get.
    return builder.build();
  }

  public volatile Provider<PlayerRepository> playerRepositoryProvider;
  public volatile Provider<FavoritesRepository> favoritesRepositoryProvider;
  public volatile Provider<GeneralRepository> generalRepositoryProvider;
  public volatile Provider<StalkerRepository> stalkerRepositoryProvider;
  public volatile Provider<ChannelRepository> channelRepositoryProvider;
  public volatile Provider<ProfileRepository> profileRepositoryProvider;
  public volatile Provider<UpdateRepository> updateRepositoryProvider;
  public volatile Provider<VodRepository> vodRepositoryProvider;

  /** The view-model providers' names for the builders above. */
  public static PlayerRepository provideDataAccess(ActivitySubcomponent activitySubcomponent) {
    // Each call builds a new bundle over the shared memoized DAOs.
    return buildDataAccessBundle(activitySubcomponent);
  }

  public static FavoritesRepository provideContentAccess(ActivitySubcomponent activitySubcomponent) {
    // Each call builds a new bundle over the shared memoized movie, category, channel and position
    // DAOs.
    return buildContentAccessBundle(activitySubcomponent);
  }

  public static StalkerRepository provideApiService(ActivitySubcomponent activitySubcomponent) {
    // Each call builds a new StalkerRepository; the memoized first client and the params map are
    // the same objects across calls.
    return buildStalkerRepository(activitySubcomponent);
  }

  /** The portal list's repository: the portal table and the address probe. */
  public static ProfileRepository provideRepository(ActivitySubcomponent activitySubcomponent) {
    // The account DAO is requested from stalkerDatabase() on each call rather than memoized, and
    // each call returns a new ProfileRepository.
    AppComponent appComponent = activitySubcomponent.parent.singletonComponent;
    return new ProfileRepository(appComponent.stalkerDatabase().accountDao(), AppComponent.provideStalkerApiNoAuth(appComponent));
  }

  /** This device's MAC, as the portals know it. */
  public String mac() {
    // Builds a whole StalkerRepository to read one entry; because params is the memoized map, the
    // value is the one every repository sees, and HashMap.get yields null if buildParams put no
    // "mac" key.
    return buildStalkerRepository(this).params.get("mac");
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder; fragment() stores the fragment and returns the builder for
    // chaining, and build() hands this activity component and that fragment to a new AppComponent.
    return new FragmentComponentBuilder() {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
      }

      @Override
      public FragmentComponent build() {
        // If fragment() was never called, the fragment passed is null; the third argument is
        // always null here.
        return new AppComponent(ActivitySubcomponent.this, fragment, null);
      }
    };
  }
}
