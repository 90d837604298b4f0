package app.databinding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melvetia.mytv.DataBinderMapperImpl
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.api.model.genre.GenreItem
import com.melvetia.mytv.databinding.FragmentEpgBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout the project's mapper knows inflates through DataBindingUtil into its binding class,
 * and a bound variable reaches its view.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val expected: Map<Int, Class<out ViewDataBinding>> = mapOf(
        R.layout.colorful_buttons to ColorfulButtonsBinding::class.java,
        R.layout.dialog_ask_delete to DialogAskDeleteBinding::class.java,
        R.layout.dialog_pin to DialogPinBinding::class.java,
        R.layout.dialog_player_fullscreen_exit to DialogPlayerFullscreenExitBinding::class.java,
        R.layout.dialog_player_popup to PopupBinding::class.java,
        R.layout.dialog_resume_video to DialogResumeVideoBinding::class.java,
        R.layout.fragment_account_info to FragmentAccountInfoBinding::class.java,
        R.layout.fragment_add_fav_vod_category to FragmentAddFavVodCategoryBinding::class.java,
        R.layout.fragment_add_portal to FragmentAddPortalBinding::class.java,
        R.layout.fragment_add_series_category to FragmentAddSeriesCategoryBinding::class.java,
        R.layout.fragment_add_tv_genre to FragmentAddTvGenreBinding::class.java,
        R.layout.fragment_clear_watch_history to FragmentClearWatchHistoryBinding::class.java,
        R.layout.fragment_edit_portal to FragmentEditPortalBinding::class.java,
        R.layout.fragment_epg to EpgBinding::class.java,
        R.layout.fragment_epg_player to FragmentEpgPlayerBinding::class.java,
        R.layout.fragment_exit_dialog to FragmentExitDialogBinding::class.java,
        R.layout.fragment_fake_stalker to FragmentFakeStalkerBinding::class.java,
        R.layout.fragment_loading to FragmentLoadingBinding::class.java,
        R.layout.fragment_login to FragmentLoginBinding::class.java,
        R.layout.fragment_move_channel to FragmentMoveChannelBinding2::class.java,
        R.layout.fragment_move_fav_vod_category to FragmentMoveFavVodCategoryBinding::class.java,
        R.layout.fragment_move_series_category to FragmentMoveSeriesCategoryBinding::class.java,
        R.layout.fragment_move_tv_genre to FragmentMoveTvGenreBinding::class.java,
        R.layout.fragment_player_selection to FragmentPlayerSelectionBinding2::class.java,
        R.layout.fragment_portal_choice to FragmentPortalChoiceBinding::class.java,
        R.layout.fragment_radio to FragmentRadioBinding::class.java,
        R.layout.fragment_select_episode to EpisodeBinding::class.java,
        R.layout.fragment_select_season to FragmentSelectSeasonBinding::class.java,
        R.layout.fragment_select_series_category to FragmentSelectSeriesCategoryBinding::class.java,
        R.layout.fragment_select_tv_genre to FragmentSelectTvGenreBinding::class.java,
        R.layout.fragment_select_vod_category to FragmentSelectVodCategoryBinding2::class.java,
        R.layout.fragment_series to FragmentSeriesBinding::class.java,
        R.layout.fragment_series_fullscreen to FragmentSeriesFullscreenBinding::class.java,
        R.layout.fragment_series_fullscreen_vlc to FragmentSeriesFullscreenVlcBinding2::class.java,
        R.layout.fragment_series_info to FragmentSeriesInfoBinding::class.java,
        R.layout.fragment_series_search to FragmentSeriesSearchBinding::class.java,
        R.layout.fragment_server to FragmentServerBinding::class.java,
        R.layout.fragment_server_code to FragmentServerCodeBinding::class.java,
        R.layout.fragment_settings to AccountBinding::class.java,
        R.layout.fragment_tv to MainBinding::class.java,
        R.layout.fragment_vod to FragmentVodBinding::class.java,
        R.layout.fragment_vod_fullscreen to FragmentVodFullscreenBinding::class.java,
        R.layout.fragment_vod_fullscreen_vlc to FragmentVodFullscreenVlcBinding::class.java,
        R.layout.fragment_vod_info to FragmentVodInfoBinding2::class.java,
        R.layout.fragment_vod_search to FragmentVodSearchBinding::class.java,
        R.layout.fragment_web_selection to FragmentWebSelectionBinding::class.java,
        R.layout.infobar to InfoBarBindingImpl::class.java,
        R.layout.item_epg_content to ItemEpgContentBinding::class.java,
        R.layout.item_epg_date to ItemEpgDateBinding::class.java,
        R.layout.item_episode to ItemEpisodeBinding2::class.java,
        R.layout.item_fav_series_category to ItemFavSeriesCategoryBinding::class.java,
        R.layout.item_fav_tv_category to GenreItemBinding::class.java,
        R.layout.item_fav_vod_category to MovieCategoryItemBinding::class.java,
        R.layout.item_main_menu to ItemMainMenuBinding::class.java,
        R.layout.item_movie to ItemMovieBinding::class.java,
        R.layout.item_movie_category to ItemMovieCategoryBinding::class.java,
        R.layout.item_player_track to ItemPlayerTrackBinding::class.java,
        R.layout.item_portal to ItemPortalBinding::class.java,
        R.layout.item_portal_square to ItemPortalSquareBinding::class.java,
        R.layout.item_radio to ItemRadioBinding2::class.java,
        R.layout.item_release_note to ItemReleaseNoteBinding2::class.java,
        R.layout.item_season to ItemSeasonBinding::class.java,
        R.layout.item_select_player to ItemSelectPlayerBinding2::class.java,
        R.layout.item_series to ItemSeriesBinding::class.java,
        R.layout.item_series_category to SeriesCategoryItemBinding::class.java,
        R.layout.item_short_epg to ShortEpgItemBinding::class.java,
        R.layout.item_tv_category to ItemTvCategoryBinding::class.java,
        R.layout.item_tv_channel to ItemTvChannelBinding::class.java,
        R.layout.item_vlc_player_track to ItemVlcPlayerTrackBinding::class.java,
        R.layout.media_controller to MediaControllerBinding::class.java,
        R.layout.series_fragment_header to SeriesFragmentHeaderBinding::class.java,
        R.layout.short_epg to ShortEpgBinding2::class.java,
        R.layout.snackbar_download_app to SnackbarDownloadAppBinding::class.java,
        R.layout.update_dialog to UpdateDialogBinding::class.java,
        R.layout.vod_fragment_header to VodFragmentHeaderBinding::class.java
    )

    private fun inflater() = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
    )

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val ids = DataBinderMapperImpl.layoutIds
        assertEquals(75, ids.size())
        assertEquals(75, expected.size)
        for (i in 0 until ids.size()) {
            val layoutId = ids.keyAt(i)
            val name = RuntimeEnvironment.getApplication().resources.getResourceEntryName(layoutId)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater(), layoutId, null, false)
            assertNotNull(name, binding)
            assertEquals(name, expected[layoutId], binding!!::class.java)
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            binding.executePendingBindings()
        }
    }

    @Test
    fun aSetterShowsItsValueInTheView() {
        val binding = DataBindingUtil.inflate<GenreItemBinding>(inflater(), R.layout.item_fav_tv_category, null, false)
        binding.setGenre(GenreItem(name = "News"))
        binding.executePendingBindings()
        assertEquals("News", binding.nameText.text.toString())

        // Kotlin property syntax goes through the setter, so the view follows too.
        val epg = DataBindingUtil.inflate<FragmentEpgBinding>(inflater(), R.layout.fragment_epg, null, false)
        epg.channel = ChannelItem(name = "Channel One")
        epg.description = "Evening news"
        epg.executePendingBindings()
        assertEquals("Channel One", (epg as EpgBinding).channelNameText.text.toString())
        assertEquals("Evening news", epg.descriptionText.text.toString())

        // An include gets the value its parent pushes into it.
        val tv = DataBindingUtil.inflate<MainBinding>(inflater(), R.layout.fragment_tv, null, false)
        tv.setChannel(ChannelItem(name = "Sport"))
        tv.setChannelNumber(7)
        tv.executePendingBindings()
        val infoBar = tv.includeInfobar as InfoBarBindingImpl
        assertEquals("Sport", infoBar.channelNameText.text.toString())
        assertEquals("7", (infoBar.channelNumberText as TextView).text.toString())
    }
}
