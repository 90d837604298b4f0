package com.melvetia.mytv.ui.vod

import android.content.Context
import android.widget.GridView
import android.widget.ListView
import com.melvetia.mytv.Device
import com.melvetia.mytv.DevicePlayer
import com.melvetia.mytv.PortalStandIn
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.movie.MovieItem
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** VOD jobs through MainActivity against the portal stand-in (Action 16 films, Comedy 4, Adult 2; 14 a page). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = [DevicePlayer::class])
class VodJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Starts, connects to the stand-in's portal, then from the TV screen: left to the main menu, down to VOD, ok. */
    private fun vodScreen(): Device = Device(portal.baseUrl).apply {
        connectTo(portal.baseUrl + "c/")
        check(screen().contains("World News")) { screen() }
        openMenu(1)
        waitSeconds(1)
    }

    private fun Device.categories() = activity.findViewById<ListView>(R.id.movieCategoryList)

    private fun Device.grid() = activity.findViewById<GridView>(R.id.vodGridView)

    private fun Device.films() = (0 until grid().adapter.count).map { (grid().adapter.getItem(it) as MovieItem).name }

    @Test
    fun categoriesAndFilmsComePagedAndTheNextPageOnlyNearTheEnd() {
        val device = vodScreen()
        assertEquals(listOf("Action", "Comedy", "Adult"), (0 until device.categories().count).map { (device.categories().adapter.getItem(it) as MovieCategoryItem).title })
        // The saved first category is opened: its first page.
        assertEquals(14, device.grid().adapter.count)
        assertEquals("Fast Road", device.films()[0])
        // Paging rule: a selection up to count - 11 asks for nothing, one past it for the next page.
        device.grid().setSelection(3)
        device.settle()
        assertEquals(14, device.grid().adapter.count)
        device.grid().setSelection(4)
        device.settle()
        assertEquals(16, device.grid().adapter.count)
        // Another category replaces the films and is saved as the last one.
        device.categories().performItemClick(null, 1, 1)
        device.settle()
        assertEquals(4, device.grid().adapter.count)
        assertEquals("1", prefs(prefs("MYTV").getString("portal_uid", "")!!).getString("last_vod_category_position", ""))
    }

    @Test
    fun theAdultCategoryOpensOnlyWithThePin() {
        val device = vodScreen()
        prefs("MYTV").edit().putString("adult_pin", "\"1234\"").commit()
        device.categories().performItemClick(null, 2, 2)
        device.settle()
        device.type("1111")
        val screen = device.screen()
        assertTrue(screen, screen.contains("toast: Wrong PIN"))
        assertEquals("Fast Road", device.films()[0])
        device.categories().performItemClick(null, 2, 2)
        device.settle()
        device.type("1234")
        assertEquals(2, device.grid().adapter.count)
        assertTrue(device.films().none { it == "Fast Road" })
    }

    @Test
    fun searchFindsByNameFromThreeLettersAndClearsBelow() {
        val device = vodScreen()
        device.press("green")
        device.type("fast")
        val results = device.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<com.melvetia.mytv.ui.vod.search.VodSearchFragment>().single().binding.searchVodGridView
        assertEquals(listOf("Fast Road"), (0 until results.adapter.count).map { (results.adapter.getItem(it) as MovieItem).name })
        device.type("fa")
        assertEquals(0, results.adapter.count)
    }

    private fun Device.vodFragment(): VodFragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<VodFragment>().single()

    /** Runs a database call off the main thread, as Room requires. */
    private fun <T> offMain(call: () -> T): T {
        var result: T? = null
        Thread { result = call() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun favouritesModeListsTheRecentlyWatchedFilmsAndYellowRemovesOne() {
        val device = vodScreen()
        val dao = device.vodFragment().getCustomViewModel().repository.movieDao
        val film = device.grid().adapter.getItem(2) as MovieItem
        film.isSaved = true
        film.customerId = prefs("MYTV").getString("portal_uid", "")!!.toLong()
        offMain { dao.insertAdapter.insert(film) }
        device.press("blue")
        device.waitSeconds(1)
        assertEquals("Recently watched", (device.categories().adapter.getItem(0) as MovieCategoryItem).title)
        assertEquals(listOf("Deep Strike"), device.films())
        device.grid().requestFocus()
        device.grid().setSelection(0)
        device.settle()
        device.press("yellow")
        assertEquals(0, device.grid().adapter.count)
        assertEquals(0, offMain { dao.db.query("SELECT * FROM fav_movies", null).use { it.count } })
        // Blue again: the portal's categories.
        device.press("blue")
        device.waitSeconds(1)
        assertEquals("Action", (device.categories().adapter.getItem(0) as MovieCategoryItem).title)
    }

    @Test
    fun yellowPutsAFilmIntoAFavouriteCategoryThatFavouritesModeShows() {
        val device = vodScreen()
        val db = device.vodFragment().getCustomViewModel().repository.movieDao.db
        val uid = prefs("MYTV").getString("portal_uid", "")!!.toLong()
        offMain {
            db.openHelper.writableDatabase.execSQL("INSERT INTO vod_category (movieCategoryId, portalUid, alias, id, title, censored) VALUES (7, ?, 'mine', '', 'Mine', 0)", arrayOf<Any>(uid))
            db.openHelper.writableDatabase.execSQL("INSERT INTO vod_category_position (portalUid, movieCategoryId, categoryPosition) VALUES (?, 7, 1)", arrayOf<Any>(uid))
        }
        device.grid().requestFocus()
        device.grid().setSelection(1)
        device.settle()
        device.press("yellow")
        device.waitSeconds(1)
        val picker = device.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment>().single()
        assertEquals(listOf("Mine"), picker.categoryAdapter.items.map { it.title })
        picker.binding.categoryListView.performItemClick(null, 0, 0)
        device.waitSeconds(1)
        device.press("blue")
        device.waitSeconds(1)
        device.categories().performItemClick(null, 1, 1)
        device.waitSeconds(1)
        assertEquals(listOf("Iron Wall"), device.films())
    }

    @Test
    fun redInThePickerAddsAFavouriteCategoryAtTheEnd() {
        val device = vodScreen()
        device.grid().requestFocus()
        device.grid().setSelection(0)
        device.settle()
        device.press("yellow")
        device.waitSeconds(1)
        fun picker() = device.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment>().single()
        for (name in listOf("Mine", "Later")) {
            device.press("red")
            device.waitSeconds(1)
            val add = device.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .filterIsInstance<com.melvetia.mytv.ui.vod.fav.AddFavVodCategoryFragment>().single()
            add.binding.categoryNameInput.setText(name)
            add.binding.saveButton.performClick()
            device.waitSeconds(1)
        }
        assertEquals(listOf("Mine", "Later"), picker().categoryAdapter.items.map { it.title })
        // Positions: each new category goes after the portal's highest one.
        val db = device.vodFragment().getCustomViewModel().repository.movieDao.db
        assertEquals(listOf(1, 2), offMain {
            db.query("SELECT categoryPosition FROM vod_category_position ORDER BY categoryPosition", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
            }
        })
    }

    private inline fun <reified T> Device.shown(): T =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    /** A query's rows, column after column, read off the main thread. */
    private fun Device.ints(sql: String): List<Int> = offMain {
        vodFragment().getCustomViewModel().repository.movieDao.db.query(sql, null).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getInt(it) } else null }.flatten().toList()
        }
    }

    /** Clicks the grid's film at position: its info opens. */
    private fun Device.info(position: Int) = apply {
        grid().performItemClick(null, position, position.toLong())
        waitSeconds(1)
    }

    @Test
    fun aFilmOpensItsInfoWithThePlayerToPlayItOn() {
        val device = vodScreen().info(1)
        val screen = device.screen()
        assertTrue(screen, screen.contains("[dialog]\n  Iron Wall\n") && screen.contains("Iron Wall, a film.\n") && screen.contains("  VLC Player"))
        // Its first opening writes the film's watch history, at 0.
        assertEquals(listOf(0), device.ints("SELECT position FROM vod_watch_history WHERE vodId=1002"))
    }

    @Test
    fun thePlayerChoiceListsThePlayersByNameAndPlayOpensTheChosenOne() {
        val device = vodScreen().info(0)
        device.shown<com.melvetia.mytv.ui.vod.vodinfo.VodInfoFragment>().requireDialog().findViewById<android.view.View>(R.id.playerSelectionButton).performClick()
        device.settle()
        val list = device.shown<com.melvetia.mytv.ui.series.seriesinfo.player.PlayerSelectionFragment>().requireDialog().findViewById<ListView>(R.id.playerListView)
        val screen = device.screen()
        assertTrue(screen, screen.contains("Android Player | VLC Player"))
        list.performItemClick(null, 0, 0)
        device.settle()
        assertTrue(device.screen().contains("  Android Player"))
        val uid = prefs("MYTV").getString("portal_uid", "")!!
        assertTrue(prefs(uid).getString("app_config", "")!!.contains("\"vodConfig\":{\"id\":0,\"playerName\":\"Android Player\"}"))
        device.press("playpause")
        device.waitSeconds(1)
        device.shown<com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenFragment>()
    }

    @Test
    fun playOpensTheFilmOnTheVlcPlayer() {
        val device = vodScreen().info(0)
        device.press("playpause")
        device.waitSeconds(2)
        val player = device.shown<com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenVlcFragment>().vlcPlayer
        assertEquals(portal.baseUrl + "stream/vod/1001.mp4", player.media.uri.toString())
        assertTrue(player.isPlaying && player.time >= 1000)
        device.press("ff")
        assertTrue(player.time >= 16000)
    }

    @Test
    fun theAndroidPlayerChoosesTracksSavesThePositionAndTheNextPlayAsksToResume() {
        val device = vodScreen()
        val uid = prefs("MYTV").getString("portal_uid", "")!!
        prefs(uid).edit().putString("app_config", prefs(uid).getString("app_config", "")!!.replace("\"vodConfig\":{\"id\":1,\"playerName\":\"VLC Player\"}", "\"vodConfig\":{\"id\":0,\"playerName\":\"Android Player\"}")).commit()
        device.info(0).press("playpause")
        device.waitSeconds(1)
        val fragment = device.shown<com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenFragment>()
        assertEquals(portal.baseUrl + "stream/vod/1001.mp4", device.played.last())
        // Audio: the stream's two languages, the playing one marked; the other is chosen.
        fragment.binding.vodMediaController.audioButton.performClick()
        device.settle()
        assertEquals(listOf("eng", "deu"), fragment.audioAdapter.items.map { it.trackInfo!!.language })
        assertEquals(0, fragment.audioAdapter.selectedPosition)
        fragment.audioDialog.binding.popupListView.performItemClick(null, 1, 1)
        assertEquals(2, fragment.player.getSelectedTrack(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO))
        fragment.binding.vodMediaController.subtitleButton.performClick()
        device.settle()
        assertEquals(listOf("eng", "fra"), fragment.subtitleAdapter.items.map { it.trackInfo!!.language })
        fragment.subtitleDialog.binding.popupListView.performItemClick(null, 1, 1)
        assertEquals(4, fragment.player.getSelectedTrack(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT))
        // Every 5 s the position is saved under the film's id.
        var saved = 0
        for (i in 0 until 40) {
            device.waitSeconds(1)
            saved = device.ints("SELECT position FROM vod_watch_history WHERE vodId=1001").single()
            if (saved > 5000) break
        }
        assertTrue("$saved", saved > 5000)
        // The remote's pause key stops the film's time, its play key sets it going again.
        device.press("pause")
        val paused = fragment.player.currentPosition
        device.waitSeconds(2)
        assertEquals(paused, fragment.player.currentPosition)
        device.press("play")
        device.waitSeconds(2)
        assertTrue(fragment.player.currentPosition >= paused + 2000)
        // After the screen was off, the one play/pause key still stops the time.
        device.pauseAndResume()
        device.press("playpause")
        val held = fragment.player.currentPosition
        device.waitSeconds(2)
        assertEquals(held, fragment.player.currentPosition)
        device.press("back")
        fragment.playerExitDialog.binding.yesButton.performClick()
        device.settle()
        // The next play asks: resume at the saved position, or start again.
        device.press("playpause")
        val screen = device.screen()
        assertTrue(screen, screen.contains(" / 1:00:00"))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.resumeButton).performClick()
        device.waitSeconds(1)
        val again = device.shown<com.melvetia.mytv.ui.vod.fullscreen.VodFullscreenFragment>()
        assertTrue(again !== fragment)
        assertEquals(saved, again.requireArguments().getInt("videoPosition"))
        assertTrue(again.player.currentPosition >= saved)
    }

    /** Files favourite categories (ids 7, 8, ... in this order) for the portal, then opens the picker from the grid's first film. */
    private fun Device.picker(vararg titles: String): com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment {
        val db = vodFragment().getCustomViewModel().repository.movieDao.db
        val uid = prefs("MYTV").getString("portal_uid", "")!!.toLong()
        offMain {
            titles.forEachIndexed { i, title ->
                db.openHelper.writableDatabase.execSQL("INSERT INTO vod_category (movieCategoryId, portalUid, alias, id, title, censored) VALUES (?, ?, ?, '', ?, 0)", arrayOf<Any>(7 + i, uid, title, title))
                db.openHelper.writableDatabase.execSQL("INSERT INTO vod_category_position (portalUid, movieCategoryId, categoryPosition) VALUES (?, ?, ?)", arrayOf<Any>(uid, 7 + i, i + 1))
            }
        }
        grid().requestFocus()
        grid().setSelection(0)
        settle()
        press("yellow")
        waitSeconds(1)
        return shown()
    }

    @Test
    fun greenDeletesAFavouriteCategoryAskingWhenItHoldsFilmsAndYellowDeletesAllAfterAsking() {
        val device = vodScreen()
        val picker = device.picker("Mine", "Later", "Third")
        // A film filed in Mine, and one recently watched.
        picker.binding.categoryListView.performItemClick(null, 0, 0)
        device.waitSeconds(1)
        val dao = device.vodFragment().getCustomViewModel().repository.movieDao
        val recent = device.grid().adapter.getItem(1) as MovieItem
        recent.isSaved = true
        recent.customerId = prefs("MYTV").getString("portal_uid", "")!!.toLong()
        offMain { dao.insertAdapter.insert(recent) }
        device.press("yellow")
        device.waitSeconds(1)
        val again = device.shown<com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment>()
        fun titles() = again.categoryAdapter.items.map { it.title }
        fun select(position: Int) {
            again.binding.categoryListView.requestFocus()
            again.binding.categoryListView.setSelection(position)
            device.settle()
        }
        // An empty category goes without a question.
        select(1)
        device.press("green")
        device.waitSeconds(1)
        assertEquals(listOf("Mine", "Third"), titles())
        // One with films asks first; confirmed, it goes with its films.
        select(0)
        device.press("green")
        var screen = device.screen()
        assertTrue(screen, screen.contains("This category holds films. Delete it with its films?"))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirmButton).performClick()
        device.waitSeconds(1)
        assertEquals(listOf("Third"), titles())
        assertEquals(listOf(1), device.ints("SELECT isRecentlyWatch FROM fav_movies"))
        // Yellow asks, then deletes every favourite category; the recently watched film stays.
        device.press("yellow")
        screen = device.screen()
        assertTrue(screen, screen.contains("Delete all favourite categories and what they hold?"))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirmButton).performClick()
        device.waitSeconds(1)
        assertEquals(listOf<String>(), titles())
        assertEquals(listOf(0, 0), device.ints("SELECT COUNT(*) FROM vod_category UNION ALL SELECT COUNT(*) FROM vod_category_position"))
        assertEquals(listOf(1), device.ints("SELECT isRecentlyWatch FROM fav_movies"))
    }

    @Test
    fun blueMovesAFavouriteCategoryAndTheOrderIsSavedAsPositionsOneToN() {
        val device = vodScreen()
        device.picker("Mine", "Later", "Third")
        device.press("blue")
        device.waitSeconds(1)
        val move = device.shown<com.melvetia.mytv.ui.vod.fav.MoveFavVodCategoryFragment>()
        val list = move.binding.moveFavVodCategoryList
        list.requestFocus()
        device.settle()
        // Ok takes Mine, two downs carry it to the end, ok puts it there.
        for (key in listOf("ok", "down", "down", "ok")) device.press(key)
        device.waitSeconds(1)
        assertEquals(listOf("Later", "Third", "Mine"), move.moveCategoryAdapter.items.map { it.title })
        assertEquals(listOf(8, 1, 9, 2, 7, 3), device.ints("SELECT movieCategoryId, categoryPosition FROM vod_category_position ORDER BY categoryPosition"))
        device.press("back")
        device.waitSeconds(1)
        assertEquals(listOf("Later", "Third", "Mine"), device.shown<com.melvetia.mytv.ui.vod.fav.SelectVodCategoryFragment>().categoryAdapter.items.map { it.title })
    }
}
