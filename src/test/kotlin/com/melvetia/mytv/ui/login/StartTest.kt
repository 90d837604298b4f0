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
        println(device.screen())
    }
}
