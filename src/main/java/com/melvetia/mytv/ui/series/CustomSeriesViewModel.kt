/*
 * Gives the series screens one ViewModel over the Room DAOs held by CustomSeriesRepository. Each
 * write or one-shot read runs its DAO callable through CoroutinesRoom.execute and suspends until
 * it finishes. The live views of category order and per-series history come from
 * CoroutinesRoom.createFlow, turned into LiveData. Every query is built by hand with
 * RoomSQLiteQuery.acquire and bound by position before the callable runs it. The portal uid read
 * from preferences at construction is used only by addCategory, which publishes a new category
 * through seriesCategories without writing to the database; the other methods take the uid as an
 * argument.
 */
package com.melvetia.mytv.ui.series

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import app.db.dao.InsertRecordCallable
import app.client.core.db.dao.InsertSeriesCategoryCallable
import app.db.dao.DeleteEntryTask
import app.db.dao.DeleteFavoriteCallable
import app.db.dao.SeriesCategoryIntListQuery
import app.db.dao.SeriesCategoryQuery
import app.db.dao.SeriesHistoryDeleteTask
import app.db.dao.SeriesHistoryFetch
import app.db.dao.SeriesPositionLoader
import app.db.dao.SeriesHistoryListQuery
import app.data.model.series.EpisodeItem
import app.data.model.series.EpisodeSelection
import app.data.model.Resource
import app.client.core.repository.CustomSeriesRepository
import app.util.AppUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class CustomSeriesViewModel(
    private val customSeriesRepository: CustomSeriesRepository,
    private val context: Context
) : ViewModel() {

    /**
     * Assigned once in init and never changed; addCategory stamps it on each new category.
     */
    val portalUid: Long

    init {
        val preferences = AppUtils.getPreferences("MYTV", context)
        val portalUidString = preferences.getString("portal_uid", "")
        // The decoder is configured leniently, but decodeFromString still throws a
        // SerializationException when the stored text is not a JSON number, and then the ViewModel
        // cannot be constructed; stored text such as 42 becomes 42L.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
        }

        // The portal uid is stored as a JSON-encoded number
        portalUid = json.decodeFromString<Long>(portalUidString!!)
    }

    val portalUidData = MutableLiveData<String>()

    @JvmField val seriesCategories = MutableLiveData<Resource<SeriesCategoryItem>>()

    /**
     * The second argument of execute is true, so the insert callable runs inside a Room
     * transaction.
     */
    suspend fun insertCategory(seriesCategories: SeriesCategoryItem) {
        val dao = customSeriesRepository.seriesCategoryDao
        CoroutinesRoom.execute(dao.db, true, InsertSeriesCategoryCallable(dao, seriesCategories))
    }

    /** Removes a favourite category's row (the delete step). */
    suspend fun deleteCategory(category: SeriesCategoryItem) {
        val dao = customSeriesRepository.seriesCategoryDao
        // The category is handed to the DAO's deleteAdapter inside a transaction, through a
        // Callable built inline.
        CoroutinesRoom.execute(dao.db, true, java.util.concurrent.Callable { dao.deleteAdapter.f(category) })
    }

    /**
     * Runs DeleteFavoriteCallable for the uid passed in, not for the portalUid property, inside a
     * transaction.
     */
    suspend fun deleteAllPositions(portalUid: Long) {
        val dao = customSeriesRepository.categoryPositionDao
        CoroutinesRoom.execute(dao.db, true, DeleteFavoriteCallable(dao, portalUid))
    }

    suspend fun savePositions(portalUid: Long) {
        val dao = customSeriesRepository.categoryPositionDao
        // Hands the portal uid to DeleteEntryTask on the position DAO, inside a transaction.
        CoroutinesRoom.execute(dao.db, true, DeleteEntryTask(dao, portalUid))
    }

    suspend fun getSeriesCategories(portalUid: Long): List<SeriesCategoryItem> {
        val dao = customSeriesRepository.seriesCategoryDao
        // acquire takes the SQL and its count of placeholders (here 1); the aliased list selects
        // each series_category column for one portal.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `series_category`.`seriesCategoryId` AS `seriesCategoryId`, `series_category`.`portalUid` AS `portalUid`, `series_category`.`alias` AS `alias`, `series_category`.`id` AS `id`, `series_category`.`title` AS `title`, `series_category`.`censored` AS `censored` FROM series_category WHERE portalUid=?",
            1
        )
        // Placeholders are numbered from 1, so index 1 fills portalUid=?.
        query.bindLong(1, portalUid)
        // The read runs without a transaction (false), and the result of SeriesCategoryQuery is
        // cast to the list type.
        return CoroutinesRoom.execute(dao.db, false, SeriesCategoryQuery(dao, query)) as List<SeriesCategoryItem>
    }

    /**
     * Emits the portal's category ids in categoryPosition order, and emits again whenever
     * series_category_position changes, because createFlow reruns the callable each time Room
     * invalidates a listed table.
     */
    fun observeCategoryPositions(portalUid: Long): LiveData<List<Int>> {
        val dao = customSeriesRepository.categoryPositionDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT seriesCategoryId FROM series_category_position WHERE portalUid=? ORDER BY categoryPosition",
            1
        )
        query.bindLong(1, portalUid)
        return CoroutinesRoom.createFlow(
            dao.db,
            false,
            arrayOf("series_category_position"),
            SeriesCategoryIntListQuery(dao, query)
        ).asLiveData()
    }

    fun observeSeriesHistory(portalUid: Long, seriesId: Int): LiveData<EpisodeSelection?> {
        val dao = customSeriesRepository.favSeriesDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT `series_history`.`uid` AS `uid`, `series_history`.`portalUid` AS `portalUid`, `series_history`.`seriesId` AS `seriesId`, `series_history`.`seasonId` AS `seasonId`, `series_history`.`episodeId` AS `episodeId` FROM series_history WHERE seriesId=? AND portalUid=?",
            2
        )
        // Binding follows the placeholders in the SQL, so seriesId fills index 1 and portalUid
        // fills index 2, the reverse of the argument order.
        query.bindLong(1, seriesId.toLong())
        query.bindLong(2, portalUid)
        // The flow is collected with viewModelScope's context, whereas observeCategoryPositions
        // uses asLiveData's default context; the value is null when no row matches.
        return CoroutinesRoom.createFlow(
            dao.db,
            false,
            arrayOf("series_history"),
            SeriesPositionLoader(dao, query)
        ).asLiveData(viewModelScope.coroutineContext)
    }
    /**
     * Fetches the stored position and totalTime of one episode, matching all four keys; the
     * nullable cast covers a lookup that finds no row.
     */
    suspend fun getWatchHistory(portalUid: Long, seriesId: Int, seasonId: Int, episodeId: Int): EpisodeItem? {
        val dao = customSeriesRepository.watchHistoryDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT `series_watch_history`.`uid` AS `uid`, `series_watch_history`.`portalUid` AS `portalUid`, `series_watch_history`.`seriesId` AS `seriesId`, `series_watch_history`.`seasonId` AS `seasonId`, `series_watch_history`.`episodeId` AS `episodeId`, `series_watch_history`.`position` AS `position`, `series_watch_history`.`totalTime` AS `totalTime` FROM series_watch_history WHERE portalUid=? AND seriesId=? AND seasonId=? AND episodeId=?",
            4
        )
        query.bindLong(1, portalUid)
        query.bindLong(2, seriesId.toLong())
        query.bindLong(3, seasonId.toLong())
        query.bindLong(4, episodeId.toLong())
        return CoroutinesRoom.execute(dao.db, false, SeriesHistoryFetch(dao, query)) as EpisodeItem?
    }
    /** The watch history of one season of a series, for the episode list's progress (LoadWatchHistoryCoroutine's query). */
    suspend fun getSeasonWatchHistory(portalUid: Long, seriesId: Int, seasonId: Int): List<EpisodeItem> {
        // Runs the same column list as getWatchHistory but without the episode filter, so each
        // episode row of the season comes back; binds 1 to 3 are portal, series and season.
        val dao = customSeriesRepository.seriesHistoryDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT `series_watch_history`.`uid` AS `uid`, `series_watch_history`.`portalUid` AS `portalUid`, `series_watch_history`.`seriesId` AS `seriesId`, `series_watch_history`.`seasonId` AS `seasonId`, `series_watch_history`.`episodeId` AS `episodeId`, `series_watch_history`.`position` AS `position`, `series_watch_history`.`totalTime` AS `totalTime` FROM series_watch_history WHERE portalUid=? AND seriesId=? AND seasonId=?",
            3
        )
        query.bindLong(1, portalUid)
        query.bindLong(2, seriesId.toLong())
        query.bindLong(3, seasonId.toLong())
        return CoroutinesRoom.execute(dao.db, false, SeriesHistoryListQuery(dao, query)) as List<EpisodeItem>
    }

    /** Stores a played series among the favourites' rows (recently watched). */
    suspend fun insertTask(item: com.melvetia.mytv.api.model.series.SeriesItem) {
        val dao = customSeriesRepository.favSeriesDao
        // Runs SeriesInsertTask with the item inside a transaction on the favourites DAO.
        CoroutinesRoom.execute(dao.database, true, app.db.dao.SeriesInsertTask(dao, item))
    }

    suspend fun insertWatchHistory(watchHistory: EpisodeItem): Long {
        val dao = customSeriesRepository.watchHistoryDao
        // Returns, unchanged, the Long that InsertRecordCallable yields for the insert.
        return CoroutinesRoom.execute(dao.db, true, InsertRecordCallable(dao, watchHistory))
    }


    suspend fun updateCategoryPosition(uid: Int,seriesId: Long) {
        val dao = customSeriesRepository.favSeriesDao
        // Passes uid and seriesId to SeriesHistoryDeleteTask on the favourites DAO, inside a
        // transaction.
        CoroutinesRoom.execute(dao.db, true, SeriesHistoryDeleteTask(dao, uid, seriesId))

    }

    /** The add dialog's save (saveButton's click in its layout): the new category of this portal goes to seriesCategories. */
    fun addCategory(title: String) {
        // The title fills both alias and name, and the portal uid is the one read at construction;
        // nothing is stored in the database here.
        seriesCategories.value = Resource.success(SeriesCategoryItem(portalUid = portalUid, alias = title, name = title))
    }

    /** The name the watch-history clearing reads. */
    val repository: CustomSeriesRepository
        get() = customSeriesRepository
}
