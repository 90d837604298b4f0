/*
 * Stores the user's favourite TV categories, the channels filed under them, their saved orders and
 * the recently watched channels in Room, all scoped to one portal uid read from the "MYTV"
 * preferences at construction. Reads bind their arguments into RoomSQLiteQuery objects and run
 * either as one-shot suspend calls through CoroutinesRoom.execute or through
 * CoroutinesRoom.createFlow as LiveData. The LiveData form re-queries whenever the named table
 * changes. Writes pass true for the transaction flag, and multi-step writes run each step as its
 * own transaction. changeCurrentMode saves the chosen category to per-uid preferences and redraws
 * TvFragment.
 */
package com.melvetia.mytv.ui.tv

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.model.Resource
import app.db.dao.DeleteGenrePositionCallable
import app.db.dao.DeleteTvGenresCallable
import app.db.dao.FavChannelsCallable
import app.db.dao.GenreListQuery
import app.db.dao.IntListQuery
import app.db.dao.RecentChannelsCallable
import app.db.dao.ChannelInsertTask
import app.db.dao.ChannelPositionInsertTask
import app.db.dao.UpdateGenreCallable
import app.db.dao.UpdateGenreTvChannelCacheCallable
import app.db.dao.UpdateSingleFlagCallable
import app.data.model.tv.ChannelEntity
import app.db.dao.TvGenreIntListQuery
import app.inject.binding.CustomTvRepository
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.api.model.genre.GenreItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.Callable

