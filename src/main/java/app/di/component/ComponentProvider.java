/*
 * Builds one activity subcomponent's view-model factories and repositories, choosing what to build
 * by an integer id. A factory case first reads the repository Provider stored on the subcomponent.
 * If that field is null, it creates a ComponentProvider with the repository's id and stores it, so
 * later calls reuse that Provider. The factory receives the Provider rather than a built
 * repository. A repository case builds its object when get() runs, taking APIs, DAOs and
 * preferences from the parent's singleton component. Ids 9 and 10 are each reached by two factory
 * cases through the same stored field.
 */
package app.di.component;

import com.melvetia.mytv.db.StalkerDatabase;

import java.util.Objects;

import app.db.dao.CategoryDao;
import app.db.dao.ChannelDao;
import app.db.dao.ContentDao;
import app.db.dao.GenreDao;
import app.inject.binding.ApiRepository;
import app.inject.binding.CacheRepository;
import app.inject.binding.ChannelRepository;
import app.inject.binding.FavoritesRepository;
import app.inject.binding.GeneralRepository;
import app.inject.binding.PlayerRepository;
import app.inject.binding.ProfileRepository;
import app.inject.binding.SeriesRepository;
import app.inject.binding.SettingsRepository;
import app.inject.binding.StalkerRepository;
import app.inject.binding.UpdateRepository;
import app.inject.binding.VodRepository;
import app.di.component.api.StalkerApi;
import app.di.component.ui.series.CustomSeriesViewModelFactory;
import app.di.component.ui.series.SeriesViewModelFactory;
import app.di.component.ui.tv.CustomTvViewModelFactory;
import app.di.component.ui.tv.TvViewModelFactory;
import app.di.component.ui.login.LoginViewModelFactory;
import app.di.component.ui.login.PortalViewModelFactory;
import app.ui.fakestalker.GeneralViewModelFactory;
import app.di.component.ui.loading.LoadingViewModelFactory;
import app.di.component.ui.radio.RadioViewModelFactory;
import app.settings.SettingsViewModelFactory;
import app.di.component.ui.update.UpdateViewModelFactory;
import app.di.component.ui.vod.CustomVodViewModelFactory;
import app.di.component.ui.vod.VodViewModelFactory;
import javax.inject.Provider;
import inject.scope.ScopeChecks;
import inject.scope.UninitializedMarker;

/**
 * A Provider whose whole behaviour is picked by id. T is unchecked, so a caller must ask with the
 * type its id yields, or a ClassCastException appears where the result is used.
 */
public class ComponentProvider<T> implements Provider<T> {
  /**
   * Holds the cached repository Provider fields and, through parent, the singleton component that
   * the cases read.
   */
  public final ActivitySubcomponent subcomponent;

  /**
   * Selects the branch in get(); ids 0 to 24 are handled and any other throws.
   */
  public final int id;

