package com.melvetia.mytv.db

import app.data.model.entities.CategoryPositionEntity
import app.data.model.series.EpisodeItem
import app.data.model.series.EpisodeSelection
import app.client.core.data.dao.ClearSeriesFavoritesTask
import app.client.core.db.dao.InsertSeriesCategoryCallable
import app.db.dao.FavSeriesByCategoryCallable
import app.db.dao.RecentlyWatchedSeriesCallable
import app.db.dao.DeleteOldRecentSeriesCallable
import app.db.dao.UpdateFavoriteCategoryTask
import app.db.dao.DeleteDuplicateRecentSeriesCallable
import app.db.dao.DeleteByIdCallable
import app.db.dao.DeleteFavoriteCallable
import app.db.dao.DeleteSeriesCategoryTask
import app.db.dao.InsertEntryCallable
import app.db.dao.InsertEntryCallable2
import app.db.dao.InsertRecordCallable
import app.db.dao.SeriesCategoryQuery
import app.db.dao.SeriesDeleteTask
import app.db.dao.SeriesHistoryDeleteByChannelTask
import app.db.dao.SeriesHistoryFetch
import app.db.dao.SeriesInsertTask
import app.db.dao.SeriesListLoader
import app.db.dao.SeriesPositionLoader
import com.melvetia.mytv.api.model.series.SeriesItem
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Series favourites: series_category, series_category_position, fav_series, series_history, series_watch_history. */
@RunWith(RobolectricTestRunner::class)
class SeriesTablesTest {
    private val db = openDb()

    @After
    fun close() = db.close()

    @Test
    fun categoryInsertIgnoresATitleAndDeletesByPortal() {
        val dao = db.categoryDao()
        db.exec { dao.insertAdapter.insertAndReturnId(SeriesCategoryItem(portalUid = 1, alias = "a", id = "5", name = "Anime")) }
        assertEquals(-1L, db.exec { dao.insertAdapter.insertAndReturnId(SeriesCategoryItem(portalUid = 2, alias = "b", id = "6", name = "Anime")) })
        val rows = db.read(SeriesCategoryQuery(dao, query("SELECT * FROM series_category WHERE portalUid = ?", 1))) as List<*>
        assertEquals(listOf("5"), rows.map { (it as SeriesCategoryItem).id })
        db.exec(DeleteSeriesCategoryTask(dao, 1))
        assertEquals(0L, db.longs("SELECT COUNT(*) FROM series_category").single())
    }

    @Test
    fun categoryPositionsIgnoreTheSameCategoryAndDeleteByPortal() {
        val dao = db.watchHistoryDao()
        assertEquals(1L, db.exec(InsertEntryCallable(dao, CategoryPositionEntity(portalUid = 1, seriesCategoryId = 5, categoryPosition = 1))))
        assertEquals(-1L, db.exec(InsertEntryCallable(dao, CategoryPositionEntity(portalUid = 1, seriesCategoryId = 5, categoryPosition = 2))))
        db.exec(DeleteFavoriteCallable(dao, 1))
        assertEquals(0L, db.longs("SELECT COUNT(*) FROM series_category_position").single())
    }

    @Test
    fun favouriteSeriesIgnoresTheSameNameAndDeletes() {
        val dao = db.favoriteDao()
        val show = SeriesItem(favCategoryId = 2, portalUid = 1, name = "Dark", cmd = "/media/dark")
        assertEquals(1L, db.exec(SeriesInsertTask(dao, show)))
        assertEquals(-1L, db.exec(SeriesInsertTask(dao, show)))
        val favs = db.read(SeriesListLoader(dao, query("SELECT * FROM fav_series WHERE favCategoryId = ?", 2)))
        assertEquals(listOf(show.copy(seriesId = 1)), favs)
        assertEquals(1, db.exec(SeriesDeleteTask(dao, show.copy(seriesId = 1))))
        assertEquals(0L, db.longs("SELECT COUNT(*) FROM fav_series").single())
    }

    @Test
    fun historyKeepsOneRowPerSeriesAndUpdatesTheSeason() {
        val dao = db.favoriteDao()
        db.exec(InsertEntryCallable2(dao, EpisodeSelection(portalUid = 1, seriesId = 9, seasonId = 1, episodeId = 1)))
        db.exec(InsertEntryCallable2(dao, EpisodeSelection(portalUid = 1, seriesId = 9, seasonId = 1, episodeId = 4)))
        db.exec(SeriesHistoryDeleteByChannelTask(dao, 3, 2))
        val row = db.read(SeriesPositionLoader(dao, query("SELECT * FROM series_history WHERE seriesId = ? AND portalUid = ?", 9, 1)))
        assertEquals(EpisodeSelection(2, 1, 9, 3, 4), row)
    }

