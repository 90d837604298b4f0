package app.inject.binding

import app.data.model.Status
import app.di.component.ActivitySubcomponent
import app.di.component.AppComponent
import app.di.component.ComponentProvider
import app.di.component.SingletonComponent
import app.di.component.api.StalkerApi
import com.melvetia.mytv.PortalStandIn
import java.net.ServerSocket
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each repository, as the app's components make it, against the portal stand-in; and the error results. */
@RunWith(RobolectricTestRunner::class)
class PortalRepositoriesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val portal = PortalStandIn()
    }

    private lateinit var activity: ActivitySubcomponent
    private lateinit var url: String
    private lateinit var login: StalkerRepository

    /** The repository the app's component provider of id makes. */
    private fun <T> repository(id: Int): T = ComponentProvider<T>(activity, id).get()

    @Before
    fun login() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("MYTV", 0).edit().putString(AppComponent.APP_SERVER_KEY, portal.baseUrl + "app/").commit()
        activity = ActivitySubcomponent(SingletonComponent(AppComponent(app), null), null, null)
        url = portal.loadUrl
        login = repository(9)
        login.fetchToken(url)
        Unit
    }

    @Test
    fun tokenThenProfileAndAccount() = runBlocking {
        assertTrue(StalkerApi.headers["Authorization"]!!.matches(Regex("Bearer [0-9a-f]{32}")))
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), login.doProfile(url).toList().map { it.status })
        val account = repository<SettingsRepository>(19).fetchAccountInfo(url).js!!
        assertTrue(login.params["mac"]!!.matches(Regex("00:1A:79(:[0-9A-F]{2}){3}")))
        assertEquals(login.params["mac"], account.mac)
        assertEquals("2027-12-31", account.phone)
    }

    @Test
    fun liveTv() = runBlocking {
        val tv = repository<ChannelRepository>(10)
        val genres = tv.fetchGenres(url).toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), genres.map { it.status })
        assertEquals(listOf("All", "News", "Movies", "Adult"), genres[1].data!!.js!!.map { it.name })
        assertEquals(26, tv.fetchChannels(url).data!!.js!!.channels!!.size)
        val first = tv.fetchChannels(url, "1", 1).js!!
        val second = tv.fetchChannels(url, "1", 2).js!!
        assertEquals(20, first.total)
        assertEquals(listOf(14, 6), listOf(first.channels!!.size, second.channels!!.size))
        assertEquals("Science Hour", second.channels!!.first().name)
        assertEquals(portal.baseUrl + "stream/ch/15.ts", tv.fetchPortalUid(url, second.channels!!.first().cmd!!).substringBefore('?'))
        val shortEpg = tv.fetchShortEpg(url, "15").js
        assertEquals(4, shortEpg.size)
        assertTrue(shortEpg[0].stopTimestamp!! > System.currentTimeMillis() / 1000)
    }

    @Test
    fun epgAndCatchUp() = runBlocking {
        val tv = repository<ChannelRepository>(10)
        val week = tv.getEpgWeek(url).data!!.items
        assertEquals(7, week.size)
        val today = week.single { it.today == 1 }.date!!
        val page = tv.fetchEpg(url, "3", today, 3).js!!
        assertEquals(24, page.totalItems)
        assertEquals(4, page.data!!.size)
        assertEquals(portal.baseUrl + "stream/archive/" + page.data!![0].id + ".mpg",
            tv.createLink(url, "auto%20/media/" + page.data!![0].id + ".mpg"))
    }

    @Test
    fun filmsSeriesAndRadio() = runBlocking {
        val vod = repository<VodRepository>(24)
        assertEquals(3, vod.categoriesFetch(url).toList().last().data!!.categories!!.size)
        assertEquals(listOf("Lost City", "Wild Card"), vod.moviesFetch(url, "10", "added", 2).toList().last().data!!.js!!.movies!!.map { it.name })
        assertEquals(listOf("Night Run", "Late Night"), vod.searchMovies(url, "night").js!!.movies!!.map { it.name })
        assertEquals(portal.baseUrl + "stream/vod/1007.mp4", vod.fetchPlayUrl(url, "/media/1007.mpg"))

        val series = repository<SeriesRepository>(17)
        assertEquals(listOf("Drama", "Crime"), series.fetchCategories(url).items!!.map { it.name })
        assertEquals(listOf("Tall Trees"), series.fetchSeriesCategory(url, "20", "added", 2).js!!.items!!.map { it.name })
        val seasons = series.fetchSeriesDetail(url, "5016", "added", "21").js!!.seasons!!
        assertEquals(listOf(listOf(1, 2, 3, 4), listOf(1, 2, 3, 4)), seasons.map { it.series })
        assertEquals(listOf("Night Patrol"), series.searchSeries(url, "patrol").js!!.items!!.map { it.name })
        assertEquals(portal.baseUrl + "stream/series/5016/2/3.mp4", series.resolvePlayUrl(url, seasons[1].cmd!!, 3))

        val radio = repository<ApiRepository>(15).getRadios(url, 3).js
        assertEquals(22, radio.total)
        assertEquals(listOf("Retro 80s", "Sport Talk"), radio.items!!.map { it.name })
    }

    @Test
    fun appServerUpdateAndCodePortals() = runBlocking {
        val update = repository<UpdateRepository>(22)
        val release = update.fetchUpdate()
        assertEquals("2.1.0", release.latestVersion)
        assertEquals(listOf("Faster channel list", "EPG for a week", "Fixes"), release.releaseNotes)
        val customer = update.updateApp().customers.single()
        assertEquals(1234, customer.customerKey)
        assertEquals(listOf(true, false), customer.portals.map { it.urlVisible })
    }

    @Test
    fun refusedCallsAndProbesWhereNoPortalAnswers() = runBlocking {
        StalkerApi.headers.remove("Authorization")
        val refused = repository<VodRepository>(24).categoriesFetch(url).toList().last()
        assertEquals(Status.ERROR, refused.status)
        assertTrue(refused.message!!.contains("401"))

        val portals = repository<ProfileRepository>(13)
        assertEquals("/stalker_portal/server/load.php", portals.resolveUrl(portal.baseUrl + "c/").toList().last().data)
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals(Status.ERROR, portals.checkUrl("http://127.0.0.1:$closedPort/c/").toList().last().status)
        assertEquals(Status.ERROR, portals.resolveUrl(portal.baseUrl + "nothing/").toList().last().status)
    }
}
