package com.melvetia.mytv.ui.tv

import android.os.Looper
import app.data.model.Resource
import app.di.component.api.StalkerApi
import app.inject.binding.ChannelRepository
import app.util.AppUtils
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.api.model.channel.ChannelsJs
import com.melvetia.mytv.api.model.channel.Js
import com.melvetia.mytv.api.model.genre.GenreItem
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The TV screen's rules: channels of a category from the cached list, the category a saved id opens, the playable address. */
@RunWith(RobolectricTestRunner::class)
class TvScreenTest {
    private val channels = listOf(
        ChannelItem(id = "1", name = "News", tvGenreId = "News", censored = "0"),
        ChannelItem(id = "2", name = "Late", tvGenreId = "adult", censored = "1"),
        ChannelItem(id = "3", name = "Sport", tvGenreId = "SPORT", censored = "0")
    )

    private fun namesOf(viewModel: TvViewModel, category: String): List<String?> {
        var names: List<String?> = emptyList()
        viewModel.getChannelsByCategory(category).observeForever { names = it.data!!.js!!.channels!!.map { c -> c.name } }
        shadowOf(Looper.getMainLooper()).idle()
        return names
    }

    @Test
    fun categoriesFilterTheCachedChannels() {
        val viewModel = TvViewModel(ChannelRepository(StalkerApi.create("http://127.0.0.1:9/", OkHttpClient()), null))
        viewModel.channels.value = Resource.success(ChannelsJs(Js(channels, 0, 0, 0, channels.size)))
        assertEquals(listOf("News", "Sport"), namesOf(viewModel, "*"))
        assertEquals(listOf("Sport"), namesOf(viewModel, "sport"))
        assertEquals(listOf("Late"), namesOf(viewModel, "Adult"))
        assertEquals(emptyList<String>(), namesOf(viewModel, "none"))
    }

    @Test
    fun savedCategoryIdsFindTheirRow() {
        val fragment = TvFragment()
        val genres = listOf(GenreItem(tvGenreId = -99, id = "-99"), GenreItem(tvGenreId = 7, id = "Movies"), GenreItem(tvGenreId = 9, id = "kids"))
        assertEquals(2, fragment.findCategoryIndex("KIDS", genres))
        assertEquals(0, fragment.findCategoryIndex("missing", genres))
        assertEquals(1, fragment.findFavCategoryIndex(7L, genres))
    }

    @Test
    fun aPortalCmdPlaysTheAddressAfterThePlayerName() {
        assertEquals("http://127.0.0.1/ch/1", AppUtils.encode("ffmpeg http://127.0.0.1/ch/1"))
        assertEquals("http://127.0.0.1/ch/2", AppUtils.encode("http://127.0.0.1/ch/2"))
    }
}