    @Test
    fun watchPositionIsReplacedPerEpisodeAndClearedByPortal() {
        val dao = db.seriesHistoryDao()
        db.exec(InsertRecordCallable(dao, EpisodeItem(portalUid = 1, seriesId = 9, seasonId = 1, episodeId = 2, position = 5, totalTime = 50)))
        db.exec(InsertRecordCallable(dao, EpisodeItem(portalUid = 1, seriesId = 9, seasonId = 1, episodeId = 2, position = 30, totalTime = 50)))
        val q = query("SELECT * FROM series_watch_history WHERE portalUid = ? AND seriesId = ? AND seasonId = ? AND episodeId = ?", 1, 9, 1, 2)
        assertEquals(EpisodeItem(2, 1, 9, 1, 2, 30, 50), db.read(SeriesHistoryFetch(dao, q)))
        db.exec(DeleteByIdCallable(dao, 1))
        assertEquals(0L, db.longs("SELECT COUNT(*) FROM series_watch_history").single())
    }

    @Test
    fun favouriteAndRecentSeriesAsTheCallersRunThem() {
        assertEquals(1L, db.exec(InsertSeriesCategoryCallable(db.categoryDao(), SeriesCategoryItem(portalUid = 1, alias = "a", id = "5", name = "Anime"))))
        assertEquals(-1L, db.exec(InsertSeriesCategoryCallable(db.categoryDao(), SeriesCategoryItem(portalUid = 1, alias = "a", id = "5", name = "Anime"))))

        val dao = db.favoriteDao()
        val show = SeriesItem(favCategoryId = 2, portalUid = 1, name = "Dark", cmd = "/media/dark")
        db.exec(SeriesInsertTask(dao, show))
        db.exec(SeriesInsertTask(dao, show.copy(name = "Lost")))
        db.exec(SeriesInsertTask(dao, show.copy(favCategoryId = 3, name = "Fargo")))
        val byCategory = { query("SELECT * FROM fav_series WHERE favCategoryId=?", 2) }
        assertEquals(listOf("Dark", "Lost"), db.read(FavSeriesByCategoryCallable(dao, byCategory())).map { it.name })
        assertEquals(2, db.exec(UpdateFavoriteCategoryTask(dao, 2, 1)))
        assertEquals(emptyList<SeriesItem>(), db.read(FavSeriesByCategoryCallable(dao, byCategory())))

        // recently watched: 52 distinct and one repeat; the cap keeps the newest 50 rows, the dedupe one row a name
        val recent = show.copy(favCategoryId = 0, isRecentlyWatch = true)
        (1..52).forEach { db.exec(SeriesInsertTask(dao, recent.copy(favCategoryId = it.toLong(), name = "S$it"))) }
        db.exec(SeriesInsertTask(dao, recent.copy(favCategoryId = 99, name = "S52")))
        assertEquals(3, db.exec(DeleteOldRecentSeriesCallable(dao, 1)))
        assertEquals(1, db.exec(DeleteDuplicateRecentSeriesCallable(dao, 1)))
        val recentQuery = query("SELECT * FROM fav_series WHERE portalUid=? AND isRecentlyWatch=1 ORDER BY seriesId DESC", 1)
        val names = db.read(RecentlyWatchedSeriesCallable(dao, recentQuery)).map { it.name }
        assertEquals(49, names.size)
        assertEquals(listOf("S52", "S51"), names.take(2))
        assertEquals(49, db.exec(ClearSeriesFavoritesTask(dao, 1)))
        assertEquals(listOf("Fargo"), db.read(FavSeriesByCategoryCallable(dao, query("SELECT * FROM fav_series"))).map { it.name })
    }

    @Test
    fun recentCleanupsLeaveAFavouriteOfTheSameNameAndOtherPortalsAlone() {
        val dao = db.favoriteDao()
        val recent = SeriesItem(favCategoryId = 0, portalUid = 1, isRecentlyWatch = true, name = "Dark", cmd = "/media/dark")
        db.exec(SeriesInsertTask(dao, recent))
        db.exec(SeriesInsertTask(dao, recent.copy(favCategoryId = 2, isRecentlyWatch = false)))
        (1..50).forEach { db.exec(SeriesInsertTask(dao, recent.copy(portalUid = 2, name = "S$it"))) }
        assertEquals(0, db.exec(DeleteOldRecentSeriesCallable(dao, 1)))
        assertEquals(0, db.exec(DeleteDuplicateRecentSeriesCallable(dao, 1)))
    }
}
