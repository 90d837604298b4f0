package com.melvetia.mytv.db

import app.data.model.entities.ItemEntry
import app.data.model.tv.ChannelEntity
import app.client.core.data.dao.ClearChannelsTask
import app.db.dao.DeleteDuplicateRecentChannelsTask
import app.db.dao.ChannelInsertTask
import app.db.dao.ChannelItemsLoader
import app.db.dao.ChannelPositionInsertTask
import app.db.dao.DeleteByIdCallable2
import app.db.dao.DeleteRecentCallable
import app.db.dao.DeleteGenrePositionCallable
import app.db.dao.DeleteTvGenresCallable
import app.db.dao.FavChannelsCallable
import app.db.dao.GenreListQuery
import app.db.dao.InsertGenreCallable
import app.db.dao.InsertItemCallable
import app.db.dao.RecentChannelsCallable
import app.db.dao.UpdateFavoriteFlagsCallable
import app.db.dao.UpdateGenreCallable
import app.db.dao.UpdateGenreTvChannelCacheCallable
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.api.model.genre.GenreItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TV favourites: tv_genre, tv_genre_position, fav_channel, tv_channel_position. */
@RunWith(RobolectricTestRunner::class)
class TvTablesTest {
    private val db = openDb()

    @After
    fun close() = db.close()

    @Test
    fun genreInsertIgnoresASecondTitle() {
        val dao = db.genreDao()
        assertEquals(1L, db.exec(InsertGenreCallable(dao, GenreItem(portalUid = 1, alias = "news", id = "7", name = "News", number = 3))))
        assertEquals(-1L, db.exec(InsertGenreCallable(dao, GenreItem(portalUid = 2, alias = "x", id = "8", name = "News"))))
        val genres = db.read(GenreListQuery(dao, query("SELECT * FROM tv_genre WHERE portalUid = ?", 1))) as List<*>
        assertEquals(listOf("7"), genres.map { (it as GenreItem).id })
    }

    @Test
    fun genrePositionInsertIgnoresTheSameGenreAndDeletes() {
        val dao = db.seriesDao()
        assertEquals(1L, db.exec(InsertItemCallable(dao, ItemEntry(portalUid = 1, tvGenreId = 7, genrePosition = 1))))
        assertEquals(-1L, db.exec(InsertItemCallable(dao, ItemEntry(portalUid = 1, tvGenreId = 7, genrePosition = 2))))
        db.exec(InsertItemCallable(dao, ItemEntry(portalUid = 1, tvGenreId = 8, genrePosition = 2)))
        db.exec(InsertItemCallable(dao, ItemEntry(portalUid = 2, tvGenreId = 9, genrePosition = 1)))
        assertEquals(listOf(1L, 2L), db.longs("SELECT genrePosition FROM tv_genre_position WHERE portalUid = 1 ORDER BY genrePosition"))
        db.exec(DeleteByIdCallable2(dao, 7))
        db.exec(DeleteRecentCallable(dao, 2))
        assertEquals(listOf(8L), db.longs("SELECT tvGenreId FROM tv_genre_position"))
    }

    @Test
    fun channelRowsRoundTripAndRecentDuplicatesGo() {
        val dao = db.channelCacheDao()
        val news = ChannelItem(favCategoryId = 0, portalUid = 1, isRecentlyWatch = true, id = "10", name = "News", cmd = "ffrt http://x/10")
        db.exec(ChannelInsertTask(dao, news))
        db.exec(ChannelInsertTask(dao, news.copy(channelId = null)))
        db.exec(ChannelInsertTask(dao, news.copy(name = "Sport", id = "11")))
        val recent = query("SELECT * FROM fav_channel WHERE portalUid = ? AND isRecentlyWatch = 1 ORDER BY channelId DESC", 1)
        assertEquals(listOf(3L, 2L, 1L), (db.read(ChannelItemsLoader(dao, recent)) as List<*>).map { (it as ChannelItem).channelId })
        val dedupe = dao.favChannelPortalDelete
        db.exec { dedupe.a().let { it.bindLong(1, 1); it.executeUpdateDelete(); dedupe.release(it) } }
        assertEquals(listOf(2L, 3L), db.longs("SELECT channelId FROM fav_channel ORDER BY channelId"))
        val row = db.read(ChannelItemsLoader(dao, query("SELECT * FROM fav_channel WHERE channelId = ?", 2))) as List<*>
        assertEquals(news.copy(channelId = 2), row.single())
        // A favourite filed later under the same name leaves the recent row.
        db.exec(ChannelInsertTask(dao, news.copy(favCategoryId = 5, isRecentlyWatch = false, name = "Sport", id = "11")))
        db.exec { dedupe.a().let { it.bindLong(1, 1); it.executeUpdateDelete(); dedupe.release(it) } }
        assertEquals(listOf(2L, 3L, 4L), db.longs("SELECT channelId FROM fav_channel ORDER BY channelId"))
    }

