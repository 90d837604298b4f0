package com.melvetia.mytv.ui.series

import android.content.Context
import android.widget.GridView
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.melvetia.mytv.Device
import com.melvetia.mytv.DevicePlayer
import com.melvetia.mytv.PortalStandIn
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.series.SeriesItem
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.media.MediaPlayer
import com.melvetia.mytv.ui.series.fullscreen.SeriesFullscreenFragment
import com.melvetia.mytv.ui.series.fullscreen.SeriesFullscreenVlcFragment

/** The series jobs, reached from the TV screen's main menu against the portal stand-in (Drama: 15 series, 14 a page; Crime: 3). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = [DevicePlayer::class])
class SeriesJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun portalUid(): Long = prefs("MYTV").getString("portal_uid", "")!!.toLong()

    /** Starts, connects to the stand-in's portal, and opens Series from the TV screen's main menu (4x left, down down ok). */
    private fun seriesScreen(): Device = Device(portal.baseUrl).apply {
        connectTo(portal.baseUrl + "c/")
        check(screen().contains("World News")) { screen() }
        openMenu(2)
        settle()
    }

    private fun Device.grid(): GridView = activity.findViewById(R.id.seriesGridView)

    private fun Device.categories(): ListView = activity.findViewById(R.id.seriesCategoryList)

    private fun Device.names(): List<String?> = (0 until grid().adapter.count).map { (grid().adapter.getItem(it) as SeriesItem).name }

    private fun Device.dialog(type: Class<out DialogFragment>): DialogFragment? =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance(type).firstOrNull()

    private fun <T : android.view.View> Device.inDialog(type: Class<out DialogFragment>, id: Int): T = dialog(type)!!.requireView().findViewById(id)

    private fun Device.series(): SeriesFragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<SeriesFragment>().single()

    /** One column of a query on the app's database, row by row. */
    private fun Device.rows(sql: String): List<String> = series().customSeriesViewModel.repository.favSeriesDao.database.openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    /** The first category's first page, the next page once the selection nears its end, another category. */
    @Test
    fun categoriesAndPagedSeries() {
        val device = seriesScreen()
        assertEquals(listOf("Drama", "Crime"), (0 until device.categories().adapter.count).map { (device.categories().adapter.getItem(it) as SeriesCategoryItem).name })
        assertEquals(14, device.grid().adapter.count)
        assertEquals("Harbour Lights", device.names().first())
        device.grid().setSelection(5)
        device.settle()
        assertEquals(15, device.grid().adapter.count)
        assertEquals("Tall Trees", device.names().last())
        device.categories().performItemClick(null, 1, 1)
        device.settle()
        assertEquals(listOf("Case Files", "Night Patrol", "The Detective"), device.names())
        assertEquals("1", prefs(portalUid().toString()).getString("last_series_category_position", ""))
    }

    /** Yellow on a series opens the category picker; red adds a category, a click stores the series there; blue reorders the categories; green and yellow delete one or all after asking. */
    @Test
    fun addASeriesToANewFavouriteCategoryReorderAndDeleteCategories() {
        val device = seriesScreen()
        device.grid().requestFocus()
        device.grid().setSelection(1)
        device.settle()
        for (name in listOf("Weekend", "Later")) {
            device.press("yellow")
            assertTrue(device.screen(), device.dialog(com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment::class.java) != null)
            device.press("red")
            device.inDialog<android.widget.EditText>(com.melvetia.mytv.ui.series.fav.AddSeriesCategoryFragment::class.java, R.id.categoryNameInput).setText(name)
            device.inDialog<android.view.View>(com.melvetia.mytv.ui.series.fav.AddSeriesCategoryFragment::class.java, R.id.saveButton).performClick()
            device.settle()
            val list = device.inDialog<ListView>(com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment::class.java, R.id.categoryListView)
            assertEquals(name, (list.adapter.getItem(list.adapter.count - 1) as SeriesCategoryItem).name)
            list.performItemClick(null, list.adapter.count - 1, 0)
            device.settle()
            assertEquals(null, device.dialog(com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment::class.java))
        }
        assertEquals(listOf("Quiet Hills:Weekend", "Quiet Hills:Later"),
            device.rows("SELECT f.name || ':' || c.title FROM fav_series f JOIN series_category c ON c.seriesCategoryId = f.favCategoryId ORDER BY f.seriesId"))
        // Move: a click holds the first category, the selection moving down carries it, a second click stores the order.
        device.press("yellow")
        device.press("blue")
        val move = device.inDialog<ListView>(com.melvetia.mytv.ui.series.fav.MoveSeriesCategoryFragment::class.java, R.id.categoryList)
        move.requestFocus()
        move.setSelection(0)
        device.settle()
        move.performItemClick(null, 0, 0)
        device.press("down")
        move.performItemClick(null, 1, 0)
        device.settle()
        assertEquals(listOf("Later", "Weekend"),
            device.rows("SELECT c.title FROM series_category_position p JOIN series_category c ON c.seriesCategoryId = p.seriesCategoryId WHERE p.portalUid = ${portalUid()} ORDER BY p.categoryPosition"))
        // Back in the picker: green deletes the selected category, yellow all of them, each holding series only once the question is confirmed.
        device.press("back")
        val list = device.inDialog<ListView>(com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment::class.java, R.id.categoryListView)
        list.requestFocus()
        list.setSelection(0)
        device.settle()
        device.press("green")
        assertTrue(device.screen(), device.screen().contains("This category holds series. Delete it with its series?"))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirmButton).performClick()
        device.settle()
        assertEquals(listOf("Weekend"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as SeriesCategoryItem).name })
        assertEquals(listOf("Quiet Hills", "Weekend"), device.rows("SELECT name FROM fav_series UNION ALL SELECT title FROM series_category"))
        device.press("yellow")
        assertEquals(1, list.adapter.count)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirmButton).performClick()
        device.settle()
        assertEquals(0, list.adapter.count)
        assertEquals(emptyList<String>(), device.rows("SELECT title FROM series_category UNION ALL SELECT name FROM fav_series"))
    }

    /** Blue turns favourites mode on: Recently watched first, then the favourite categories; a category shows its series; yellow removes one. */
    @Test
    fun favouritesModeShowsFavouriteCategoriesAndRemovesASeries() {
        val device = seriesScreen()
        device.grid().requestFocus()
        device.press("yellow")
        device.press("red")
        device.inDialog<android.widget.EditText>(com.melvetia.mytv.ui.series.fav.AddSeriesCategoryFragment::class.java, R.id.categoryNameInput).setText("Weekend")
        device.inDialog<android.view.View>(com.melvetia.mytv.ui.series.fav.AddSeriesCategoryFragment::class.java, R.id.saveButton).performClick()
        device.settle()
        device.inDialog<ListView>(com.melvetia.mytv.ui.series.fav.SelectSeriesCategoryFragment::class.java, R.id.categoryListView).performItemClick(null, 0, 0)
        device.settle()
        device.press("blue")
        assertEquals("true", prefs(portalUid().toString()).getString("series_fav_mode", ""))
        assertEquals(listOf("Recently watched", "Weekend"), (0 until device.categories().adapter.count).map { (device.categories().adapter.getItem(it) as SeriesCategoryItem).name })
        device.categories().performItemClick(null, 1, 1)
        device.settle()
        assertEquals(listOf("Harbour Lights"), device.names())
        device.grid().requestFocus()
        device.grid().setSelection(0)
        device.press("yellow")
        assertEquals(0, device.grid().adapter.count)
        assertEquals(emptyList<String>(), device.rows("SELECT name FROM fav_series"))
    }

    /** Green opens the search; three letters search the portal by name. */
    @Test
    fun searchFindsSeriesByName() {
        val device = seriesScreen()
        device.press("green")
        val search = com.melvetia.mytv.ui.series.search.SeriesSearchFragment::class.java
        device.inDialog<android.widget.EditText>(search, R.id.searchEditText).setText("har")
        device.settle()
        val grid = device.inDialog<GridView>(search, R.id.searchSeriesGridView)
        assertEquals(listOf("Harbour Lights"), (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as SeriesItem).name })
        device.inDialog<android.widget.EditText>(search, R.id.searchEditText).setText("ha")
        device.settle()
        assertEquals(0, grid.adapter.count)
    }

    /** A series' click opens its info screen; the player button opens the player choice, whose pick is saved as the series player and shown. */
    @Test
    fun seriesInfoAndPlayerChoice() {
        val device = seriesScreen()
        device.grid().performItemClick(null, 1, 1)
        device.settle()
        val info = com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment::class.java
        assertTrue(device.screen(), device.screen().contains("Quiet Hills, a series."))
        val button = device.inDialog<android.widget.TextView>(info, R.id.playerSelectionButton)
        assertEquals("Android Player", button.text.toString())
        button.performClick()
        device.settle()
        val players = com.melvetia.mytv.ui.series.seriesinfo.player.PlayerSelectionFragment::class.java
        device.inDialog<ListView>(players, R.id.playerListView).performItemClick(null, 1, 1)
        device.settle()
        assertEquals(null, device.dialog(players))
        assertEquals("VLC Player", button.text.toString())
        assertTrue(prefs(portalUid().toString()).getString("app_config", "")!!.contains("\"generalConfig\":{\"id\":1,\"playerName\":\"VLC Player\"}"))
    }

    /** The info screen starts a series at season 1 episode 1; Seasons lists its seasons and a pick moves the history to that season's first episode; the season button lists its episodes, each with its watch progress, and a pick moves the history there. */
    @Test
    fun seriesInfoSeasonSelection() {
        val device = seriesScreen()
        device.grid().performItemClick(null, 1, 1)
        device.settle()
        val info = com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment::class.java
        assertEquals(listOf("1 1"), device.rows("SELECT seasonId || ' ' || episodeId FROM series_history"))
        device.inDialog<android.widget.Button>(info, R.id.seasonsButton).performClick()
        device.settle()
        val seasons = com.melvetia.mytv.ui.series.seriesinfo.season.SelectSeasonFragment::class.java
        val list = device.inDialog<ListView>(seasons, R.id.seasonListView)
        assertEquals(3, list.adapter.count)
        list.performItemClick(null, 1, 1)
        device.settle()
        assertEquals(null, device.dialog(seasons))
        assertEquals(listOf("2 1"), device.rows("SELECT seasonId || ' ' || episodeId FROM series_history"))
        assertEquals("Season 2", device.inDialog<android.widget.Button>(info, R.id.seasonButton).text.toString())
        // Watched: episode 3 half way, episode 5 only 5 ms (no bar); another season's episode 4 does not count.
        val series = device.rows("SELECT seriesId FROM series_history").single()
        val db = device.series().customSeriesViewModel.repository.favSeriesDao.database.openHelper.writableDatabase
        for ((season, episode, position) in listOf(Triple(2, 3, 60000), Triple(2, 5, 5), Triple(1, 4, 90000)))
            db.execSQL("INSERT INTO series_watch_history (portalUid, seriesId, seasonId, episodeId, position, totalTime) VALUES (?, ?, ?, ?, ?, 120000)",
                arrayOf<Any>(portalUid(), series, season, episode, position))
        device.inDialog<android.widget.Button>(info, R.id.seasonButton).performClick()
        device.settle()
        val episodes = com.melvetia.mytv.ui.series.seriesinfo.episode.SelectEpisodeFragment::class.java
        val list2 = device.inDialog<ListView>(episodes, R.id.episodeListView)
        assertEquals(6, list2.adapter.count)
        // The picker is tall enough to show the rows (five whole of the six).
        assertTrue("${list2.childCount}", list2.childCount >= 5)
        val bars = (0 until 6).map { list2.adapter.getView(it, null, list2).also { row -> (row.tag as androidx.databinding.ViewDataBinding).executePendingBindings() }.findViewById<android.widget.ProgressBar>(R.id.episodeProgress) }
        assertEquals(listOf(false, false, true, false, false, false), bars.map { it.visibility == android.view.View.VISIBLE })
        assertEquals(60000 to 120000, bars[2].progress to bars[2].max)
        list2.performItemClick(null, 3, 3)
        device.settle()
        assertEquals(null, device.dialog(episodes))
        assertEquals(listOf("2 4"), device.rows("SELECT seasonId || ' ' || episodeId FROM series_history"))
        assertEquals("Episode 4", device.inDialog<android.widget.Button>(info, R.id.episodeButton).text.toString())
    }

    /** Opens the second series' info screen and plays its current episode (season 1 episode 1 at first) with the episode button. */
    private fun Device.playFromInfo() {
        grid().performItemClick(null, 1, 1)
        settle()
        val before = played.size
        inDialog<android.widget.Button>(com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment::class.java, R.id.episodeButton).performClick()
        waitFor { played.size > before }
    }

    /** Settles until the portal's answers have reached the app (the device clock stands still meanwhile). */
    private fun Device.waitFor(done: () -> Boolean) {
        settle()
        repeat(100) { if (!done()) settle(100) }
    }

    /** The saved progress rows: series, season, episode, whole seconds watched, length. */
    private fun Device.progress(): List<String> =
        rows("SELECT seriesId || ' ' || seasonId || ' ' || episodeId || ' ' || (position / 1000) || ' ' || totalTime FROM series_watch_history")

    private fun Device.tracks(list: Int): List<String> {
        val view = ShadowDialog.getLatestDialog().findViewById<ListView>(list)
        return (0 until view.adapter.count).map { view.adapter.getView(it, null, view).findViewById<android.widget.TextView>(R.id.trackText).text.toString() }
    }

    /** Playback on the Android player: the episode plays from the portal's link and its progress is saved every 5 s; the audio and subtitle pickers list the stream's tracks and select the one picked. */
    @Test
    fun playAnEpisodeOnTheAndroidPlayer() {
        val device = seriesScreen()
        device.playFromInfo()
        val player = device.dialog(SeriesFullscreenFragment::class.java) as SeriesFullscreenFragment
        assertEquals(portal.baseUrl + "stream/series/5002/1/1.mp4", device.played.last())
        device.waitSeconds(6)
        assertEquals(listOf("5002 1 1 4 3600000"), device.progress())
        player.binding.seriesMediaController.playerAudio.performClick()
        device.settle()
        assertEquals(listOf("eng", "deu"), device.tracks(R.id.popupListView))
        // The popup is wide enough for the tracks' names to read whole.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.width >= device.activity.window.decorView.width / 2)
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.popupListView).performItemClick(null, 1, 1)
        assertEquals(2, player.mediaPlayer.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO))
        player.binding.seriesMediaController.playerSubtitles.performClick()
        device.settle()
        assertEquals(listOf("eng", "fra"), device.tracks(R.id.popupListView))
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.popupListView).performItemClick(null, 0, 0)
        assertEquals(3, player.mediaPlayer.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT))
    }

    /** Playback on the VLC stand-in, chosen in the player choice; the play key plays the current episode, whose progress is saved; the exit dialog ends it. */
    @Test
    fun playAnEpisodeOnTheVlcPlayer() {
        val device = seriesScreen()
        device.grid().performItemClick(null, 1, 1)
        device.settle()
        val info = com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment::class.java
        device.inDialog<android.widget.Button>(info, R.id.playerSelectionButton).performClick()
        device.settle()
        device.inDialog<ListView>(com.melvetia.mytv.ui.series.seriesinfo.player.PlayerSelectionFragment::class.java, R.id.playerListView).performItemClick(null, 1, 1)
        device.settle()
        device.press("playpause")
        device.waitFor { (device.dialog(SeriesFullscreenVlcFragment::class.java) as SeriesFullscreenVlcFragment?)?.vlcPlayer?.isPlaying == true }
        val player = device.dialog(SeriesFullscreenVlcFragment::class.java) as SeriesFullscreenVlcFragment
        assertEquals(portal.baseUrl + "stream/series/5002/1/1.mp4", player.vlcPlayer.media!!.uri.toString())
        device.waitSeconds(6)
        assertEquals(android.view.View.GONE, player.binding.spinKit.visibility)
        // The VLC player fills the screen.
        assertEquals(device.activity.window.decorView.height, player.binding.videoLayout.height)
        assertEquals(listOf("5002 1 1 4 0"), device.progress())
        player.binding.seriesMediaController.audioButton.performClick()
        device.settle()
        assertTrue(device.screen(), device.screen().contains("Audio tracks"))
        device.press("back")
        device.press("back")
        device.press("ok")
        assertEquals(null, device.dialog(SeriesFullscreenVlcFragment::class.java))
        assertEquals(null, player.vlcPlayer.media)
    }

    /** An episode watched past 5 s asks on its next play where to start; resume starts the player at the position saved under the ids the episode list reads too. */
    @Test
    fun aSecondPlayOffersToResume() {
        val device = seriesScreen()
        device.playFromInfo()
        // Each save comes 5 s after the last one was written: the second holds about 10 s.
        var watched = 0
        for (i in 0 until 40) {
            device.waitSeconds(1)
            watched = device.progress().singleOrNull()?.split(" ")?.get(3)?.toInt() ?: 0
            if (watched > 5) break
        }
        assertEquals(listOf("5002 1 1 $watched 3600000"), device.progress())
        assertTrue("$watched", watched in 9..11)
        device.press("back")
        device.press("ok")
        val info = com.melvetia.mytv.ui.series.seriesinfo.SeriesInfoFragment::class.java
        device.inDialog<android.widget.Button>(info, R.id.seasonButton).performClick()
        device.settle()
        val episodes = device.inDialog<ListView>(com.melvetia.mytv.ui.series.seriesinfo.episode.SelectEpisodeFragment::class.java, R.id.episodeListView)
        val bar = episodes.adapter.getView(0, null, episodes).also { (it.tag as androidx.databinding.ViewDataBinding).executePendingBindings() }.findViewById<android.widget.ProgressBar>(R.id.episodeProgress)
        assertEquals(android.view.View.VISIBLE to watched, bar.visibility to bar.progress / 1000)
        device.press("back")
        device.inDialog<android.widget.Button>(info, R.id.episodeButton).performClick()
        device.waitFor { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.resumeButton) != null }
        assertTrue(device.screen(), device.screen().contains("0:00:%02d / 1:00:00".format(watched)))
        val before = device.played.size
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.resumeButton).performClick()
        device.waitFor { device.played.size > before }
        device.waitSeconds(1)
        val player = device.dialog(SeriesFullscreenFragment::class.java) as SeriesFullscreenFragment
        assertTrue(player.mediaPlayer.currentPosition.toString(), player.mediaPlayer.currentPosition in 9000..12000)
    }
}