  /**
   * Only stores both arguments; nothing is built until get() is called.
   */
  public ComponentProvider(ActivitySubcomponent impl, int id) {
    this.subcomponent = impl;
    this.id = id;
  }


  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    // Factory ids pair with repository ids: 0 with 1, 2 with 3, 4 with 5, 6 with 7, 8 with 9 and
    // 10, 11 with 9, 12 with 13, 14 with 15, 16 with 17, 18 with 19, 20 with 10, 21 with 22, 23
    // with 24.
    switch (id) {
      case 0: { // app.series.category.CategoryViewModel
        ActivitySubcomponent component = subcomponent;
        // If an earlier call already set cacheRepositoryProvider, that same Provider is reused;
        // otherwise a new id-1 provider is made and stored for next time.
        Provider<CacheRepository> repository = component.cacheRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 1);
          component.cacheRepositoryProvider = repository;
        }
        // The context comes wrapped in a Provider from the singleton component and is passed to
        // the factory beside the repository Provider.
        Provider context = SingletonComponent.provideContext(component.parent.appComponent);
        return (T) new CustomSeriesViewModelFactory(repository, context);
      }

      // Returns a new CacheRepository on each call. The content DAO comes straight from
      // provideDao, while the other three DAOs are read from memoized fields of the singleton
      // component.
      case 1: { // app.inject.binding.CacheRepository
        ActivitySubcomponent component = subcomponent;
        ContentDao contentDao = SingletonComponent.provideDao(component.parent.appComponent);

        // scoped DAOs are created once, guarded by double-checked locking
        SingletonComponent categoryHolder = component.parent.appComponent;
        Object categoryDao = categoryHolder.categoryDao;
        // The field holds an UninitializedMarker until the first successful creation; once it
        // holds the DAO, this check skips the lock entirely.
        if (categoryDao instanceof UninitializedMarker) {
          // The lock is the marker object just read. The field is read again inside it, so only a
          // caller that still sees the marker asks the database for the DAO.
          synchronized (categoryDao) {
            Object created = categoryHolder.categoryDao;
            if (created instanceof UninitializedMarker) {
              StalkerDatabase database = categoryHolder.database();
              created = database.categoryDao();
              // A null DAO fails here with a NullPointerException before the field is written, so
              // the marker stays and a later call tries again.
              Objects.requireNonNull(created, "Cannot return null from a non-@Nullable @Provides method");
              // Receives the field's current value and the new DAO before the field is
              // overwritten.
              ScopeChecks.checkReentrant(categoryHolder.categoryDao, created);
              categoryHolder.categoryDao = created;
            }
            categoryDao = created;
          }
        }
        CategoryDao categories = (CategoryDao) categoryDao;

        // The channel and genre DAOs follow the same read, lock, re-check and store steps, each on
        // its own field.
        SingletonComponent channelHolder = component.parent.appComponent;
        Object channelDao = channelHolder.channelDao;
        if (channelDao instanceof UninitializedMarker) {
          synchronized (channelDao) {
            Object created = channelHolder.channelDao;
            if (created instanceof UninitializedMarker) {
              StalkerDatabase database = channelHolder.database();
              created = database.channelDao();
              Objects.requireNonNull(created, "Cannot return null from a non-@Nullable @Provides method");
              ScopeChecks.checkReentrant(channelHolder.channelDao, created);
              channelHolder.channelDao = created;
            }
            channelDao = created;
          }
        }
        ChannelDao channels = (ChannelDao) channelDao;

        SingletonComponent genreHolder = component.parent.appComponent;
        Object genreDao = genreHolder.genreDao;
        if (genreDao instanceof UninitializedMarker) {
          synchronized (genreDao) {
            Object created = genreHolder.genreDao;
            if (created instanceof UninitializedMarker) {
              StalkerDatabase database = genreHolder.database();
              created = database.genreDao();
              Objects.requireNonNull(created, "Cannot return null from a non-@Nullable @Provides method");
              ScopeChecks.checkReentrant(genreHolder.genreDao, created);
              genreHolder.genreDao = created;
            }
            genreDao = created;
          }
        }
        GenreDao genres = (GenreDao) genreDao;
        // Arguments go in the order content, category, channel, genre DAO.
        return (T) new CacheRepository(contentDao, categories, channels, genres);
      }

      case 2: { // app.tv.coroutines.CustomTvViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<PlayerRepository> repository = component.playerRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 3);
          component.playerRepositoryProvider = repository;
        }
        Provider context = SingletonComponent.provideContext(component.parent.appComponent);
        return (T) new CustomTvViewModelFactory(repository, context);
      }

      // Cases 3, 5, 9 and 13 hand the subcomponent to static methods of ActivitySubcomponent and
      // return whatever those give.
      case 3: // app.inject.binding.PlayerRepository
        return (T) ActivitySubcomponent.provideDataAccess(subcomponent);

      case 4: { // app.vod.ui.CustomVodViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<FavoritesRepository> repository = component.favoritesRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 5);
          component.favoritesRepositoryProvider = repository;
        }
        Provider context = SingletonComponent.provideContext(component.parent.appComponent);
        return (T) new CustomVodViewModelFactory(repository, context);
      }

      case 5: // app.inject.binding.FavoritesRepository
        return (T) ActivitySubcomponent.provideContentAccess(subcomponent);

      case 6: { // app.ui.fakestalker.GeneralViewModelFactory
        ActivitySubcomponent component = subcomponent;
        Provider<GeneralRepository> repository = component.generalRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 7);
          component.generalRepositoryProvider = repository;
        }
        return (T) new GeneralViewModelFactory(repository);
      }

      case 7: // app.inject.binding.GeneralRepository
        // GeneralRepository takes no dependencies, and a fresh one is built on every get().
        return (T) new GeneralRepository();

      // Needs two repositories, so both provider fields are checked and filled. The
      // StalkerRepository field is the one case 11 uses and the ChannelRepository field the one
      // case 20 uses. If case 20 ran first, this case finds channelRepositoryProvider already set
      // and reuses it.
      case 8: { // app.ui.loading.LoadingViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<StalkerRepository> stalkerRepository = component.stalkerRepositoryProvider;
        if (stalkerRepository == null) {
          stalkerRepository = new ComponentProvider<>(component, 9);
          component.stalkerRepositoryProvider = stalkerRepository;
        }
        Provider<ChannelRepository> channelRepository = component.channelRepositoryProvider;
        if (channelRepository == null) {
          channelRepository = new ComponentProvider<>(component, 10);
          component.channelRepositoryProvider = channelRepository;
        }
        return (T) new LoadingViewModelFactory(stalkerRepository, channelRepository);
      }

      case 9: // app.inject.binding.StalkerRepository
        return (T) ActivitySubcomponent.provideApiService(subcomponent);

      // ChannelRepository is the only repository here built with both provideStalkerApi and
      // provideSecondaryApi.
      case 10: { // app.inject.binding.ChannelRepository
        ActivitySubcomponent component = subcomponent;
        StalkerApi api = SingletonComponent.provideStalkerApi(component.parent.appComponent);
        StalkerApi secondaryApi = SingletonComponent.provideSecondaryApi(component.parent.appComponent);
        ChannelRepository repository = new ChannelRepository(api, secondaryApi);
        // preferences is assigned after construction, so it is still null while the constructor
        // runs; cases 15, 17, 19 and 24 use the same order.
        repository.preferences = SingletonComponent.providePreferences(component.parent.appComponent);
        return (T) repository;
      }

      // Fills or reuses the same stalkerRepositoryProvider field as case 8.
      case 11: { // app.ui.account.LoginViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<StalkerRepository> repository = component.stalkerRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 9);
          component.stalkerRepositoryProvider = repository;
        }
        return (T) new LoginViewModelFactory(repository);
      }

      case 12: { // app.ui.account.ProfileViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<ProfileRepository> repository = component.profileRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 13);
          component.profileRepositoryProvider = repository;
        }
        Provider context = SingletonComponent.provideContext(component.parent.appComponent);
        return (T) new PortalViewModelFactory(repository, context);
      }

      case 13: // app.inject.binding.ProfileRepository
        return (T) ActivitySubcomponent.provideRepository(subcomponent);

      case 14: { // app.ui.radio.RadioViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<ApiRepository> repository = component.apiRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 15);
          component.apiRepositoryProvider = repository;
        }
        return (T) new RadioViewModelFactory(repository);
      }

      case 15: { // app.inject.binding.ApiRepository
        ActivitySubcomponent component = subcomponent;
        StalkerApi api = SingletonComponent.provideStalkerApi(component.parent.appComponent);
        ApiRepository repository = new ApiRepository(api);
        repository.preferences = SingletonComponent.providePreferences(component.parent.appComponent);
        return (T) repository;
      }

      case 16: { // app.series.category.SeriesViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<SeriesRepository> repository = component.seriesRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 17);
          component.seriesRepositoryProvider = repository;
        }
        return (T) new SeriesViewModelFactory(repository);
      }

      // SeriesRepository alone combines the portal API with the content DAO from provideDao.
      case 17: { // app.inject.binding.SeriesRepository
        ActivitySubcomponent component = subcomponent;
        StalkerApi api = SingletonComponent.provideStalkerApi(component.parent.appComponent);
        ContentDao contentDao = SingletonComponent.provideDao(component.parent.appComponent);
        SeriesRepository repository = new SeriesRepository(api, contentDao);
        repository.preferences = SingletonComponent.providePreferences(component.parent.appComponent);
        return (T) repository;
      }

      case 18: { // app.settings.SettingsViewModelFactory
        ActivitySubcomponent component = subcomponent;
        Provider<SettingsRepository> repository = component.settingsRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 19);
          component.settingsRepositoryProvider = repository;
        }
        return (T) new SettingsViewModelFactory(repository);
      }

      case 19: { // app.inject.binding.SettingsRepository
        ActivitySubcomponent component = subcomponent;
        StalkerApi api = SingletonComponent.provideStalkerApi(component.parent.appComponent);
        SettingsRepository repository = new SettingsRepository(api);
        repository.preferences = SingletonComponent.providePreferences(component.parent.appComponent);
        return (T) repository;
      }

      // Shares channelRepositoryProvider with case 8, so both factories hold one Provider, yet
      // each get() on it still builds a new ChannelRepository.
      case 20: { // app.tv.coroutines.TvViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<ChannelRepository> repository = component.channelRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 10);
          component.channelRepositoryProvider = repository;
        }
        return (T) new TvViewModelFactory(repository);
      }

      case 21: { // app.update.UpdateViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<UpdateRepository> repository = component.updateRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 22);
          component.updateRepositoryProvider = repository;
        }
        Provider context = SingletonComponent.provideContext(component.parent.appComponent);
        return (T) new UpdateViewModelFactory(repository, context);
      }

      case 22: { // app.inject.binding.UpdateRepository
        // UpdateRepository uses only the secondary API and, unlike the other API-backed
        // repositories, gets no preferences.
        StalkerApi api = SingletonComponent.provideSecondaryApi(subcomponent.parent.appComponent);
        return (T) new UpdateRepository(api);
      }

      case 23: { // app.vod.ui.VodViewModel
        ActivitySubcomponent component = subcomponent;
        Provider<VodRepository> repository = component.vodRepositoryProvider;
        if (repository == null) {
          repository = new ComponentProvider<>(component, 24);
          component.vodRepositoryProvider = repository;
        }
        return (T) new VodViewModelFactory(repository);
      }

      case 24: { // app.inject.binding.VodRepository
        ActivitySubcomponent component = subcomponent;
        StalkerApi api = SingletonComponent.provideStalkerApi(component.parent.appComponent);
        VodRepository repository = new VodRepository(api);
        repository.preferences = SingletonComponent.providePreferences(component.parent.appComponent);
        return (T) repository;
      }

      // An id outside 0 to 24, such as 25, throws an AssertionError carrying that id.
      default: throw new AssertionError(id);
    }
  }
}