    @Test
    fun channelPositionsInsertAndDeleteByPortalAndGenre() {
        val dao = db.playlistDao()
        db.exec(ChannelPositionInsertTask(dao, ChannelEntity(portalUid = 1, genreId = 5, channelId = 10, channelPosition = 1)))
        db.exec(ChannelPositionInsertTask(dao, ChannelEntity(portalUid = 1, genreId = 5, channelId = 10, channelPosition = 2)))
        db.exec(ChannelPositionInsertTask(dao, ChannelEntity(portalUid = 1, genreId = 6, channelId = 11, channelPosition = 1)))
        assertEquals(3L, db.longs("SELECT COUNT(*) FROM tv_channel_position").single())
        db.exec(UpdateFavoriteFlagsCallable(dao, 1, 5))
        assertEquals(listOf(6L), db.longs("SELECT genreId FROM tv_channel_position"))
    }

    @Test
    fun favouriteGenreRemovalAndRecentChannelsAsTheCallersRunThem() {
        val genres = db.genreDao()
        val positions = db.seriesDao()
        val channels = db.channelCacheDao()
        val genreId = db.exec(InsertGenreCallable(genres, GenreItem(portalUid = 1, alias = "news", id = "7", name = "News"))) as Long
        db.exec(InsertGenreCallable(genres, GenreItem(portalUid = 1, alias = "film", id = "8", name = "Film")))
        db.exec(InsertItemCallable(positions, ItemEntry(portalUid = 1, tvGenreId = genreId, genrePosition = 1)))
        db.exec(InsertItemCallable(positions, ItemEntry(portalUid = 1, tvGenreId = 2, genrePosition = 2)))
        val news = ChannelItem(favCategoryId = genreId, portalUid = 1, isRecentlyWatch = false, id = "10", name = "News", cmd = "ffrt http://x/10")
        db.exec(ChannelInsertTask(channels, news))
        db.exec(ChannelInsertTask(channels, news.copy(favCategoryId = 2, name = "Film", id = "11")))
        val byGenre = query("SELECT * FROM fav_channel WHERE portalUid=? AND favGenreId=?", 1, genreId)
        assertEquals(listOf("10"), db.read(FavChannelsCallable(channels, byGenre)).map { it.id })

        // selectGenreKey: the genre row, its position, its cached channels
        assertEquals(1, db.exec(UpdateGenreCallable(genres, GenreItem(tvGenreId = genreId, portalUid = 1, alias = "news", id = "7", name = "News"))))
        db.exec(DeleteGenrePositionCallable(positions, genreId))
        assertEquals(1, db.exec(UpdateGenreTvChannelCacheCallable(channels, 1, genreId)))
        assertEquals(listOf(2L), db.longs("SELECT tvGenreId FROM tv_genre"))
        assertEquals(listOf(2L), db.longs("SELECT tvGenreId FROM tv_genre_position"))
        assertEquals(listOf(2L), db.longs("SELECT favGenreId FROM fav_channel"))
        // MoveGenreRebuildCoroutine: every position of the portal before the new order goes in
        db.exec(DeleteTvGenresCallable(positions, 1))
        assertEquals(0L, db.longs("SELECT COUNT(*) FROM tv_genre_position").single())

        // recently watched: duplicates by name go before the list is read, the clear takes the rest
        val recent = news.copy(favCategoryId = 0, isRecentlyWatch = true)
        listOf(recent, recent, recent.copy(name = "Sport", id = "12")).forEach { db.exec(ChannelInsertTask(channels, it)) }
        assertEquals(1, db.exec(DeleteDuplicateRecentChannelsTask(channels, 1)))
        val recentQuery = query("SELECT * FROM fav_channel WHERE portalUid=? AND isRecentlyWatch=1 ORDER BY channelId DESC", 1)
        assertEquals(listOf("Sport", "News"), db.read(RecentChannelsCallable(channels, recentQuery)).map { it.name })
        assertEquals(2, db.exec(ClearChannelsTask(channels, 1)))
        assertEquals(listOf("Film"), db.read(RecentChannelsCallable(channels, query("SELECT * FROM fav_channel"))).map { it.name })
    }
}
