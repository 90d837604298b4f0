package com.melvetia.mytv.ui.web

import android.content.Context
import android.content.Intent
import android.os.Environment
import app.MyTVApp
import app.data.model.Resource
import app.di.component.AppComponent
import app.di.component.UpdateStateObserver
import com.melvetia.mytv.Device
import com.melvetia.mytv.PortalStandIn
import com.melvetia.mytv.api.model.update.UpdateApp
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The app's own server: update download and install (C8), server-code login (C9); the alternative-MAC login (C11); through MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class AppServerJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    /** Lets background work finish until the screen shows text (up to about 20 s). */
    private fun Device.awaitScreen(text: String): String {
        var shown = screen()
        repeat(40) { if (!shown.contains(text)) settle(500).also { shown = screen() } }
        return shown
    }

    /** From the login screen: "Add portal", then the web selection's server code, and the code entered. */
    private fun Device.enterServerCode(code: String) {
        press("ok")
        press("ok")
        type(code)
        press("down")
        press("ok")
    }

    @Test
    fun updateDownloadsTheApkWithProgressAndOpensTheInstaller() {
        val device = Device(portal.baseUrl)
        assertTrue(device.screen(), device.screen().contains("Version 2.1.0 is out"))
        repeat(4) { if (device.focused() !is android.widget.Button) device.press("down") }
        device.press("ok")
        val screen = device.awaitScreen("Version 2.1.0 is downloaded")
        assertTrue(screen, screen.contains("Version 2.1.0 is downloaded"))
        assertTrue(screen, screen.contains("Downloading the update… 100%"))
        assertEquals(100, device.activity.downloadSnackbar.binding.downloadProgress.progress)
        val apk = File(Environment.getExternalStorageDirectory(), "Download/mytv-2.1.0.apk")
        assertEquals(64 * 1024L, apk.length())
        device.press("ok")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content://com.melvetia.mytv.provider/external/Download/mytv-2.1.0.apk", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertFalse(device.screen(), device.screen().contains("[dialog]"))
    }

    @Test
    fun theInstalledOrAnOlderVersionShowsNoUpdate() {
        val device = Device(portal.baseUrl)
        device.press("back")
        for ((version, code) in listOf("2.0.3" to 200003, "2.0.2" to 200002)) {
            val update = Json.decodeFromString<UpdateApp>(
                """{"releaseNotes":["Old"],"latestVersion":"$version","latestVersionCode":$code,"url":"${portal.baseUrl}app/mytv-$version.apk"}""")
            UpdateStateObserver(device.activity).onChanged(Resource.success(update))
            device.settle()
            assertFalse(device.screen(), device.screen().contains("[dialog]"))
        }
    }

    @Test
    fun aServerCodeAddsItsCustomersPortalsWithHiddenUrlsMasked() {
        val device = Device(portal.baseUrl)
        device.press("back")
        device.enterServerCode("1234")
        val screen = device.awaitScreen("2) Hidden portal")
        assertTrue(screen, screen.contains("1) Home portal - " + portal.baseUrl))
        assertTrue(screen, screen.contains("2) Hidden portal - ********************"))
    }

    @Test
    fun anUnknownServerCodeSaysSo() {
        val device = Device(portal.baseUrl)
        device.press("back")
        device.enterServerCode("999")
        val screen = device.awaitScreen("toast:")
        assertTrue(screen, screen.contains("toast: No customer has the code 999"))
    }

    @Test
    fun theStoredAlternativeMacConnectsToTheCurrentPortal() {
        val device = Device(portal.baseUrl)
        device.press("back")
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("MYTV", Context.MODE_PRIVATE).edit().putString("portal_uid", "7").commit()
        app.getSharedPreferences("7", Context.MODE_PRIVATE).edit()
            .putString("portal_url", "\"${portal.baseUrl}stalker_portal/server/load.php\"").commit()
        val component = (app as MyTVApp).generatedComponent() as AppComponent
        val db = component.stalkerDatabase().openHelper.writableDatabase
        db.execSQL("INSERT INTO fake_Stalker (mac, isConnect) VALUES ('00:1A:79:12:34:56', 0)")
        device.press("right")
        device.press("ok")
        val screen = device.awaitScreen("Connected with")
        assertTrue(screen, screen.contains("Connected with the alternative MAC 00:1A:79:12:34:56"))
        val headers = AppComponent.provideHeaders(component)
        assertEquals("mac=00:1A:79:12:34:56", headers["Cookie"])
        assertTrue(headers.toString(), headers["Authorization"]!!.startsWith("Bearer "))
        repeat(20) { db.query("SELECT isConnect FROM fake_Stalker").use { if (it.moveToFirst() && it.getInt(0) == 0) device.settle(250) } }
        db.query("SELECT isConnect FROM fake_Stalker").use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
    }
}
