package com.melvetia.mytv.ui.settings

import android.content.Context
import app.MyTVApp
import app.di.component.AppComponent
import com.melvetia.mytv.Device
import com.melvetia.mytv.PortalStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings jobs, driven by the remote's keys through MainActivity against the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SettingsJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    /** Starts the app, adds and connects the stand-in's portal, and opens Settings from the TV screen's main menu. */
    private fun openSettings(): Device {
        val device = Device(portal.baseUrl)
        device.connectTo(portal.baseUrl + "c/")
        // Left opens the channels, then the categories, then the main menu; up wraps to Settings.
        for (key in listOf("left", "left", "left", "up", "ok")) device.press(key)
        return device
    }

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun portalUid() = prefs("MYTV").getString("portal_uid", "")!!

    @Test
    fun settingsShowTheVersionAndTheirButtons() {
        val device = openSettings()
        val screen = device.screen()
        assertTrue(screen, screen.contains("[dialog]\n  Settings\n  > Account\n  Portals\n  Parental PIN\n  Watch history\n  Version: 2.0.3"))
        // The dialog takes most of the screen's width, so its buttons' words read whole.
        val width = device.focused()!!.rootView.width
        assertTrue("$width of ${device.activity.window.decorView.width}", width >= device.activity.window.decorView.width * 3 / 4)
        // Portals leaves the portal for the login screen's list, and login no longer connects at once.
        device.press("down")
        device.press("ok")
        val login = device.screen()
        assertTrue(login, login.contains("Portal 1") && login.contains("Add portal"))
        assertFalse(login, login.contains("[dialog]"))
        assertEquals("", prefs(portalUid()).getString("portal_url", ""))
    }

    @Test
    fun changeTheAdultPin() {
        val device = openSettings()
        device.press("down")
        device.press("down")
        device.press("ok")
        assertTrue(device.screen(), device.screen().contains("Enter the current PIN"))
        device.type("6969")
        assertTrue(device.screen(), device.screen().contains("New PIN"))
        device.type("1234")
        val saved = device.screen()
        assertTrue(saved, saved.contains("toast: New PIN: 1234"))
        assertEquals("\"1234\"", prefs("MYTV").getString("adult_pin", ""))
        // The TV screen's adult category now opens with the new PIN.
        device.press("back")
        for (key in listOf("left", "left", "down", "down", "down", "ok")) device.press(key)
        device.type("1234")
        val tv = device.screen()
        assertFalse(tv, tv.contains("Wrong PIN"))
        assertTrue(tv, tv.contains("Night Club"))
    }

    @Test
    fun aWrongCurrentPinIsRefused() {
        val device = openSettings()
        device.press("down")
        device.press("down")
        device.press("ok")
        device.type("1111")
        val screen = device.screen()
        assertTrue(screen, screen.contains("toast: Wrong PIN"))
        assertFalse(screen, screen.contains("New PIN") || screen.contains("Enter the current PIN"))
        assertEquals("\"6969\"", prefs("MYTV").getString("adult_pin", ""))
    }

    @Test
    fun accountInfoComesFromThePortal() {
        val device = openSettings()
        device.press("ok")
        device.settle(10000)
        val screen = device.screen()
        assertTrue(screen, Regex("00:1A:79(:[0-9A-F]{2}){3}").findAll(screen).count() >= 1)
        assertTrue(screen, screen.contains("2027-12-31"))
    }

    @Test
    fun clearWatchHistoryClearsEachKindForThisPortal() {
        val device = openSettings()
        val db = ((RuntimeEnvironment.getApplication() as MyTVApp).generatedComponent() as AppComponent).stalkerDatabase().openHelper.writableDatabase
        val uid = portalUid().toLong()
        for (p in listOf(uid, 999L)) {
            db.execSQL("INSERT INTO fav_channel (portalUid, isRecentlyWatch, name) VALUES ($p, 1, 'c')")
            db.execSQL("INSERT INTO fav_movies (portalUid, isRecentlyWatch, added, name) VALUES ($p, 1, '', 'm')")
            db.execSQL("INSERT INTO fav_series (portalUid, isRecentlyWatch, name) VALUES ($p, 1, 's')")
            db.execSQL("INSERT INTO vod_watch_history (portalUid, vodId, position, totalTime) VALUES ($p, 1, 5, 10)")
            db.execSQL("INSERT INTO series_watch_history (portalUid, seriesId, seasonId, episodeId, position, totalTime) VALUES ($p, 1, 1, 1, 5, 10)")
        }
        device.press("down")
        device.press("down")
        device.press("down")
        device.press("ok")
        val toasts = listOf("TV recently watched cleared", "VOD recently watched cleared", "Series recently watched cleared",
            "VOD watch history cleared", "Series watch history cleared")
        for ((i, toast) in toasts.withIndex()) {
            if (i > 0) device.press("down")
            device.press("ok")
            val screen = device.screen()
            assertTrue(screen, screen.contains("toast: $toast"))
        }
        device.settle()
        for (table in listOf("fav_channel", "fav_movies", "fav_series", "vod_watch_history", "series_watch_history")) {
            db.query("SELECT portalUid FROM $table").use { c ->
                val left = generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
                assertEquals(table, listOf(999L), left)
            }
        }
    }
}
