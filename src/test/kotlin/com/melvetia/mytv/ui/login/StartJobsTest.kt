package com.melvetia.mytv.ui.login

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import app.di.component.AppComponent
import com.melvetia.mytv.Device
import com.melvetia.mytv.PortalStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start jobs C1-C7, driven by the remote's keys through MainActivity against the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class StartJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    /** Starts the app and closes the update dialog the stand-in's newer release brings up. */
    private fun start(): Device = Device(portal.baseUrl).apply { press("back") }

    /** Adds a portal at url through the login screen's "Add portal" and the web selection. */
    private fun Device.addPortal(url: String) {
        press("ok")
        press("down")
        press("ok")
        type(url)
        press("down")
        press("ok")
    }

    /** From the login screen with portals listed: opens the first portal's choices. */
    private fun Device.choosePortal() {
        press("up")
        press("up")
        press("ok")
    }

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun startShowsTheLoginScreenWithTheMacAndTheUpdate() {
        val device = Device(portal.baseUrl)
        val screen = device.screen()
        assertTrue(screen, Regex("MAC: 00:1A:79(:[0-9A-F]{2}){3}").containsMatchIn(screen))
        assertTrue(screen, screen.contains("Version 2.1.0 is out"))
        device.press("back")
        assertFalse(device.screen().contains("[dialog]"))
        // The focused button (Add portal) shows in the focus colour.
        assertEquals(0xFF7B1FA2.toInt(), ((device.focused()!!.background as InsetDrawable).drawable!!.current as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun addAndChooseAPortal() {
        val device = start()
        device.addPortal(portal.baseUrl + "c/")
        assertTrue(device.screen(), device.screen().contains("Portal 1\n" + portal.baseUrl + "c/"))
        device.choosePortal()
        assertTrue(device.screen(), device.screen().contains("Connect | Edit | Delete"))
    }

    @Test
    fun aUrlWhereNoPortalAnswersIsRefused() {
        val device = start()
        device.addPortal(portal.baseUrl + "nothing/")
        val screen = device.screen()
        assertTrue(screen, screen.contains("toast: HTTP 404"))
        assertTrue(screen, screen.contains("[dialog]"))
    }

    @Test
    fun editAndDeleteAPortal() {
        val device = start()
        device.addPortal(portal.baseUrl + "c/")
        device.choosePortal()
        device.press("down")
        device.press("ok")
        device.type(portal.baseUrl + "c")
        device.press("down")
        device.press("ok")
        assertTrue(device.screen(), device.screen().contains("Portal 1 | " + portal.baseUrl + "c\n"))
        device.press("back")
        device.choosePortal()
        device.press("down")
        device.press("down")
        device.press("ok")
        assertTrue(device.screen(), device.screen().contains("Delete the portal Portal 1?"))
        device.press("ok")
        assertFalse(device.screen(), device.screen().contains("Portal 1"))
    }

    @Test
    fun connectLoadsThePortalIntoTheTvScreen() {
        val device = start()
        device.addPortal(portal.baseUrl + "c/")
        device.choosePortal()
        device.press("ok")
        device.settle(15000)
        val screen = device.screen()
        assertTrue(screen, screen.contains("All\nNews\nMovies\nAdult"))
        assertTrue(screen, screen.contains("1\nWorld News\n2\nCity News"))
        val uid = prefs("MYTV").getString("portal_uid", "")!!
        assertEquals("\"6969\"", prefs("MYTV").getString("adult_pin", ""))
        assertEquals("false", prefs(uid).getString("tv_fav_mode", ""))
        assertEquals("\"" + portal.loadUrl + "\"", prefs(uid).getString("portal_url", ""))
        // The activity's key events reach the TV screen: MENU hides its main menu.
        device.press("menu")
        assertFalse(device.screen(), device.screen().contains("Settings"))
    }

    @Test
    fun aRefusedLoginGoesBackToTheLoginScreen() {
        val device = start()
        // A portal whose load.php is not where its address says: the handshake fails.
        val repository = ProfileRepositoryOf(device)
        runBlocking { repository.syncPortals(app.data.model.Portal2(7L, "Broken", portal.baseUrl + "c/", "/nowhere/load.php", portal.baseUrl + "nowhere/", false, true)) }
        device.settle()
        device.choosePortal()
        device.press("ok")
        device.settle(15000)
        val screen = device.screen()
        assertTrue(screen, screen.contains("Broken") && screen.contains("Add portal"))
        assertFalse(screen, screen.contains("World News"))
    }

    @Test
    fun backOnTheLoginScreenAsksToExitAndConfirmEndsTheApp() {
        val device = start()
        device.press("back")
        assertTrue(device.screen(), device.screen().contains("[dialog]"))
        device.press("ok")
        assertTrue(device.activity.isFinishing)
    }

    private fun ProfileRepositoryOf(device: Device) =
        app.di.component.ActivitySubcomponent.provideRepository(device.activity.generatedComponent() as app.di.component.ActivitySubcomponent)
}
