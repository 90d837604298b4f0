package com.melvetia.mytv.ui.vod

import android.content.Context
import android.widget.GridView
import android.widget.ListView
import com.melvetia.mytv.Device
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
@Config(qualifiers = "w960dp-h540dp-land-television")
class VodJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Starts, connects to the stand-in's portal, then from the TV screen: left to the main menu, down to VOD, ok. */
    private fun vodScreen(): Device = Device(portal.baseUrl).apply {
        press("back")
        for (key in listOf("ok", "down", "ok")) press(key)
        type(portal.baseUrl + "c/")
        for (key in listOf("down", "ok", "up", "up", "ok", "ok")) press(key)
        settle(15000)
        check(screen().contains("World News")) { screen() }
        repeat(4) { if (focused()?.id != R.id.tvMainMenu) press("left") }
        for (key in listOf("down", "ok")) press(key)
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
}
