package app.di.component.repository

/*
 * The names ActivitySubcomponent gives its repository providers, pointed at the one class each
 * stands for. ActivitySubcomponent is Java: it reads these once its imports name the classes.
 */

/** cacheRepositoryProvider: the provider ComponentProvider fills as app.inject.binding.CacheRepository. */
typealias CacheRepository = app.inject.binding.CacheRepository

/** seriesRepositoryProvider: ComponentProvider fills it as app.inject.binding.SeriesRepository. */
typealias SeriesRepository = app.inject.binding.SeriesRepository

/** tvRepositoryProvider: live TV on the portal. */
typealias TvRepository = app.inject.binding.ChannelRepository

/** contentRepositoryProvider. Guess, by elimination against ComponentProvider's ids: the films (VodRepository, id 24). */
typealias ContentRepository = app.inject.binding.VodRepository

/** userRepositoryProvider. Guess, by elimination: the app's own server with its customers' code portals (UpdateRepository, id 22). */
typealias UserRepository = app.inject.binding.UpdateRepository

/** cacheAccessProvider. Guess, by elimination: the radio (ApiRepository, id 15). */
typealias CacheAccess = app.inject.binding.ApiRepository
