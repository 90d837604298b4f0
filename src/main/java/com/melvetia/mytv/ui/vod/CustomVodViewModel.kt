/*
 * Serves the VOD screens with favourite movie categories, their saved order and per-film watch
 * progress, all kept in Room through the DAOs of CustomVodRepository. Each operation wraps a DAO
 * task and passes it to CoroutinesRoom.execute. Writes pass true to run inside a transaction, and
 * reads pass false. Category order is the one observable value: a Room flow over
 * vod_category_position, turned into LiveData. The portal uid is decoded from preferences once, at
 * construction, and addCategory uses it to build the category that it publishes through
 * addFavCategory.
 */
package com.melvetia.mytv.ui.vod

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.dao.CategoryPositionQuery
import app.db.dao.ChannelDeleteAllTask
import app.db.dao.ChannelDeleteByIdTask
import app.db.dao.MovieCategoryDeleteTask
import app.db.dao.MovieCategoryInsertTask
import app.db.dao.MovieCategoryListQuery
import app.db.dao.VodPositionLoader
import app.db.dao.VodPositionSaveTask
import app.data.model.vod.MovieMeta
import app.inject.binding.CustomVodRepository
import app.data.model.Resource
import app.util.prefs
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class CustomVodViewModel(
    private val customVodRepository: CustomVodRepository,
    private val context: Context
) : ViewModel() {

    private val searchQuery = MutableLiveData<String>()
    private val categories = MutableLiveData<Resource<MovieCategoryItem>>()
    // The portal uid is stored as a JSON-encoded number.
    val portalUid = Json { ignoreUnknownKeys = true }
        .decodeFromString<Long>(prefs("MYTV", context).getString("portal_uid", "")!!)

    suspend fun insertCategory(category: MovieCategoryItem) {
        val categoryDao = customVodRepository.categoryDao
        // Runs the insert task on the category DAO's database inside a write transaction.
        CoroutinesRoom.execute(categoryDao.db, true, MovieCategoryInsertTask(categoryDao, category))
    }

    suspend fun deleteAllCategories(categoryId: Long) {
        val positionDao = customVodRepository.categoryPositionDao
        // The given category id goes to ChannelDeleteByIdTask on the position DAO, in a
        // transaction.
        CoroutinesRoom.execute(positionDao.db, true, ChannelDeleteByIdTask(positionDao, categoryId))
    }

    suspend fun deleteCategories(portId: Long) {
        val positionDao = customVodRepository.categoryPositionDao
        // The portal id goes to ChannelDeleteAllTask on the position DAO. clearFavorites delegates
        // here.
        CoroutinesRoom.execute(positionDao.db, true, ChannelDeleteAllTask(positionDao, portId))
    }

    suspend fun getCategories(portalUid: Long) : List<MovieCategoryItem> {
        val categoryDao = customVodRepository.categoryDao
        // A pooled query declared with one argument. It selects the six category columns of every
        // row whose portalUid matches.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `vod_category`.`movieCategoryId` AS `movieCategoryId`, `vod_category`.`portalUid` AS `portalUid`, `vod_category`.`alias` AS `alias`, `vod_category`.`id` AS `id`, `vod_category`.`title` AS `title`, `vod_category`.`censored` AS `censored` FROM vod_category WHERE portalUid=?",
            1
        )
        query.bindLong(1, portalUid)
        // Runs as a plain read, without a transaction, and returns the list that
        // MovieCategoryListQuery builds.
        return CoroutinesRoom.execute(categoryDao.db, false, MovieCategoryListQuery(categoryDao, query))
    }

    fun getCategoryPositions(portalUid: Long) : LiveData<List<Int>> {
        val positionDao = customVodRepository.categoryPositionDao
        // Yields only the movieCategoryId values, ordered by categoryPosition. For example, rows
        // with positions 2, 0 and 1 come back in the order 0, 1, 2.
        val query = RoomSQLiteQuery.acquire(
            "SELECT movieCategoryId FROM vod_category_position WHERE portalUid=? ORDER BY categoryPosition",
            1
        )
        query.bindLong(1, portalUid)
        // Because the flow watches vod_category_position, every write to that table runs the query
        // again. After deleteCategories, for example, observers receive the shorter list.
        return CoroutinesRoom.createFlow(
            positionDao.db,
            false,
            arrayOf("vod_category_position"),
            CategoryPositionQuery(positionDao, query)
        ).asLiveData()
    }

    suspend fun getWatchHistory(portalUid: Long, vodId: Int) : MovieMeta? {
        val watchHistoryDao = customVodRepository.watchHistoryDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT `vod_watch_history`.`uid` AS `uid`, `vod_watch_history`.`portalUid` AS `portalUid`, `vod_watch_history`.`vodId` AS `vodId`, `vod_watch_history`.`position` AS `position`, `vod_watch_history`.`totalTime` AS `totalTime` FROM vod_watch_history WHERE portalUid=? AND vodId=?",
            2
        )
        query.bindLong(1, portalUid)
        // Both placeholders are bound in order, portal first and then the film id widened to Long.
        query.bindLong(2, vodId.toLong())
        return CoroutinesRoom.execute(watchHistoryDao.db, false, VodPositionLoader(watchHistoryDao, query))
    }

    /** The add dialog's new favourite category; its save (addCategory) posts it. */
    @JvmField
    val addFavCategory = MutableLiveData<Resource<MovieCategoryItem>>()

    fun addCategory(title: String) {
        // Assigning value must happen on the main thread. The alias and the title both take the
        // typed text, and the portal comes from the uid decoded at construction.
        addFavCategory.value = Resource.success(MovieCategoryItem(portalUid = portalUid, alias = title, title = title))
    }

    /** The saved progress of a film, null when none. */
    suspend fun getMovieMeta(portalUid: Long, vodId: Int): MovieMeta? = getWatchHistory(portalUid, vodId)

    suspend fun saveWatchHistory(watchHistory: MovieMeta) {
        val watchHistoryDao = customVodRepository.watchHistoryDao
        // Saves the given progress record with VodPositionSaveTask, inside a transaction.
        CoroutinesRoom.execute(watchHistoryDao.db, true, VodPositionSaveTask(watchHistoryDao, watchHistory))
    }


    /** Removes a favourite category's row (the delete steps). */
    suspend fun deleteCategory(category: MovieCategoryItem) {
        val categoryDao = customVodRepository.categoryDao
        // Deletes through the category DAO in a transaction. It touches vod_category, not the
        // position table that getCategoryPositions watches.
        CoroutinesRoom.execute(categoryDao.db, true, MovieCategoryDeleteTask(categoryDao, category))
    }

    /** Clears the portal's favourite category positions (the delete-all step). */
    suspend fun clearFavorites(portalUid: Long) = deleteCategories(portalUid)

    /** The name the watch-history clearing reads. */
    val repository: CustomVodRepository
        get() = customVodRepository
}
