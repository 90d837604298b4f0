package com.melvetia.mytv.db

import app.data.model.Portal2
import app.db.dao.ChannelInsertTask
import app.db.dao.ChannelItemsLoader
import app.db.dao.PlaylistListQuery
import app.di.component.api.StalkerApi
import app.di.component.repository.DataAccessBundle
import app.inject.binding.ProfileRepository
import com.melvetia.mytv.api.model.channel.ChannelItem
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DAO-holding repositories as the DI builds them, reaching their tables. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val db = openDb()

    @After
    fun close() = db.close()

    @Test
    fun syncPortalsInsertsThenReplacesThePortalRow() {
        val repository = ProfileRepository(db.accountDao(), StalkerApi.create("http://127.0.0.1:9/", OkHttpClient()))
        runBlocking { repository.syncPortals(Portal2(null, "one", "http://one", "c/", "http://one/c/", false, true)) }
        runBlocking { repository.syncPortals(Portal2(1, "one", "http://one", "c/", "http://one/load.php", true, false)) }
        val rows = db.read(PlaylistListQuery(repository.portalDao, query("SELECT * FROM portal")))
        assertEquals(listOf(Portal2(1, "one", "http://one", "c/", "http://one/load.php", true, false)), rows)
    }

    @Test
    fun tvRepositoryBuiltAsTheDiBuildsItReachesFavChannel() {
        val tv = DataAccessBundle(db.watchHistoryDao(), db.settingsDao(), db.ratingDao(), db.playlistDao())
        db.exec(ChannelInsertTask(tv.channelDao, ChannelItem(favCategoryId = 3, portalUid = 1, id = "10", name = "News")))
        val fav = db.read(ChannelItemsLoader(tv.favChannelDao, query("SELECT * FROM fav_channel WHERE favGenreId = ?", 3)))
        assertEquals(listOf("News"), fav.map { it.name })
    }
}
