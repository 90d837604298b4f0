package com.melvetia.mytv.ui.radio

import android.content.Context
import android.media.MediaPlayer
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.component.api.StalkerApi
import app.inject.binding.ApiRepository
import com.melvetia.mytv.Device
import com.melvetia.mytv.PortalStandIn
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.radio.RadioPage
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.RadioStepClickListener

/** The radio screen, reached from the TV screen's main menu against the portal stand-in (22 stations, 10 a page). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class RadioJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun portalPrefs() = prefs(prefs("MYTV").getString("portal_uid", "")!!)

    /** Starts, connects to the stand-in's portal and reaches the TV screen. */
    private fun tvScreen(): Device = Device(portal.baseUrl).apply {
        connectTo(portal.baseUrl + "c/")
        check(screen().contains("World News")) { screen() }
    }

    /** From the TV screen: left to the main menu, down to Radio, ok. */
    private fun Device.openRadio() {
        openMenu(3)
        settle()
    }

    private fun Device.radioFragment(): RadioFragment =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<RadioFragment>().single()

    private fun stream(n: Int) = portal.baseUrl + "stream/radio/$n.mp3"

    @Test
    fun radioLoadsEveryPageRestoresTheLastStationAndSteps() {
        val device = tvScreen()
        portalPrefs().edit().putString("last_radio_position", "12").commit()
        device.openRadio()
        val list = checkNotNull(device.activity.findViewById<ListView>(R.id.radioListView)) { device.screen() }
        assertEquals(22, list.adapter.count)
        assertEquals("Sport Talk", (list.adapter.getItem(21) as com.melvetia.mytv.api.model.radio.RadioItem).name)
        // The saved station (13th, Latin Mix) plays; the buttons name its neighbours.
        assertEquals(stream(13), device.played.last())
        val screen = device.screen()
        assertTrue(screen, screen.contains("Blues Live\nFolk Songs"))
        // A click plays the station and saves its position.
        list.performItemClick(null, 0, 0)
        device.settle()
        assertEquals(stream(1), device.played.last())
        assertEquals("0", portalPrefs().getString("last_radio_position", ""))
        // Previous from the first station wraps to the last; next from there wraps to the first.
        RadioStepClickListener(1, device.radioFragment()).onClick(null)
        device.settle()
        assertEquals(stream(22), device.played.last())
        assertEquals("21", portalPrefs().getString("last_radio_position", ""))
        device.activity.findViewById<android.view.View>(R.id.nextButton).performClick()
        device.settle()
        assertEquals(stream(1), device.played.last())
        // Leaving the screen releases the player.
        val player = RadioFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(device.radioFragment()) as MediaPlayer
        device.press("back")
        assertTrue(device.screen(), device.screen().contains("World News"))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    /** A repository whose portal has no stations: one page, no items. */
    private val noStations = ApiRepository(Proxy.newProxyInstance(StalkerApi::class.java.classLoader, arrayOf(StalkerApi::class.java)) { _, method, _ ->
        if (method.name == "getRadios") RadioPage(RadioPage.Js(0, 10, emptyList())) else throw UnsupportedOperationException(method.name)
    } as StalkerApi)

    @Test
    fun aPortalWithoutStationsShowsTheToastAndNoList() {
        val device = tvScreen()
        // The radio screen gets its view model from a repository with no stations.
        device.activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is RadioFragment) ViewModelProvider(f, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = RadioViewModel(noStations) as T
                }).get(RadioViewModel::class.java)
            }
        }, true)
        val before = device.played.size
        device.openRadio()
        val screen = device.screen()
        assertTrue(screen, screen.contains("toast: No radio stations on this portal"))
        assertEquals(0, device.activity.findViewById<ListView>(R.id.radioListView).count)
        assertEquals(before, device.played.size)
    }
}
