package com.melvetia.mytv.ui.tv

import android.content.Context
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The live TV jobs, driven by the remote's keys through MainActivity against the portal stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class TvJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    /** Starts the app, adds the stand-in's portal and connects: the TV screen is up. Screens of earlier tests stop taking keys. */
    private fun connect(): Device {
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        val subscribers = org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>
        subscribers.keys.toList().forEach { bus.unregister(it) }
        return startAndConnect()
    }

    private fun startAndConnect(): Device = Device(portal.baseUrl).apply { connectTo(portal.baseUrl + "c/") }

    private val fragment: TvFragment get() = TvFragment.instance!!

    private fun prefs(): android.content.SharedPreferences {
        val app = RuntimeEnvironment.getApplication()
        val uid = app.getSharedPreferences("MYTV", Context.MODE_PRIVATE).getString("portal_uid", "")!!
        return app.getSharedPreferences(uid, Context.MODE_PRIVATE)
    }

    private fun played(): String = Device.addressOf(shadowOf(TvFragment.getPlayer(fragment)).dataSource)

    private fun playerState(): ShadowMediaPlayer.State = shadowOf(TvFragment.getPlayer(fragment)).state

    /** BACK twice closes the categories and the channel list; OK opens the channel list with the focus in it. */
    private fun Device.openChannelList() {
        press("back")
        press("back")
        press("ok")
    }

    /** From the channel list: LEFT shows the categories, a second LEFT moves the focus into them. */
    private fun Device.openCategories() {
        press("left")
        if (focused() === fragment.binding.tvChannelList) press("left")
        if (focused() === fragment.binding.tvMainMenu) press("right")
    }

    /** Moves the focused list's selection to row (0-based) and clicks it. */
    private fun Device.pick(list: android.widget.ListView, row: Int) {
        repeat(30) { if (list.selectedItemPosition < row) press("down") }
        repeat(30) { if (list.selectedItemPosition > row) press("up") }
        assertEquals(screen(), row, list.selectedItemPosition)
        press("ok")
    }

    /** Rows of the app's database, one string a row (columns joined by "|"). */
    private fun rows(sql: String): List<String> {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("stalker.db").path
        return android.database.sqlite.SQLiteDatabase.openDatabase(path, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) ?: "" } else null }.toList() }
        }
    }

    /** In the favourite-category dialog: RED opens the add dialog, the name is typed and saved. */
    private fun Device.addCategory(name: String) {
        press("red")
        type(name)
        press("down")
        press("ok")
    }

    /** Puts the focus into the top dialog's list and clicks row. */
    private fun Device.pickInDialog(row: Int) {
        if (focused() !is android.widget.ListView) press("down")
        pick(focused() as android.widget.ListView, row)
    }

    /** Clicks the favourite category at row of the open dialog; waits (the saving runs off the main thread) until the TV screen shows it. */
    private fun Device.fileUnder(row: Int) {
        pickInDialog(row)
        val end = System.currentTimeMillis() + 20000
        while ((prefs().getString("tv_fav_mode", "") != "true" || fragment.tvChannelAdapter.count == 0) && System.currentTimeMillis() < end) settle(100)
    }

    /** Files the channel at row of the open category under the favourite category at categoryRow (the dialog stays open). */
    private fun Device.addToFavourites(row: Int, categoryRow: Int) {
        repeat(30) { if (fragment.binding.tvChannelList.selectedItemPosition < row) press("down") }
        press("yellow")
        fileUnder(categoryRow)
    }

    @Test
    fun tvOpensOnTheLastCategoryAndChannel() {
        val device = connect()
        val screen = device.screen()
        assertEquals("\"*\"", prefs().getString("last_tv_category_id", ""))
        val category = prefs().getString("last_tv_category_position", "")!!.toInt()
        assertEquals("All", fragment.categoryAdapter.getItem(category).title)
        assertEquals(category, fragment.categoryAdapter.selectedItem)
        assertTrue(screen, screen.contains("1\nWorld News\n2\nCity News"))
        assertFalse(screen, screen.contains("Cinema One"))
        assertEquals(prefs().getString("last_channel_position", "")!!.toInt(), fragment.binding.tvChannelList.selectedItemPosition)
    }

    @Test
    fun browseCategoriesAndTheAdultCache() {
        val device = connect()
        // "All" is open: every channel but the adult ones, which came page by page into the cache.
        assertEquals(26, fragment.tvChannelAdapter.count)
        val cached = fragment.tvViewModel.channels.value!!.data!!.js!!.channels!!.map { it.name }
        assertTrue(cached.toString(), cached.containsAll(listOf("Night Club", "After Dark", "Red Room", "Velvet")))
        assertFalse(device.screen(), device.screen().contains("Night Club"))
        device.openChannelList()
        device.openCategories()
        assertTrue(device.screen(), device.focused() === fragment.binding.tvCategoryList)
        device.pick(fragment.binding.tvCategoryList, 2)
        val screen = device.screen()
        assertTrue(screen, screen.contains("1 | Cinema One | 2 | Classic Films"))
        assertEquals(6, fragment.tvChannelAdapter.count)
        assertEquals("\"2\"", prefs().getString("last_tv_category_id", ""))
    }

    @Test
    fun adultCategoriesAskForThePin() {
        val device = connect()
        device.openChannelList()
        device.openCategories()
        device.pick(fragment.binding.tvCategoryList, 3)
        assertTrue(device.screen(), device.screen().contains("[dialog]"))
        device.type("1234")
        var screen = device.screen()
        assertTrue(screen, screen.contains("toast: Wrong PIN"))
        assertFalse(screen, screen.contains("Night Club"))
        device.press("ok")
        assertTrue(device.screen(), device.screen().contains("[dialog]"))
        device.type("6969")
        screen = device.screen()
        assertFalse(screen, screen.contains("[dialog]"))
        assertTrue(screen, screen.contains("1 | Night Club | 2 | After Dark"))
    }

    @Test
    fun playAChannel() {
        val device = connect()
        device.openChannelList()
        // Row 4 is a direct address, row 1 needs the portal's create_link.
        device.pick(fragment.binding.tvChannelList, 3)
        device.waitSeconds(1)
        assertEquals(portal.baseUrl + "stream/ch/4.ts", played())
        assertEquals(ShadowMediaPlayer.State.STARTED, playerState())
        assertEquals("3", prefs().getString("last_channel_position", ""))
        device.pick(fragment.binding.tvChannelList, 0)
        device.waitSeconds(1)
        assertTrue(played(), played().startsWith(portal.baseUrl + "stream/ch/1.ts?play_token="))
        assertEquals(ShadowMediaPlayer.State.STARTED, playerState())
    }

    /** The watchdog plays a stopped channel again after 10 s without playback, and every 10 s while its stream stays away (the device's player never gets it ready). */
    @Test
    fun theWatchdogReplaysAStoppedChannel() {
        val device = connect()
        device.openChannelList()
        device.pick(fragment.binding.tvChannelList, 3)
        device.waitSeconds(1)
        val plays = device.played.size
        var away = true
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            device.played.add(Device.addressOf(source))
            ShadowMediaPlayer.MediaInfo(3_600_000, if (away) -1 else 100)
        }
        // The watchdog runs on after the screen was off.
        device.pauseAndResume()
        TvFragment.getPlayer(fragment).pause()
        // The watchdog looks once a second of real time: after 25 s it has tried twice, at 10 s and 20 s.
        val end = System.currentTimeMillis() + 25000
        while (System.currentTimeMillis() < end) device.settle(200)
        assertEquals(plays + 2, device.played.size)
        away = false
        while (System.currentTimeMillis() < end + 6000 || device.played.size < plays + 3 && System.currentTimeMillis() < end + 12000) device.settle(200)
        device.waitSeconds(1)
        assertEquals(ShadowMediaPlayer.State.STARTED, playerState())
        assertEquals(portal.baseUrl + "stream/ch/4.ts", device.played.last())
    }

    @Test
    fun zappingWrapsAroundWithTheInfoBar() {
        val device = connect()
        device.openChannelList()
        device.pick(fragment.binding.tvChannelList, 0)
        device.press("back")
        device.press("down")
        device.waitSeconds(1)
        assertTrue(played() + device.screen(), played().startsWith(portal.baseUrl + "stream/ch/26.ts"))
        // The info bar shows the channel, its number and category while zapping.
        assertTrue(device.screen(), device.screen().contains("26\nFamily Movies\nAll"))
        device.press("up")
        device.press("up")
        device.waitSeconds(1)
        assertTrue(played(), played().startsWith(portal.baseUrl + "stream/ch/2.ts"))
        assertTrue(device.screen(), device.screen().contains("2\nCity News"))
        device.waitSeconds(6)
        assertFalse(device.screen(), device.screen().contains("City News"))
    }

    @Test
    fun shortEpgOfTheFocusedChannel() {
        val device = connect()
        device.openChannelList()
        device.press("down")
        device.waitSeconds(1)
        val screen = device.screen()
        assertTrue(screen, Regex("\\d\\d:00-\\d\\d:00  \\w+").containsMatchIn(screen))
        // The programme on air now, which the stand-in lists first, is highlighted.
        assertEquals(0, fragment.shortEpgAdapter.selectedItem)
    }

    @Test
    fun recentlyWatchedInFavouritesMode() {
        val device = connect()
        device.openChannelList()
        device.pick(fragment.binding.tvChannelList, 2)
        device.waitSeconds(4)
        device.pick(fragment.binding.tvChannelList, 1)
        device.waitSeconds(11)
        device.press("blue")
        device.settle()
        // Only the channel watched for 10 s is in the recently watched list.
        var screen = device.screen()
        assertEquals("true", prefs().getString("tv_fav_mode", ""))
        assertTrue(screen, screen.contains("> 1 | City News\n"))
        assertTrue(screen, screen.contains("All channels"))
        // Its channels can't be reordered.
        device.press("red")
        screen = device.screen()
        assertTrue(screen, screen.contains("toast: You can't move in recently watched channels.."))
        assertFalse(screen, screen.contains("[dialog]"))
        device.press("left")
        screen = device.screen()
        assertTrue(screen, screen.contains("Recently watched"))
        assertFalse(screen, screen.contains("Business Daily"))
        device.press("blue")
        device.settle()
        screen = device.screen()
        assertEquals("false", prefs().getString("tv_fav_mode", ""))
        assertTrue(screen, screen.contains("Business Daily"))
    }

    @Test
    fun mainMenuTvItemShowsThePicture() {
        val device = connect()
        device.openChannelList()
        device.openCategories()
        device.press("left")
        assertTrue(device.screen(), device.focused() === fragment.binding.tvMainMenu)
        device.pick(fragment.binding.tvMainMenu, 0)
        val screen = device.screen()
        assertFalse(screen, screen.contains("Settings"))
        assertFalse(screen, screen.contains("Movies"))
        assertFalse(screen, screen.contains("World News"))
    }

    @Test
    fun backStepsOutThroughTheLayers() {
        val device = connect()
        device.press("back")
        var screen = device.screen()
        assertFalse(screen, screen.contains("Movies"))
        assertFalse(screen, screen.contains("Settings"))
        assertTrue(screen, screen.contains("World News"))
        device.press("back")
        screen = device.screen()
        assertFalse(screen, screen.contains("World News"))
        assertFalse(screen, screen.contains("[dialog]"))
        device.press("back")
        assertTrue(device.screen(), device.screen().contains("Exit MyTV?"))
        device.press("right")
        device.press("ok")
        assertFalse(device.screen(), device.screen().contains("[dialog]"))
        device.press("menu")
        device.press("back")
        screen = device.screen()
        assertTrue(screen, screen.contains("Movies"))
        assertTrue(screen, screen.contains("World News"))
    }

    @Test
    fun addACategoryAndAChannelToIt() {
        val device = connect()
        device.openChannelList()
        device.press("down")
        device.press("yellow")
        var screen = device.screen()
        assertTrue(screen, screen.contains("[dialog]\n  2\n  City News\n  Add category"))
        device.addCategory("Sports")
        screen = device.screen()
        assertTrue(screen, screen.contains("[dialog]\n  Sports\n  2\n  City News"))
        device.fileUnder(0)
        // The channel is filed under Sports, and the TV screen turns to that favourite category.
        assertEquals("true", prefs().getString("tv_fav_mode", ""))
        device.press("back")
        screen = device.screen()
        assertTrue(screen, screen.contains("> 1 | City News\n"))
        device.press("left")
        assertTrue(device.screen(), device.screen().contains("Recently watched\nSports\n"))
        assertEquals(listOf("City News|1"), rows("SELECT c.name, p.channelPosition FROM fav_channel c JOIN tv_channel_position p ON p.channelId = c.channelId"))
    }

    @Test
    fun deleteOneAndAllFavouriteCategories() {
        val device = connect()
        device.openChannelList()
        device.press("yellow")
        device.addCategory("Sports")
        device.addCategory("Films")
        device.fileUnder(0)
        assertEquals(1, rows("SELECT * FROM fav_channel").size)
        device.press("green")
        var screen = device.screen()
        assertFalse(screen, screen.contains("Sports"))
        assertTrue(screen, screen.contains("[dialog]\n  > Films\n"))
        // The category's channels and their places go with it.
        assertEquals(listOf<String>(), rows("SELECT * FROM fav_channel") + rows("SELECT * FROM tv_channel_position"))
        device.press("yellow")
        screen = device.screen()
        assertFalse(screen, screen.contains("Films"))
        assertEquals(listOf<String>(), rows("SELECT * FROM tv_genre") + rows("SELECT * FROM tv_genre_position"))
    }

    @Test
    fun reorderFavouriteCategories() {
        val device = connect()
        device.openChannelList()
        device.press("yellow")
        listOf("News", "Films", "Kids").forEach { device.addCategory(it) }
        device.press("blue")
        // Picks News up, carries it one row down and drops it: the positions are saved 1..n in the new order.
        device.pickInDialog(0)
        device.press("down")
        device.press("ok")
        val order = "SELECT g.title, p.genrePosition FROM tv_genre_position p JOIN tv_genre g ON g.tvGenreId = p.tvGenreId ORDER BY p.genrePosition"
        assertEquals(listOf("Films|1", "News|2", "Kids|3"), rows(order))
        device.press("back")
        val end = System.currentTimeMillis() + 20000
        while (!device.screen().contains("Kids") && System.currentTimeMillis() < end) device.settle(100)
        // The category dialog lists them in the new order (as rows, or as one line when the list holds the focus).
        assertTrue(device.screen(), Regex("\\[dialog]\n  (> )?Films(\n  | \\| )News(\n  | \\| )Kids").containsMatchIn(device.screen()))
    }

    @Test
    fun reorderChannelsOfAFavouriteCategory() {
        val device = connect()
        device.openChannelList()
        device.press("yellow")
        device.addCategory("Sports")
        device.fileUnder(0)
        device.press("back")
        device.press("blue")
        // Back in normal mode once the category's channels are listed again.
        val end = System.currentTimeMillis() + 20000
        while ((prefs().getString("tv_fav_mode", "") != "false" || fragment.tvChannelAdapter.count < 3) && System.currentTimeMillis() < end) device.settle(100)
        device.addToFavourites(1, 0)
        device.press("back")
        assertTrue(device.screen(), device.screen().contains("1 | World News | 2 | City News"))
        // Picks World News up, carries it one row down and drops it: the TV list follows the saved order.
        device.press("red")
        device.pickInDialog(0)
        device.press("down")
        device.press("ok")
        device.press("back")
        assertTrue(device.screen(), device.screen().contains("1 | City News | 2 | World News"))
    }

    @Test
    fun removeAChannelFromFavourites() {
        val device = connect()
        device.openChannelList()
        device.press("yellow")
        device.addCategory("Sports")
        device.fileUnder(0)
        device.press("back")
        assertTrue(device.screen(), device.screen().contains("> 1 | World News\n"))
        device.press("yellow")
        assertFalse(device.screen(), device.screen().contains("World News"))
        assertEquals(listOf<String>(), rows("SELECT * FROM fav_channel") + rows("SELECT * FROM tv_channel_position"))
    }

    @Test
    fun epgGuide() {
        val device = connect()
        device.openChannelList()
        device.press("green")
        var screen = device.screen()
        assertTrue(screen, screen.contains("[dialog]\n  World News\n"))
        assertTrue(screen, screen.contains(java.time.LocalDate.now().toString()))
        // Today's programmes, all pages of them; the focused one's description shows beside.
        device.press("right")
        val programmes = device.focused() as android.widget.ListView
        assertEquals(24, programmes.adapter.count)
        device.press("down")
        assertEquals(1, programmes.selectedItemPosition)
        assertTrue(device.screen(), device.screen().contains("Interview 1 on channel 1 at 01:00"))
    }

    @Test
    fun catchUpPlayback() {
        val device = connect()
        device.openChannelList()
        device.press("green")
        // Yesterday's first programme is in the archive.
        device.press("up")
        device.press("ok")
        device.press("right")
        device.press("ok")
        device.waitSeconds(1)
        val day = Regex("stream/archive/1(\\d{8})00\\.mpg").find(device.played.last())!!.groupValues[1]
        assertTrue(day, day < java.time.LocalDate.now().toString().replace("-", ""))
        val epgPlayer = device.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<com.melvetia.mytv.ui.tv.epg.EpgPlayerFragment>().single()
        val player = com.melvetia.mytv.ui.tv.epg.EpgPlayerFragment::class.java.getDeclaredField("player")
            .apply { isAccessible = true }.get(epgPlayer) as android.media.MediaPlayer
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        device.press("ff")
        assertTrue("${player.currentPosition}", player.currentPosition >= 15000)
        device.press("rew")
        assertTrue("${player.currentPosition}", player.currentPosition in 10000 until 15000)
        // BACK asks before leaving; exit closes the player and the guide is back.
        device.press("back")
        assertTrue(device.screen(), device.screen().contains("[dialog]\n  Exit the player?\n  > Exit\n  Cancel"))
        device.press("ok")
        val screen = device.screen()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertFalse(screen, screen.contains("Exit the player?"))
        assertTrue(screen, screen.contains("[dialog]\n  World News\n"))
    }
}
