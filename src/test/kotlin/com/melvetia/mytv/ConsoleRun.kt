package com.melvetia.mytv

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's device (./run): MainActivity on a TV-sized screen, driven by the remote's
 * keys read from standard input, one a line (up down left right ok back menu 0-9 red green yellow
 * blue, the media keys playpause play pause stop ff rew next prev, "text <words>" into the focused
 * field, "wait <s>" to let the clock run). After each it prints what the screen shows and the
 * activities the app started, and writes a picture of it to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television", shadows = [DevicePlayer::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConsoleRun {
    @Test
    fun run() {
        val device = Device(System.getProperty("portal.url") ?: error("portal.url is not set"))
        val screens = File("target/screens").apply { mkdirs() }
        var step = 0
        fun show(input: String) {
            val file = File(screens, "%03d.png".format(step++))
            device.png(file)
            println("=== $input -> ${file.path}")
            println(device.screen())
            device.startedActivities().forEach(::println)
            System.out.flush()
        }
        show("start")
        while (true) {
            val line = readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            try {
                when {
                    line.startsWith("text ") -> device.type(line.removePrefix("text "))
                    line.startsWith("wait ") -> device.waitSeconds(line.removePrefix("wait ").trim().toLong())
                    line == "quit" -> break
                    else -> device.press(line)
                }
            } catch (e: IllegalArgumentException) {
                println("?? ${e.message}")
                continue
            }
            show(line)
            if (device.activity.isFinishing) {
                println("=== the app has ended")
                break
            }
        }
    }
}