class CustomTvViewModel(
    private val customTvRepository: CustomTvRepository,
    private val context: Context
) : ViewModel() {
    /**
     * Assigned once in init. Queries that take no uid argument, such as getChannelsByIds,
     * insertChannelPosition and changeCurrentMode, are scoped by this value.
     */
    val uid: Long

    init {
        val sharedPrefs =
            context.getSharedPreferences("MYTV", Context.MODE_PRIVATE)
        val uniqueString = sharedPrefs.getString("portal_uid", "")
        // The stored uid is JSON text decoded as a Long, so any text that is not a JSON number
        // makes construction throw.
        uid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(uniqueString!!)
    }

    /**
     * Set only by addGenre, which stores the raw typed title here and the success or error result
     * in genreResult for the add dialog to observe.
     */
    val statusText = MutableLiveData<String>()
    val genreResult = MutableLiveData<Resource<GenreItem>>()

    suspend fun deleteTvGenres(uid: Long) {
        val dao = customTvRepository.genrePositionDao
        // The true flag runs the callable inside a transaction. The one-shot reads below pass
        // false.
        CoroutinesRoom.execute(dao.db, true, DeleteTvGenresCallable(dao, uid))
    }

    suspend fun deleteGenrePosition(genreId: Long) {
        val dao = customTvRepository.genrePositionDao
        CoroutinesRoom.execute(dao.db, true, DeleteGenrePositionCallable(dao, genreId))
    }

    suspend fun getFavChannels(uid: Long, favGenreId: Long): List<ChannelItem> {
        val dao = customTvRepository.favChannelDao
        // Placeholders are bound by 1-based position: 1 is the portal uid and 2 is the favourite
        // category id. The count passed to acquire must equal the number of ? marks.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `fav_channel`.`channelId` AS `channelId`, `fav_channel`.`favGenreId` AS `favGenreId`, `fav_channel`.`portalUid` AS `portalUid`, `fav_channel`.`isRecentlyWatch` AS `isRecentlyWatch`, `fav_channel`.`enableTvArchive` AS `enableTvArchive`, `fav_channel`.`allowPvr` AS `allowPvr`, `fav_channel`.`tvGenreId` AS `tvGenreId`, `fav_channel`.`censored` AS `censored`, `fav_channel`.`number` AS `number`, `fav_channel`.`enableMonitoring` AS `enableMonitoring`, `fav_channel`.`logo` AS `logo`, `fav_channel`.`lock` AS `lock`, `fav_channel`.`fav` AS `fav`, `fav_channel`.`id` AS `id`, `fav_channel`.`archive` AS `archive`, `fav_channel`.`genresStr` AS `genresStr`, `fav_channel`.`pvr` AS `pvr`, `fav_channel`.`name` AS `name`, `fav_channel`.`cmd` AS `cmd`, `fav_channel`.`hd` AS `hd`, `fav_channel`.`status` AS `status` FROM fav_channel WHERE portalUid=? AND favGenreId=?",
            2
        )
        query.bindLong(1, uid)
        query.bindLong(2, favGenreId)
        return CoroutinesRoom.execute(dao.db, false, FavChannelsCallable(dao, query))
    }

    suspend fun getTvGenres(uid: Long): List<GenreItem> {
        val dao = customTvRepository.genreDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT `tv_genre`.`tvGenreId` AS `tvGenreId`, `tv_genre`.`portalUid` AS `portalUid`, `tv_genre`.`alias` AS `alias`, `tv_genre`.`id` AS `id`, `tv_genre`.`title` AS `title`, `tv_genre`.`activeSub` AS `activeSub`, `tv_genre`.`censored` AS `censored`, `tv_genre`.`number` AS `number` FROM tv_genre WHERE portalUid=?",
            1
        )
        query.bindLong(1, uid)
        // The cast to List<GenreItem> is unchecked, so a list holding another element type would
        // fail only when an element is read.
        return CoroutinesRoom.execute(dao.db, false, GenreListQuery(dao, query)) as List<GenreItem>
    }

    /**
     * Returns only rows flagged isRecentlyWatch=1, highest channelId first. insertChannelPosition
     * stores its copies with the flag false, so those copies never appear here.
     */
    suspend fun getRecentlyWatchedChannels(uid: Long): List<ChannelItem> {
        val dao = customTvRepository.favChannelDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT `fav_channel`.`channelId` AS `channelId`, `fav_channel`.`favGenreId` AS `favGenreId`, `fav_channel`.`portalUid` AS `portalUid`, `fav_channel`.`isRecentlyWatch` AS `isRecentlyWatch`, `fav_channel`.`enableTvArchive` AS `enableTvArchive`, `fav_channel`.`allowPvr` AS `allowPvr`, `fav_channel`.`tvGenreId` AS `tvGenreId`, `fav_channel`.`censored` AS `censored`, `fav_channel`.`number` AS `number`, `fav_channel`.`enableMonitoring` AS `enableMonitoring`, `fav_channel`.`logo` AS `logo`, `fav_channel`.`lock` AS `lock`, `fav_channel`.`fav` AS `fav`, `fav_channel`.`id` AS `id`, `fav_channel`.`archive` AS `archive`, `fav_channel`.`genresStr` AS `genresStr`, `fav_channel`.`pvr` AS `pvr`, `fav_channel`.`name` AS `name`, `fav_channel`.`cmd` AS `cmd`, `fav_channel`.`hd` AS `hd`, `fav_channel`.`status` AS `status` FROM fav_channel WHERE portalUid=? AND isRecentlyWatch=1 ORDER BY channelId DESC",
            1
        )
        query.bindLong(1, uid)
        return CoroutinesRoom.execute(dao.db, false, RecentChannelsCallable(dao, query))
    }


    /**
     * Returns one favourite category's channel row ids sorted by channelPosition. The LiveData
     * re-runs the query whenever tv_channel_position changes, for example after
     * insertChannelPosition, deleteChannelPosition or editChannelPos.
     */
    fun getChannelPositions(portalUid: Long, favGenreId: Long): LiveData<List<Int>> {
        val dao = customTvRepository.channelPositionDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT channelId FROM tv_channel_position WHERE portalUid=? AND genreId=? ORDER BY channelPosition",
            2
        )
        query.bindLong(1, portalUid)
        query.bindLong(2, favGenreId)
        return CoroutinesRoom.createFlow(
            dao.db, false, arrayOf("tv_channel_position"), IntListQuery(dao, query)
        ).asLiveData()
    }

    /**
     * Works like getChannelPositions but on tv_genre_position, and yields category ids in
     * genrePosition order. getFavCategories forwards here.
     */
    fun getGenrePositions(portalUid: Long): LiveData<List<Int>> {
        val dao = customTvRepository.genrePositionDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT tvGenreId FROM tv_genre_position WHERE portalUid=? ORDER BY genrePosition",
            1
        )
        query.bindLong(1, portalUid)
        return CoroutinesRoom.createFlow(
            dao.db, false, arrayOf("tv_genre_position"), TvGenreIntListQuery(dao, query)
        ).asLiveData()
    }

    /** The names the TV screen and its jobs call. */
    val repository: CustomTvRepository
        get() = customTvRepository

    /**
     * A second name for the same repository object that repository returns.
     */
    val mDb: CustomTvRepository
        get() = customTvRepository

    val portalUid: Long
        get() = uid

    /** The favourite categories' tvGenreIds in their saved order. */
    fun getFavCategories(portalUid: Long): LiveData<List<Int>> = getGenrePositions(portalUid)

    suspend fun getRecentlyWatchedChannelList(uid: Long): List<ChannelItem> = getRecentlyWatchedChannels(uid)

    /** The channels of the recently watched pseudo category (-99). */
    suspend fun getChannels(uid: Long): List<ChannelItem> = getRecentlyWatchedChannels(uid)

    /** The channels filed under a favourite category, given by its id text. */
    suspend fun getChannelPositions(portalUid: Long, favGenreId: String): List<ChannelItem> =
        getFavChannels(portalUid, favGenreId.toLong())

    /** Drops a channel from every favourite category's saved order. */
    suspend fun deleteChannelPosition(channelId: Long): Int {
        // Deletes every position row for this channel id, in any category and portal, and returns
        // the number of rows removed. use closes the statement even when the update throws.
        val db = customTvRepository.channelPositionDao.database
        return CoroutinesRoom.execute(db, true, Callable {
            val statement = db.compileStatement("DELETE FROM tv_channel_position WHERE channelId=?")
            statement.use {
                it.bindLong(1, channelId)
                it.executeUpdateDelete()
            }
        })
    }

    /** The favourite categories with the given tvGenreIds, in that order (the dialogs' lists). */
    suspend fun getGenresByIds(ids: List<Int>): List<GenreItem> =
        getTvGenres(uid).let { genres -> ids.mapNotNull { id -> genres.find { it.dbId == id.toLong() } } }

    /** The favourite channel rows with the given row ids, in that order. */
    suspend fun getChannelsByIds(ids: List<Int>): List<ChannelItem> {
        // Loads all favourite channel rows for the uid, then returns them in the order of ids and
        // drops ids that have no row. For example, ids [5, 9, 2] with rows 2 and 5 give [row 5,
        // row 2].
        val query = RoomSQLiteQuery.acquire("SELECT * FROM fav_channel WHERE portalUid=?", 1)
        query.bindLong(1, uid)
        val rows = CoroutinesRoom.execute(customTvRepository.favChannelDao.db, false, FavChannelsCallable(customTvRepository.favChannelDao, query))
        return ids.mapNotNull { id -> rows.find { it.dbId == id.toLong() } }
    }

    /** Deletes a favourite category: its tv_genre row and position, its channels' positions and its channels. */
    suspend fun removeGenrePosition(portalUid: Long?, genreId: Long?) {
        // The writes run in this order: the tv_genre row, the category's position, its channels'
        // positions, then its cached channels. Each runs as a separate transaction, so a failure
        // part-way keeps the writes already made.
        val genreDao = customTvRepository.genreDao
        CoroutinesRoom.execute(genreDao.db, true, UpdateGenreCallable(genreDao, GenreItem(tvGenreId = genreId, portalUid = portalUid)))
        deleteGenrePosition(genreId!!)
        val positionDao = customTvRepository.channelPositionDao
        CoroutinesRoom.execute(positionDao.db, true, UpdateSingleFlagCallable(positionDao, genreId))
        val channelDao = customTvRepository.channelCacheDao
        CoroutinesRoom.execute(channelDao.db, true, UpdateGenreTvChannelCacheCallable(channelDao, portalUid!!, genreId))
    }

    /** Files a copy of the channel under its favourite category (genreId), last in the category's order. */
    suspend fun insertChannelPosition(channel: ChannelItem) {
        val channelDao = customTvRepository.favChannelDao
        // The copy has channelId null and isRecentlyWatch false. The id the insert returns becomes
        // the position row's channelId.
        val rowId = CoroutinesRoom.execute(channelDao.db, true, ChannelInsertTask(channelDao, channel.copy(channelId = null, isRecentlyWatch = false))) as Long
        val positionDao = customTvRepository.channelPositionDao
        val db = positionDao.database
        // MAX over no rows yields NULL, which getInt reads as 0, so the first channel in an empty
        // category gets position 1. With positions 1 to 3 already used, the new channel gets 4.
        val last = CoroutinesRoom.execute(db, false, Callable {
            db.query("SELECT MAX(channelPosition) FROM tv_channel_position WHERE portalUid=? AND genreId=?", arrayOf<Any?>(uid, channel.genreId)).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        })
        val entity = ChannelEntity(portalUid = uid, genreId = channel.genreId, channelId = rowId, channelPosition = last + 1)
        CoroutinesRoom.execute(db, true, ChannelPositionInsertTask(positionDao, entity))
    }

    /** Saves a channel's place in its favourite category (MoveChannelFragment, 0-based). */
    suspend fun editChannelPos(channelId: Long?, position: Int): Int {
        // Sets the given number on every position row with this channelId. Other channels are not
        // renumbered, so position 2 is stored as exactly 2.
        val db = customTvRepository.channelPositionDao.database
        // In a transaction, so that the lists watching tv_channel_position see the change.
        return CoroutinesRoom.execute(db, true, Callable {
            db.runInTransaction(Callable {
                val statement = db.compileStatement("UPDATE tv_channel_position SET channelPosition=? WHERE channelId=?")
                statement.use {
                    it.bindLong(1, position.toLong())
                    it.bindLong(2, channelId!!)
                    it.executeUpdateDelete()
                }
            })
        })
    }

    /** Turns the TV screen to favourites mode on the given category. */
    suspend fun changeCurrentMode(item: GenreItem) {
        // Gives the category's 1-based place in the saved order. With order [7, 3, 9] and dbId 3
        // the result is 2, and an id missing from the list gives 0.
        val position = getGenrePositionList().indexOf(item.dbId!!.toInt()) + 1
        val json = Json { isLenient = true }
        // The preferences file is named after the uid and is separate from "MYTV". Numbers are
        // stored as JSON text, and the channel position is reset to "0".
        context.getSharedPreferences(uid.toString(), Context.MODE_PRIVATE).edit()
            .putString("tv_fav_mode", "true")
            .putString("last_fav_tv_category_id", json.encodeToString(item.dbId!!))
            .putString("last_fav_tv_category_position", json.encodeToString(position))
            .putString("last_fav_tv_channel_position", "0")
            .apply()
        // When no TvFragment instance exists, only the preferences change. Otherwise the category
        // list is rebuilt before the channel list.
        TvFragment.instance?.run {
            setupCategoryList()
            setupChannelList()
        }
    }

    /**
     * A one-shot form of getGenrePositions' query: the sequence reads column 0 of each row until
     * the cursor runs out, and use then closes the cursor.
     */
    private suspend fun getGenrePositionList(): List<Int> {
        val db = customTvRepository.genrePositionDao.database
        return CoroutinesRoom.execute(db, false, Callable {
            db.query("SELECT tvGenreId FROM tv_genre_position WHERE portalUid=? ORDER BY genrePosition", arrayOf<Any?>(uid)).use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getInt(0) else null }.toList()
            }
        })
    }

    /** The add dialog's save button: the typed name becomes a new favourite category (genreResult). */
    fun addGenre(title: String) {
        // Nothing is written to the database here. A title that is empty or only whitespace gives
        // an error result, and both LiveData setters must run on the main thread.
        statusText.value = title
        genreResult.value = if (title.isBlank()) Resource.error("empty name") else Resource.success(GenreItem(portalUid = uid, alias = title, name = title))
    }
}
