package com.melvetia.mytv.db

import app.data.model.entity.CategoryPositionEntity2
import app.data.model.vod.MovieMeta
import app.client.core.data.dao.ClearVodPositionsTask
import app.db.dao.CategoryPositionQuery
import app.db.dao.ChannelDeleteAllTask
import app.db.dao.MaxCategoryPositionCallable
import app.db.dao.ChannelPositionDeleteTask
import app.db.dao.DeleteByIdCountTask
import app.db.dao.DeleteFavByTwoIdsTask
import app.db.dao.DeleteTvGenreByIdCountTask
import app.db.dao.FavoriteMovieListQuery
import app.db.dao.InsertRowTask
import app.db.dao.MovieCategoryInsertTask
import app.db.dao.MovieCategoryListQuery
import app.db.dao.MovieInsertTask
import app.db.dao.RecentMovieListQuery
import app.db.dao.VodPositionLoader
import app.db.dao.VodPositionSaveTask
import com.melvetia.mytv.api.model.movie.MovieItem
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** VOD favourites: vod_category, vod_category_position, fav_movies, vod_watch_history. */
@RunWith(RobolectricTestRunner::class)
class VodTablesTest {
    private val db = openDb()

    @After
    fun close() = db.close()

    private fun film(name: String, category: Long = 4, recent: Boolean = false) =
        MovieItem(favCategoryId = category, portalUid = 1, isRecentlyWatch = recent, name = name, added = "2021-01-01", cmd = "/media/$name.mpg")

    @Test
    fun categoryInsertIgnoresATitleAndDeletesByPortal() {
        val dao = db.settingsDao()
        db.exec(MovieCategoryInsertTask(dao, MovieCategoryItem(portalUid = 1, alias = "drama", id = "3", title = "Drama")))
        assertEquals(-1L, db.exec(MovieCategoryInsertTask(dao, MovieCategoryItem(portalUid = 2, alias = "d", id = "9", title = "Drama"))))
        val rows = db.read(MovieCategoryListQuery(dao, query("SELECT * FROM vod_category WHERE portalUid = ?", 1))) as List<*>
        assertEquals(listOf("3"), rows.map { (it as MovieCategoryItem).id })
        db.exec(ChannelPositionDeleteTask(dao, 1))
        assertEquals(0L, db.longs("SELECT COUNT(*) FROM vod_category").single())
    }

    @Test
    fun categoryPositionsIgnoreTheSameCategory() {
        val dao = db.channelDao()
        assertEquals(1L, db.exec(InsertRowTask(dao, CategoryPositionEntity2(portalUid = 1, movieCategoryId = 3, categoryPosition = 1))))
        assertEquals(-1L, db.exec(InsertRowTask(dao, CategoryPositionEntity2(portalUid = 1, movieCategoryId = 3, categoryPosition = 2))))
        assertEquals(listOf(1L), db.longs("SELECT categoryPosition FROM vod_category_position"))
    }

    @Test
    fun favouriteFilmIgnoresTheSameNameInACategoryAndDeletes() {
        val dao = db.movieDao()
        assertEquals(1L, db.exec(MovieInsertTask(dao, film("Heat"))))
        assertEquals(-1L, db.exec(MovieInsertTask(dao, film("Heat"))))
        db.exec(MovieInsertTask(dao, film("Ran")))
        val favs = db.read(FavoriteMovieListQuery(dao, query("SELECT * FROM fav_movies WHERE favCategoryId = ? ORDER BY movieId", 4))) as List<*>
        assertEquals(listOf(film("Heat"), film("Ran")), favs.map { (it as MovieItem).copy(movieId = null) })
        db.exec(DeleteFavByTwoIdsTask(dao, 4, 1))
        assertEquals(0L, db.longs("SELECT COUNT(*) FROM fav_movies").single())
    }

    @Test
    fun recentlyWatchedFilmsDeDuplicateAndClear() {
        val dao = db.movieDao()
        db.exec(MovieInsertTask(dao, film("Heat", 1, true)))
        db.exec(MovieInsertTask(dao, film("Heat", 2, true)))
        db.exec(MovieInsertTask(dao, film("Ran", 3, true)))
        assertEquals(1, db.exec(DeleteTvGenreByIdCountTask(dao, 1)))
        val recent = db.read(RecentMovieListQuery(dao, query("SELECT * FROM fav_movies WHERE portalUid = ? AND isRecentlyWatch = 1 ORDER BY movieId DESC", 1))) as List<*>
        assertEquals(listOf(3L, 2L), recent.map { (it as MovieItem).movieId })
        assertEquals(2, db.exec(DeleteByIdCountTask(dao, 1)))
        // A favourite filed later under the same name leaves the recent row.
        db.exec(MovieInsertTask(dao, film("Ran", 3, true)))
        db.exec(MovieInsertTask(dao, film("Ran")))
        assertEquals(0, db.exec(DeleteTvGenreByIdCountTask(dao, 1)))
    }

    @Test
    fun watchPositionIsReplacedPerFilm() {
        val dao = db.ratingDao()
        db.exec(VodPositionSaveTask(dao, MovieMeta(portalUid = 1, vodId = 42, position = 10, totalTime = 100)))
        db.exec(VodPositionSaveTask(dao, MovieMeta(portalUid = 1, vodId = 42, position = 55, totalTime = 100)))
        val saved = db.read(VodPositionLoader(dao, query("SELECT * FROM vod_watch_history WHERE portalUid = ? AND vodId = ?", 1, 42)))
        assertEquals(MovieMeta(2, 1, 42, 55, 100), saved)
        assertEquals(1L, db.longs("SELECT COUNT(*) FROM vod_watch_history").single())
    }

    @Test
    fun categoryOrderMaxPositionAndClearsAsTheCallersRunThem() {
        val dao = db.channelDao()
        val max = { MaxCategoryPositionCallable(dao, query("SELECT MAX(categoryPosition) FROM vod_category_position WHERE portalUid=?", 1)) }
        assertEquals(null, db.read(max()))
        db.exec(InsertRowTask(dao, CategoryPositionEntity2(portalUid = 1, movieCategoryId = 3, categoryPosition = 2)))
        db.exec(InsertRowTask(dao, CategoryPositionEntity2(portalUid = 1, movieCategoryId = 4, categoryPosition = 1)))
        db.exec(InsertRowTask(dao, CategoryPositionEntity2(portalUid = 2, movieCategoryId = 5, categoryPosition = 9)))
        assertEquals(2, db.read(max()))
        val order = query("SELECT movieCategoryId FROM vod_category_position WHERE portalUid=? ORDER BY categoryPosition", 1)
        assertEquals(listOf(4, 3), db.watch("vod_category_position", CategoryPositionQuery(dao, order)))
        assertEquals(2, db.exec(ChannelDeleteAllTask(dao, 1)))
        assertEquals(listOf(5L), db.longs("SELECT movieCategoryId FROM vod_category_position"))

        val positions = db.vodPositionDao()
        db.exec(VodPositionSaveTask(positions, MovieMeta(portalUid = 1, vodId = 42, position = 10, totalTime = 100)))
        db.exec(VodPositionSaveTask(positions, MovieMeta(portalUid = 2, vodId = 42, position = 10, totalTime = 100)))
        assertEquals(1, db.exec(ClearVodPositionsTask(positions, 1)))
        assertEquals(listOf(2L), db.longs("SELECT portalUid FROM vod_watch_history"))
    }
}
