package com.melvetia.mytv.api

import com.melvetia.mytv.api.model.channel.ChannelsJs
import com.melvetia.mytv.api.model.seriesdetail.SeriesDetail
import com.melvetia.mytv.api.model.shortepg.ShortEpgJs
import com.melvetia.mytv.api.model.token.TokenJs
import com.melvetia.mytv.api.model.update.UpdateApp
import com.melvetia.mytv.api.portal.CodePortal
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.JsonSettingsConfigurator

/** Replies shaped as the portal and the app's server send them, decoded through the app's own Json setup. */
class ReplyDecodingTest {
    private val json = Json(builderAction = JsonSettingsConfigurator)

    @Test
    fun handshakeTokenAndItsDefault() {
        assertEquals("abc", json.decodeFromString<TokenJs>("""{"js":{"token":"abc","random":"x"},"text":"ok"}""").js.token)
        assertEquals("", json.decodeFromString<TokenJs>("""{"js":{}}""").js.token)
        assertEquals("", json.decodeFromString<TokenJs>("{}").js.token)
    }

    @Test
    fun updateInfoKeepsDefaultsForMissingFields() {
        val update = json.decodeFromString<UpdateApp>(
            """{"releaseNotes":["Faster EPG","Fixes"],"latestVersion":"2.1.0","latestVersionCode":201000,"url":"http://127.0.0.1/app.apk"}"""
        )
        assertEquals(listOf("Faster EPG", "Fixes"), update.releaseNotes)
        assertEquals(201000, update.latestVersionCode)
        assertEquals("http://127.0.0.1/app.apk", update.url)
        assertEquals("2.0.3", update.appVersion)
        assertEquals(200003, update.appVersionCode)
        assertEquals(0, update.force)
        val error = assertThrows(SerializationException::class.java) { json.decodeFromString<UpdateApp>("""{"latestVersion":"2.1.0"}""") }
        assertTrue(error.message!!.contains("releaseNotes"))
    }

    @Test
    fun codePortalListWithARequiredFieldMissing() {
        val reply = json.decodeFromString<CodePortal>(
            """{"customers":[{"customer_key":7,"portals":[{"name":"Home","url":"http://127.0.0.1:8080/c/","path":"stalker_portal/","final_url":"http://127.0.0.1:8080/stalker_portal/","is_active":true,"url_visible":false}]}]}"""
        )
        val portal = reply.customers.single().portals.single()
        assertEquals(7, reply.customers.single().customerKey)
        assertEquals("Home", portal.name)
        assertEquals("http://127.0.0.1:8080/stalker_portal/", portal.finalUrl)
        assertEquals(false, portal.urlVisible)
        val error = assertThrows(SerializationException::class.java) {
            json.decodeFromString<CodePortal>("""{"customers":[{"customer_key":7,"portals":[{"name":"Home","url":"u","path":"p","final_url":"f","is_active":true}]}]}""")
        }
        assertTrue(error.message!!.contains("url_visible"))
    }

    @Test
    fun shortEpg() {
        val epg = json.decodeFromString<ShortEpgJs>(
            """{"js":[{"id":"1","ch_id":"9","name":"News","descr":"Headlines","time":"2026-12-15 18:00:00","time_to":"2026-12-15 18:30:00","start_timestamp":1797357600,"stop_timestamp":1797359400,"duration":1800,"mark_archive":1}]}"""
        )
        val item = epg.js.single()
        assertEquals("News", item.name)
        assertEquals("9", item.chId)
        assertEquals(1800, item.duration)
        assertEquals(1797357600, item.startTimestamp)
        assertEquals("", item.category)
        assertEquals(0, item.markMemo)
        assertThrows(SerializationException::class.java) { json.decodeFromString<ShortEpgJs>("{}") }
    }

    @Test
    fun channelPageWithoutItsRequiredList() {
        val page = json.decodeFromString<ChannelsJs>(
            """{"js":{"total_items":20,"max_page_items":14,"cur_page":2,"data":[{"id":"15","name":"Travel News","number":"15","tv_genre_id":"1","censored":"0","cmd":"ffrt http://localhost/ch/15","logo":"","extra":1}]}}"""
        ).js!!
        assertEquals(20, page.total)
        assertEquals(14, page.perPage)
        val channel = page.channels!!.single()
        assertEquals("Travel News", channel.name)
        assertEquals("ffrt http://localhost/ch/15", channel.cmd)
        assertEquals(null, channel.portalUid)
        assertEquals(false, channel.isRecentlyWatch)
        assertThrows(SerializationException::class.java) { json.decodeFromString<ChannelsJs>("""{"js":{"total_items":0}}""") }
    }

    @Test
    fun seriesDetailWithSeasonsAndTheirEpisodes() {
        val detail = json.decodeFromString<SeriesDetail>(
            """{"js":{"seasons":[{"id":"7:1","name":"Season 1","cmd":"eyJzZXJpZXMiOjd9","series":[1,2,3]},{"id":"7:2","name":"Season 2","series":[1,2]}]}}"""
        )
        val seasons = detail.js!!.seasons!!
        assertEquals(listOf("7:1", "7:2"), seasons.map { it.seasonKey })
        assertEquals(listOf(1, 2, 3), seasons[0].series)
        assertEquals("", seasons[1].cmd)
        assertThrows(SerializationException::class.java) { json.decodeFromString<SeriesDetail>("""{"js":{"seasons":[{"id":"7:1"}]}}""") }
    }
}
