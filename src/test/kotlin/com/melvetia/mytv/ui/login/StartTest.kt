package com.melvetia.mytv.ui.login

import com.melvetia.mytv.Device
import com.melvetia.mytv.PortalStandIn
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class StartTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    @Test
    fun start() {
        val device = Device(portal.baseUrl)
        for (step in listOf("back", "ok", "down", "ok")) { device.press(step); println("== $step\n" + device.screen()) }
        device.type(portal.baseUrl + "c/")
        println("== typed\n" + device.screen())
        for (step in listOf("down", "ok", "up", "up", "ok", "ok")) { device.press(step); println("== $step\n" + device.screen()) }
        device.settle(15000)
        println("== settled\n" + device.screen())
    }
}
