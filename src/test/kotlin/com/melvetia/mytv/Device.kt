package com.melvetia.mytv

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.di.component.AppComponent
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast

/**
 * The TV box's part, for runs and tests: it starts MainActivity under Robolectric with the app's
 * server pointed at the portal stand-in on this machine, presses the remote's keys, and reads what
 * the screen shows. Media on the stand-in's /stream/ plays on Robolectric's MediaPlayer.
 */
class Device(baseUrl: String) {
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity
    private var toasts = 0

    /** The addresses given to the device's players, in order. */
    val played = mutableListOf<String>()

    init {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("MYTV", 0).edit().putString(AppComponent.APP_SERVER_KEY, baseUrl + "app/").commit()
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            if (addressOf(source).also { played.add(it) }.startsWith(baseUrl + "stream/")) ShadowMediaPlayer.MediaInfo(3_600_000, 100) else null
        }
        // A TV box has no touch screen: the remote's keys move a focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        activity = controller.setup().get()
        settle()
    }

    /** The box's screen goes off and on again: the app pauses and resumes. */
    fun pauseAndResume() {
        controller.pause().resume()
        settle()
    }

    /** Runs the main thread until the app has nothing left to do (background work included), for up to timeoutMs of real time. */
    fun settle(timeoutMs: Long = 8000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 6) {
            looper.idle()
            if (looper.isIdle) quiet++ else quiet = 0
            Thread.sleep(50)
        }
    }

    /** Lets the device's clock run for seconds, the app reacting as it goes. */
    fun waitSeconds(seconds: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(seconds.toInt() * 10) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        settle()
    }

    /** The activities the app started since the last call (action, data, type), as the box would open them. */
    fun startedActivities(): List<String> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.map { "started: ${it.action} ${it.data} ${it.type}" }.toList()
    }

    /** Presses one key of the remote: up down left right ok back menu 0-9 red green yellow blue, the media keys. */
    fun press(key: String) {
        val code = KEYS[key] ?: throw IllegalArgumentException("unknown key $key")
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val now = SystemClock.uptimeMillis()
        val target = focusedWindow()
        val handled = target.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        target.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        // What the window does with a direction key nobody took: the focus moves that way.
        val direction = DIRECTIONS[code]
        if (direction != null && (!handled || focused() is EditText)) {
            val from = focused()
            val root = (topDialog()?.window ?: activity.window).decorView as ViewGroup
            val next = if (from != null) from.focusSearch(direction) else FocusFinder.getInstance().findNextFocus(root, null, direction)
            next?.requestFocus(direction)
        }
        settle()
    }

    /** From the login screen, as the README's example: closes the update notice, adds the portal at address and connects to it. */
    fun connectTo(address: String) {
        for (key in listOf("back", "ok", "down", "ok")) press(key)
        type(address)
        for (key in listOf("down", "ok", "up", "up", "ok", "ok")) press(key)
        settle(15000)
    }

    /** From the TV screen: left to the main menu (TV, VOD, Series, Radio, Settings), down to its row, ok. */
    fun openMenu(row: Int) {
        repeat(4) { if (focused()?.id != R.id.tvMainMenu) press("left") }
        check(focused()?.id == R.id.tvMainMenu) { screen() }
        repeat(row) { press("down") }
        press("ok")
    }

    /** Types words into the focused field. */
    fun type(text: String) {
        (focused() as? EditText ?: throw IllegalStateException("no text field has the focus")).setText(text)
        settle()
    }

    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** The shown dialogs, each once, in the order they were shown. */
    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct()

    private fun focusedWindow(): android.view.Window.Callback = topDialog() ?: activity

    fun focused(): View? = (topDialog()?.window ?: activity.window).decorView.findFocus()

    /** What the screen shows: the texts of the shown views (dialogs last), the focused view and new toasts. */
    fun screen(): String {
        val lines = mutableListOf<String>()
        collect(activity.window.decorView, lines, "")
        shownDialogs().forEach { dialog ->
            lines.add("[dialog]")
            collect(dialog.window!!.decorView, lines, "  ")
        }
        focused()?.let { lines.add("focus: " + describe(it)) }
        val shown = ShadowToast.shownToastCount()
        if (shown > toasts) {
            lines.add("toast: " + ShadowToast.getTextOfLatestToast())
        }
        toasts = shown
        return lines.joinToString("\n")
    }

    /** Writes a picture of the screen (and of every shown dialog over it, in the order screen() lists them) to file. */
    fun png(file: File) {
        val root = activity.window.decorView
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        shownDialogs().map { it.window!!.decorView }.forEach { dialog ->
            canvas.save()
            canvas.translate(((width - dialog.width) / 2).toFloat(), ((height - dialog.height) / 2).toFloat())
            dialog.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun collect(view: View, lines: MutableList<String>, indent: String) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            lines.add(indent + (if (view.isFocused || view.isSelected) "> " else "") + view.text.toString().trim().replace('\n', ' '))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (view is android.widget.AdapterView<*> && view.isFocused && view.selectedView != null && child !== view.selectedView) {
                    collect(child, lines, indent)
                    continue
                }
                if (child.isFocused || child.isSelected || child.isActivated) {
                    val text = texts(child)
                    if (text.isNotEmpty() && child !is TextView) {
                        lines.add("$indent> $text")
                        continue
                    }
                }
                collect(child, lines, indent)
            }
        }
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString().trim()
        is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" | ")
        else -> ""
    }

    private fun describe(view: View): String {
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // A seek bar tells where the playing stream is.
        val text = if (view is android.widget.SeekBar) "${view.progress / 1000} s / ${view.max / 1000} s" else texts(view)
        return listOfNotNull(view.javaClass.simpleName, id, text.ifEmpty { null }).joinToString(" ")
    }

    companion object {
        /** The address a player was given (Robolectric's DataSource keeps it in a private field). */
        fun addressOf(source: DataSource?): String =
            source?.let { DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(it) as String }.orEmpty()

        val KEYS = mapOf(
            "up" to KeyEvent.KEYCODE_DPAD_UP, "down" to KeyEvent.KEYCODE_DPAD_DOWN,
            "left" to KeyEvent.KEYCODE_DPAD_LEFT, "right" to KeyEvent.KEYCODE_DPAD_RIGHT,
            "ok" to KeyEvent.KEYCODE_DPAD_CENTER, "back" to KeyEvent.KEYCODE_BACK, "menu" to KeyEvent.KEYCODE_MENU,
            "red" to KeyEvent.KEYCODE_PROG_RED, "green" to KeyEvent.KEYCODE_PROG_GREEN,
            "yellow" to KeyEvent.KEYCODE_PROG_YELLOW, "blue" to KeyEvent.KEYCODE_PROG_BLUE
        ) + (0..9).associate { "$it" to KeyEvent.KEYCODE_0 + it } + mapOf(
            "playpause" to KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, "ff" to KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
            "rew" to KeyEvent.KEYCODE_MEDIA_REWIND, "next" to KeyEvent.KEYCODE_MEDIA_NEXT, "prev" to KeyEvent.KEYCODE_MEDIA_PREVIOUS,
            "play" to KeyEvent.KEYCODE_MEDIA_PLAY, "pause" to KeyEvent.KEYCODE_MEDIA_PAUSE, "stop" to KeyEvent.KEYCODE_MEDIA_STOP
        )

        private val DIRECTIONS = mapOf(
            KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT
        )
    }
}
