package com.melvetia.mytv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import y0.j.c;
import androidx.databinding.DataBindingComponent;

import app.common.text.util.PreferenceHelper;
import app.databinding.FragmentAddTvGenreBinding;
import app.databinding.FragmentMoveTvGenreBinding;
import app.databinding.FragmentSeriesSearchBinding;
import app.databinding.ColorfulButtonsBinding;
import app.databinding.ItemEpgDateBinding;
import app.databinding.ItemSeasonBinding;
import app.databinding.VodFragmentHeaderBinding;
import app.databinding.FragmentClearWatchHistoryBinding;
import app.databinding.FragmentPlayerSelectionBinding2;
import app.databinding.FragmentServerBinding;
import app.databinding.DialogAskDeleteBinding;
import app.databinding.ItemEpisodeBinding2;
import app.databinding.ItemSelectPlayerBinding2;
import app.databinding.FragmentPortalChoiceBinding;
import app.databinding.DialogPinBinding;
import app.databinding.FragmentServerCodeBinding;
import app.databinding.ItemFavSeriesCategoryBinding;
import app.databinding.ItemSeriesBinding;
import app.databinding.FragmentEditPortalBinding;
import app.databinding.FragmentRadioBinding;
import app.databinding.DialogPlayerFullscreenExitBinding;
import app.databinding.AccountBinding;
import app.databinding.GenreItemBinding;
import app.databinding.SeriesCategoryItemBinding;
import app.databinding.EpgBinding;
import app.databinding.EpisodeBinding;
import app.databinding.PopupBinding;
import app.databinding.MainBinding;
import app.databinding.MovieCategoryItemBinding;
import app.databinding.ShortEpgItemBinding;
import app.databinding.FragmentEpgPlayerBinding;
import app.databinding.FragmentSelectSeasonBinding;
import app.databinding.DialogResumeVideoBinding;
import app.databinding.FragmentVodBinding;
import app.databinding.ItemMainMenuBinding;
import app.databinding.ItemTvCategoryBinding;
import app.databinding.FragmentExitDialogBinding;
import app.databinding.FragmentSelectSeriesCategoryBinding;
import app.databinding.FragmentAccountInfoBinding;
import app.databinding.FragmentVodFullscreenBinding;
import app.databinding.ItemMovieBinding;
import app.databinding.ItemTvChannelBinding;
import app.databinding.FragmentFakeStalkerBinding;
import app.databinding.FragmentSelectTvGenreBinding;
import app.databinding.FragmentVodFullscreenVlcBinding;
import app.databinding.ItemMovieCategoryBinding;
import app.databinding.ItemVlcPlayerTrackBinding;
import app.databinding.FragmentAddFavVodCategoryBinding;
import app.databinding.FragmentLoadingBinding;
import app.databinding.FragmentSelectVodCategoryBinding2;
import app.databinding.FragmentVodInfoBinding2;
import app.databinding.ItemPlayerTrackBinding;
import app.databinding.MediaControllerBinding;
import app.databinding.FragmentLoginBinding;
import app.databinding.FragmentSeriesBinding;
import app.databinding.FragmentVodSearchBinding;
import app.databinding.ItemPortalBinding;
import app.databinding.SeriesFragmentHeaderBinding;
import app.databinding.FragmentAddPortalBinding;
import app.databinding.FragmentMoveChannelBinding2;
import app.databinding.FragmentSeriesFullscreenBinding;
import app.databinding.FragmentWebSelectionBinding;
import app.databinding.ItemPortalSquareBinding;
import app.databinding.ShortEpgBinding2;
import app.databinding.FragmentMoveFavVodCategoryBinding;
import app.databinding.FragmentSeriesFullscreenVlcBinding2;
import app.databinding.FragmentAddSeriesCategoryBinding;
import app.databinding.InfoBarBindingImpl;
import app.databinding.ItemRadioBinding2;
import app.databinding.SnackbarDownloadAppBinding;
import app.databinding.FragmentMoveSeriesCategoryBinding;
import app.databinding.FragmentSeriesInfoBinding;
import app.databinding.ItemEpgContentBinding;
import app.databinding.ItemReleaseNoteBinding2;
import app.databinding.UpdateDialogBinding;

/**
 * Turns a layout resource id plus its inflated root view into the generated binding for that
 * layout. Lookup goes through two steps: layoutIds turns the resource id into a small index, then
 * the switch in b picks the binding class and checks the root view's tag. A layout only works here
 * if it has an entry in layoutIds and a matching case with the same index.
 */
public class DataBinderMapperImpl extends c {

    // Maps layout resource ids to the internal index used by the binder switch.
    public static final SparseIntArray layoutIds = new SparseIntArray(75);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a key that was never put.
        // That lets 0 mean "not a layout of this module" in b and c. The capacity of 75 matches
        // the 75 entries, so the array never has to grow while this block runs.
        layoutIds.put(R.layout.colorful_buttons, 1);
        layoutIds.put(R.layout.dialog_ask_delete, 2);
        layoutIds.put(R.layout.dialog_pin, 3);
        layoutIds.put(R.layout.dialog_player_fullscreen_exit, 4);
        layoutIds.put(R.layout.dialog_player_popup, 5);
        layoutIds.put(R.layout.dialog_resume_video, 6);
        layoutIds.put(R.layout.fragment_account_info, 7);
        layoutIds.put(R.layout.fragment_add_fav_vod_category, 8);
        layoutIds.put(R.layout.fragment_add_portal, 9);
        layoutIds.put(R.layout.fragment_add_series_category, 10);
        layoutIds.put(R.layout.fragment_add_tv_genre, 11);
        layoutIds.put(R.layout.fragment_clear_watch_history, 12);
        layoutIds.put(R.layout.fragment_edit_portal, 13);
        layoutIds.put(R.layout.fragment_epg, 14);
        layoutIds.put(R.layout.fragment_epg_player, 15);
        layoutIds.put(R.layout.fragment_exit_dialog, 16);
        layoutIds.put(R.layout.fragment_fake_stalker, 17);
        layoutIds.put(R.layout.fragment_loading, 18);
        layoutIds.put(R.layout.fragment_login, 19);
        layoutIds.put(R.layout.fragment_move_channel, 20);
        layoutIds.put(R.layout.fragment_move_fav_vod_category, 21);
        layoutIds.put(R.layout.fragment_move_series_category, 22);
        layoutIds.put(R.layout.fragment_move_tv_genre, 23);
        layoutIds.put(R.layout.fragment_player_selection, 24);
        layoutIds.put(R.layout.fragment_portal_choice, 25);
        layoutIds.put(R.layout.fragment_radio, 26);
        layoutIds.put(R.layout.fragment_select_episode, 27);
        layoutIds.put(R.layout.fragment_select_season, 28);
        layoutIds.put(R.layout.fragment_select_series_category, 29);
        layoutIds.put(R.layout.fragment_select_tv_genre, 30);
        layoutIds.put(R.layout.fragment_select_vod_category, 31);
        layoutIds.put(R.layout.fragment_series, 32);
        layoutIds.put(R.layout.fragment_series_fullscreen, 33);
        layoutIds.put(R.layout.fragment_series_fullscreen_vlc, 34);
        layoutIds.put(R.layout.fragment_series_info, 35);
        layoutIds.put(R.layout.fragment_series_search, 36);
        layoutIds.put(R.layout.fragment_server, 37);
        layoutIds.put(R.layout.fragment_server_code, 38);
        layoutIds.put(R.layout.fragment_settings, 39);
        layoutIds.put(R.layout.fragment_tv, 40);
        layoutIds.put(R.layout.fragment_vod, 41);
        layoutIds.put(R.layout.fragment_vod_fullscreen, 42);
        layoutIds.put(R.layout.fragment_vod_fullscreen_vlc, 43);
        layoutIds.put(R.layout.fragment_vod_info, 44);
        layoutIds.put(R.layout.fragment_vod_search, 45);
        layoutIds.put(R.layout.fragment_web_selection, 46);
        layoutIds.put(R.layout.infobar, 47);
        layoutIds.put(R.layout.item_epg_content, 48);
        layoutIds.put(R.layout.item_epg_date, 49);
        layoutIds.put(R.layout.item_episode, 50);
        layoutIds.put(R.layout.item_fav_series_category, 51);
        layoutIds.put(R.layout.item_fav_tv_category, 52);
        layoutIds.put(R.layout.item_fav_vod_category, 53);
        layoutIds.put(R.layout.item_main_menu, 54);
        layoutIds.put(R.layout.item_movie, 55);
        layoutIds.put(R.layout.item_movie_category, 56);
        layoutIds.put(R.layout.item_player_track, 57);
        layoutIds.put(R.layout.item_portal, 58);
        layoutIds.put(R.layout.item_portal_square, 59);
        layoutIds.put(R.layout.item_radio, 60);
        layoutIds.put(R.layout.item_release_note, 61);
        layoutIds.put(R.layout.item_season, 62);
        layoutIds.put(R.layout.item_select_player, 63);
        layoutIds.put(R.layout.item_series, 64);
        layoutIds.put(R.layout.item_series_category, 65);
        layoutIds.put(R.layout.item_short_epg, 66);
        layoutIds.put(R.layout.item_tv_category, 67);
        layoutIds.put(R.layout.item_tv_channel, 68);
        layoutIds.put(R.layout.item_vlc_player_track, 69);
        layoutIds.put(R.layout.media_controller, 70);
        layoutIds.put(R.layout.series_fragment_header, 71);
        layoutIds.put(R.layout.short_epg, 72);
        layoutIds.put(R.layout.snackbar_download_app, 73);
        layoutIds.put(R.layout.update_dialog, 74);
        // The last index is 75. A new layout needs an unused index here and a case with that same
        // number in b. Without the case, a known id with a valid tag would still fall out of the
        // switch and return null.
        layoutIds.put(R.layout.vod_fragment_header, 75);
    }

    /**
     * Builds the binding for a single root view. It returns null when layoutId is not in
     * layoutIds. It throws RuntimeException when the layout is known but the view has no tag. It
     * throws IllegalArgumentException when the tag is not the exact string that case expects. The
     * returned binding is always a new instance, built with bindingComponent and view.
     */
    @Override
    public ViewDataBinding b(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id missing from the table yields 0, which skips the whole block and leads to the null
        // return at the end. No tag is read for such views, so an untagged view of a foreign
        // layout does not throw here.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be in this table, so the null check
            // applies to these 75 layouts only.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. Only the values 1 to 75 are ever put in layoutIds, so
            // every positive index reaches a case.
            switch (localizedLayoutId) {
                case 1:
                    {
                        // The literal is on the left of equals, so a tag that is not a String
                        // simply fails the match instead of throwing. The match is exact and
                        // case-sensitive, and the "_0" suffix is part of it. For example,
                        // "layout/colorful_buttons" without the suffix is rejected.
                        if ("layout/colorful_buttons_0".equals(tag)) {
                            return new ColorfulButtonsBinding(bindingComponent, view);
                        }
                        // A wrong tag is an error, not a null result. This way a view inflated
                        // from a different layout cannot be bound with this layout's binding
                        // class. The message names the expected layout and includes the tag that
                        // was received.
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for colorful_buttons is invalid. Received: ", tag));
                    }
                case 2:
                    {
                        if ("layout/dialog_ask_delete_0".equals(tag)) {
                            return new DialogAskDeleteBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for dialog_ask_delete is invalid. Received: ", tag));
                    }
                case 3:
                    {
                        // Worked path: R.layout.dialog_pin maps to 3 in layoutIds, so only a root
                        // tagged exactly "layout/dialog_pin_0" gets a DialogPinBinding. Any other
                        // non-null tag throws.
                        if ("layout/dialog_pin_0".equals(tag)) {
                            return new DialogPinBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for dialog_pin is invalid. Received: ", tag));
                    }
                case 4:
                    {
                        if ("layout/dialog_player_fullscreen_exit_0".equals(tag)) {
                            return new DialogPlayerFullscreenExitBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for dialog_player_fullscreen_exit is invalid. Received: ", tag));
                    }
                case 5:
                    {
                        // The layout is dialog_player_popup, but the class built is PopupBinding.
                        // The pairing is fixed by this case, not by matching names, so renaming
                        // either side means editing this case.
                        if ("layout/dialog_player_popup_0".equals(tag)) {
                            return new PopupBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for dialog_player_popup is invalid. Received: ", tag));
                    }
                case 6:
                    {
                        if ("layout/dialog_resume_video_0".equals(tag)) {
                            return new DialogResumeVideoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for dialog_resume_video is invalid. Received: ", tag));
                    }
                case 7:
                    {
                        if ("layout/fragment_account_info_0".equals(tag)) {
                            return new FragmentAccountInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_account_info is invalid. Received: ", tag));
                    }
                case 8:
                    {
                        if ("layout/fragment_add_fav_vod_category_0".equals(tag)) {
                            return new FragmentAddFavVodCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_add_fav_vod_category is invalid. Received: ", tag));
                    }
                case 9:
                    {
                        if ("layout/fragment_add_portal_0".equals(tag)) {
                            return new FragmentAddPortalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_add_portal is invalid. Received: ", tag));
                    }
                case 10:
                    {
                        if ("layout/fragment_add_series_category_0".equals(tag)) {
                            return new FragmentAddSeriesCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_add_series_category is invalid. Received: ", tag));
                    }
                case 11:
                    {
                        if ("layout/fragment_add_tv_genre_0".equals(tag)) {
                            return new FragmentAddTvGenreBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_add_tv_genre is invalid. Received: ", tag));
                    }
                case 12:
                    {
                        if ("layout/fragment_clear_watch_history_0".equals(tag)) {
                            return new FragmentClearWatchHistoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_clear_watch_history is invalid. Received: ", tag));
                    }
                case 13:
                    {
                        if ("layout/fragment_edit_portal_0".equals(tag)) {
                            return new FragmentEditPortalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_edit_portal is invalid. Received: ", tag));
                    }
                case 14:
                    {
                        // The layout fragment_epg is bound with EpgBinding. The class name does
                        // not follow the layout name.
                        if ("layout/fragment_epg_0".equals(tag)) {
                            return new EpgBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_epg is invalid. Received: ", tag));
                    }
                case 15:
                    {
                        if ("layout/fragment_epg_player_0".equals(tag)) {
                            return new FragmentEpgPlayerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_epg_player is invalid. Received: ", tag));
                    }
                case 16:
                    {
                        if ("layout/fragment_exit_dialog_0".equals(tag)) {
                            return new FragmentExitDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_exit_dialog is invalid. Received: ", tag));
                    }
                case 17:
                    {
                        if ("layout/fragment_fake_stalker_0".equals(tag)) {
                            return new FragmentFakeStalkerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_fake_stalker is invalid. Received: ", tag));
                    }
                case 18:
                    {
                        if ("layout/fragment_loading_0".equals(tag)) {
                            return new FragmentLoadingBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_loading is invalid. Received: ", tag));
                    }
                case 19:
                    {
                        if ("layout/fragment_login_0".equals(tag)) {
                            return new FragmentLoginBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_login is invalid. Received: ", tag));
                    }
                case 20:
                    {
                        if ("layout/fragment_move_channel_0".equals(tag)) {
                            // Here the binding class is FragmentMoveChannelBinding2, with a suffix
                            // the layout name does not have. The same holds for several other
                            // cases below. Each case must name the exact class it constructs.
                            return new FragmentMoveChannelBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_move_channel is invalid. Received: ", tag));
                    }
                case 21:
                    {
                        if ("layout/fragment_move_fav_vod_category_0".equals(tag)) {
                            return new FragmentMoveFavVodCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_move_fav_vod_category is invalid. Received: ", tag));
                    }
                case 22:
                    {
                        if ("layout/fragment_move_series_category_0".equals(tag)) {
                            return new FragmentMoveSeriesCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_move_series_category is invalid. Received: ", tag));
                    }
                case 23:
                    {
                        if ("layout/fragment_move_tv_genre_0".equals(tag)) {
                            return new FragmentMoveTvGenreBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_move_tv_genre is invalid. Received: ", tag));
                    }
                case 24:
                    {
                        if ("layout/fragment_player_selection_0".equals(tag)) {
                            return new FragmentPlayerSelectionBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_player_selection is invalid. Received: ", tag));
                    }
                case 25:
                    {
                        if ("layout/fragment_portal_choice_0".equals(tag)) {
                            return new FragmentPortalChoiceBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_portal_choice is invalid. Received: ", tag));
                    }
                case 26:
                    {
                        if ("layout/fragment_radio_0".equals(tag)) {
                            return new FragmentRadioBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_radio is invalid. Received: ", tag));
                    }
                case 27:
                    {
                        // The layout fragment_select_episode is bound with EpisodeBinding.
                        if ("layout/fragment_select_episode_0".equals(tag)) {
                            return new EpisodeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_select_episode is invalid. Received: ", tag));
                    }
                case 28:
                    {
                        if ("layout/fragment_select_season_0".equals(tag)) {
                            return new FragmentSelectSeasonBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_select_season is invalid. Received: ", tag));
                    }
                case 29:
                    {
                        if ("layout/fragment_select_series_category_0".equals(tag)) {
                            return new FragmentSelectSeriesCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_select_series_category is invalid. Received: ", tag));
                    }
                case 30:
                    {
                        if ("layout/fragment_select_tv_genre_0".equals(tag)) {
                            return new FragmentSelectTvGenreBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_select_tv_genre is invalid. Received: ", tag));
                    }
                case 31:
                    {
                        if ("layout/fragment_select_vod_category_0".equals(tag)) {
                            return new FragmentSelectVodCategoryBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_select_vod_category is invalid. Received: ", tag));
                    }
                case 32:
                    {
                        if ("layout/fragment_series_0".equals(tag)) {
                            return new FragmentSeriesBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_series is invalid. Received: ", tag));
                    }
                case 33:
                    {
                        if ("layout/fragment_series_fullscreen_0".equals(tag)) {
                            return new FragmentSeriesFullscreenBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_series_fullscreen is invalid. Received: ", tag));
                    }
                case 34:
                    {
                        if ("layout/fragment_series_fullscreen_vlc_0".equals(tag)) {
                            return new FragmentSeriesFullscreenVlcBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_series_fullscreen_vlc is invalid. Received: ", tag));
                    }
                case 35:
                    {
                        if ("layout/fragment_series_info_0".equals(tag)) {
                            return new FragmentSeriesInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_series_info is invalid. Received: ", tag));
                    }
                case 36:
                    {
                        if ("layout/fragment_series_search_0".equals(tag)) {
                            return new FragmentSeriesSearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_series_search is invalid. Received: ", tag));
                    }
                case 37:
                    {
                        if ("layout/fragment_server_0".equals(tag)) {
                            return new FragmentServerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_server is invalid. Received: ", tag));
                    }
                case 38:
                    {
                        if ("layout/fragment_server_code_0".equals(tag)) {
                            return new FragmentServerCodeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_server_code is invalid. Received: ", tag));
                    }
                case 39:
                    {
                        // The layout fragment_settings is bound with AccountBinding, not a
                        // settings-named class.
                        if ("layout/fragment_settings_0".equals(tag)) {
                            return new AccountBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_settings is invalid. Received: ", tag));
                    }
                case 40:
                    {
                        // The layout fragment_tv is bound with MainBinding.
                        if ("layout/fragment_tv_0".equals(tag)) {
                            return new MainBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_tv is invalid. Received: ", tag));
                    }
                case 41:
                    {
                        if ("layout/fragment_vod_0".equals(tag)) {
                            return new FragmentVodBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_vod is invalid. Received: ", tag));
                    }
                case 42:
                    {
                        if ("layout/fragment_vod_fullscreen_0".equals(tag)) {
                            return new FragmentVodFullscreenBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_vod_fullscreen is invalid. Received: ", tag));
                    }
                case 43:
                    {
                        if ("layout/fragment_vod_fullscreen_vlc_0".equals(tag)) {
                            return new FragmentVodFullscreenVlcBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_vod_fullscreen_vlc is invalid. Received: ", tag));
                    }
                case 44:
                    {
                        if ("layout/fragment_vod_info_0".equals(tag)) {
                            return new FragmentVodInfoBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_vod_info is invalid. Received: ", tag));
                    }
                case 45:
                    {
                        if ("layout/fragment_vod_search_0".equals(tag)) {
                            return new FragmentVodSearchBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_vod_search is invalid. Received: ", tag));
                    }
                case 46:
                    {
                        if ("layout/fragment_web_selection_0".equals(tag)) {
                            return new FragmentWebSelectionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for fragment_web_selection is invalid. Received: ", tag));
                    }
                case 47:
                    {
                        if ("layout/infobar_0".equals(tag)) {
                            return new InfoBarBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for infobar is invalid. Received: ", tag));
                    }
                case 48:
                    {
                        if ("layout/item_epg_content_0".equals(tag)) {
                            return new ItemEpgContentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_epg_content is invalid. Received: ", tag));
                    }
                case 49:
                    {
                        if ("layout/item_epg_date_0".equals(tag)) {
                            return new ItemEpgDateBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_epg_date is invalid. Received: ", tag));
                    }
                case 50:
                    {
                        if ("layout/item_episode_0".equals(tag)) {
                            return new ItemEpisodeBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_episode is invalid. Received: ", tag));
                    }
                case 51:
                    {
                        if ("layout/item_fav_series_category_0".equals(tag)) {
                            return new ItemFavSeriesCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_fav_series_category is invalid. Received: ", tag));
                    }
                case 52:
                    {
                        // The layout item_fav_tv_category is bound with GenreItemBinding.
                        if ("layout/item_fav_tv_category_0".equals(tag)) {
                            return new GenreItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_fav_tv_category is invalid. Received: ", tag));
                    }
                case 53:
                    {
                        // The layout item_fav_vod_category is bound with MovieCategoryItemBinding.
                        // ItemMovieCategoryBinding belongs to item_movie_category in case 56, so
                        // these two classes must not be swapped.
                        if ("layout/item_fav_vod_category_0".equals(tag)) {
                            return new MovieCategoryItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_fav_vod_category is invalid. Received: ", tag));
                    }
                case 54:
                    {
                        if ("layout/item_main_menu_0".equals(tag)) {
                            return new ItemMainMenuBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_main_menu is invalid. Received: ", tag));
                    }
                case 55:
                    {
                        if ("layout/item_movie_0".equals(tag)) {
                            return new ItemMovieBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_movie is invalid. Received: ", tag));
                    }
                case 56:
                    {
                        if ("layout/item_movie_category_0".equals(tag)) {
                            return new ItemMovieCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_movie_category is invalid. Received: ", tag));
                    }
                case 57:
                    {
                        if ("layout/item_player_track_0".equals(tag)) {
                            return new ItemPlayerTrackBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_player_track is invalid. Received: ", tag));
                    }
                case 58:
                    {
                        if ("layout/item_portal_0".equals(tag)) {
                            return new ItemPortalBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_portal is invalid. Received: ", tag));
                    }
                case 59:
                    {
                        if ("layout/item_portal_square_0".equals(tag)) {
                            return new ItemPortalSquareBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_portal_square is invalid. Received: ", tag));
                    }
                case 60:
                    {
                        if ("layout/item_radio_0".equals(tag)) {
                            return new ItemRadioBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_radio is invalid. Received: ", tag));
                    }
                case 61:
                    {
                        if ("layout/item_release_note_0".equals(tag)) {
                            return new ItemReleaseNoteBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_release_note is invalid. Received: ", tag));
                    }
                case 62:
                    {
                        if ("layout/item_season_0".equals(tag)) {
                            return new ItemSeasonBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_season is invalid. Received: ", tag));
                    }
                case 63:
                    {
                        if ("layout/item_select_player_0".equals(tag)) {
                            return new ItemSelectPlayerBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_select_player is invalid. Received: ", tag));
                    }
                case 64:
                    {
                        if ("layout/item_series_0".equals(tag)) {
                            return new ItemSeriesBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_series is invalid. Received: ", tag));
                    }
                case 65:
                    {
                        // The layout item_series_category is bound with SeriesCategoryItemBinding.
                        // ItemFavSeriesCategoryBinding belongs to item_fav_series_category in case
                        // 51.
                        if ("layout/item_series_category_0".equals(tag)) {
                            return new SeriesCategoryItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_series_category is invalid. Received: ", tag));
                    }
                case 66:
                    {
                        // The layout item_short_epg is bound with ShortEpgItemBinding.
                        // ShortEpgBinding2 belongs to short_epg in case 72.
                        if ("layout/item_short_epg_0".equals(tag)) {
                            return new ShortEpgItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_short_epg is invalid. Received: ", tag));
                    }
                case 67:
                    {
                        if ("layout/item_tv_category_0".equals(tag)) {
                            return new ItemTvCategoryBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_tv_category is invalid. Received: ", tag));
                    }
                case 68:
                    {
                        if ("layout/item_tv_channel_0".equals(tag)) {
                            return new ItemTvChannelBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_tv_channel is invalid. Received: ", tag));
                    }
                case 69:
                    {
                        if ("layout/item_vlc_player_track_0".equals(tag)) {
                            return new ItemVlcPlayerTrackBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for item_vlc_player_track is invalid. Received: ", tag));
                    }
                case 70:
                    {
                        if ("layout/media_controller_0".equals(tag)) {
                            return new MediaControllerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for media_controller is invalid. Received: ", tag));
                    }
                case 71:
                    {
                        if ("layout/series_fragment_header_0".equals(tag)) {
                            return new SeriesFragmentHeaderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for series_fragment_header is invalid. Received: ", tag));
                    }
                case 72:
                    {
                        if ("layout/short_epg_0".equals(tag)) {
                            return new ShortEpgBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for short_epg is invalid. Received: ", tag));
                    }
                case 73:
                    {
                        if ("layout/snackbar_download_app_0".equals(tag)) {
                            return new SnackbarDownloadAppBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for snackbar_download_app is invalid. Received: ", tag));
                    }
                case 74:
                    {
                        if ("layout/update_dialog_0".equals(tag)) {
                            return new UpdateDialogBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for update_dialog is invalid. Received: ", tag));
                    }
                case 75:
                    {
                        if ("layout/vod_fragment_header_0".equals(tag)) {
                            return new VodFragmentHeaderBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(PreferenceHelper.concat("The tag for vod_fragment_header is invalid. Received: ", tag));
                    }
            }
        }
        // This point is reached only for layout ids missing from layoutIds. Every known layout
        // either returns a binding or throws inside its case.
        return null;
    }

    /**
     * Returns this mapper's dependencies as a new list on every call. The only entry is the base
     * adapters mapper from androidx.databinding.library.baseAdapters.
     */
    @Override
    public List<DataBinderMapper> a() {
        // The capacity of 1 matches the single entry added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Variant of b for a layout given as several root views. The array is checked before any
     * element is read, and the tag rule applies only to layouts in layoutIds.
     */
    @Override
    public ViewDataBinding c(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning here on a null or empty array keeps views[0] below from throwing
        // NullPointerException or ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // As in b, an unknown layout id gives 0, so no tag is read for it.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read. Tags on the other views in the array are not
            // looked at here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // Root tags to layout ids, the reverse of the tags the switch in b checks.
    private static final HashMap<String, Integer> sLayoutIdsByTag = new HashMap<String, Integer>(75);

    // Variable ids (BR) to their names.
    private static final android.util.SparseArray<String> sBrNames = new android.util.SparseArray<String>();

    static {
        sLayoutIdsByTag.put("layout/colorful_buttons_0", R.layout.colorful_buttons);
        sLayoutIdsByTag.put("layout/dialog_ask_delete_0", R.layout.dialog_ask_delete);
        sLayoutIdsByTag.put("layout/dialog_pin_0", R.layout.dialog_pin);
        sLayoutIdsByTag.put("layout/dialog_player_fullscreen_exit_0", R.layout.dialog_player_fullscreen_exit);
        sLayoutIdsByTag.put("layout/dialog_player_popup_0", R.layout.dialog_player_popup);
        sLayoutIdsByTag.put("layout/dialog_resume_video_0", R.layout.dialog_resume_video);
        sLayoutIdsByTag.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
        sLayoutIdsByTag.put("layout/fragment_add_fav_vod_category_0", R.layout.fragment_add_fav_vod_category);
        sLayoutIdsByTag.put("layout/fragment_add_portal_0", R.layout.fragment_add_portal);
        sLayoutIdsByTag.put("layout/fragment_add_series_category_0", R.layout.fragment_add_series_category);
        sLayoutIdsByTag.put("layout/fragment_add_tv_genre_0", R.layout.fragment_add_tv_genre);
        sLayoutIdsByTag.put("layout/fragment_clear_watch_history_0", R.layout.fragment_clear_watch_history);
        sLayoutIdsByTag.put("layout/fragment_edit_portal_0", R.layout.fragment_edit_portal);
        sLayoutIdsByTag.put("layout/fragment_epg_0", R.layout.fragment_epg);
        sLayoutIdsByTag.put("layout/fragment_epg_player_0", R.layout.fragment_epg_player);
        sLayoutIdsByTag.put("layout/fragment_exit_dialog_0", R.layout.fragment_exit_dialog);
        sLayoutIdsByTag.put("layout/fragment_fake_stalker_0", R.layout.fragment_fake_stalker);
        sLayoutIdsByTag.put("layout/fragment_loading_0", R.layout.fragment_loading);
        sLayoutIdsByTag.put("layout/fragment_login_0", R.layout.fragment_login);
        sLayoutIdsByTag.put("layout/fragment_move_channel_0", R.layout.fragment_move_channel);
        sLayoutIdsByTag.put("layout/fragment_move_fav_vod_category_0", R.layout.fragment_move_fav_vod_category);
        sLayoutIdsByTag.put("layout/fragment_move_series_category_0", R.layout.fragment_move_series_category);
        sLayoutIdsByTag.put("layout/fragment_move_tv_genre_0", R.layout.fragment_move_tv_genre);
        sLayoutIdsByTag.put("layout/fragment_player_selection_0", R.layout.fragment_player_selection);
        sLayoutIdsByTag.put("layout/fragment_portal_choice_0", R.layout.fragment_portal_choice);
        sLayoutIdsByTag.put("layout/fragment_radio_0", R.layout.fragment_radio);
        sLayoutIdsByTag.put("layout/fragment_select_episode_0", R.layout.fragment_select_episode);
        sLayoutIdsByTag.put("layout/fragment_select_season_0", R.layout.fragment_select_season);
        sLayoutIdsByTag.put("layout/fragment_select_series_category_0", R.layout.fragment_select_series_category);
        sLayoutIdsByTag.put("layout/fragment_select_tv_genre_0", R.layout.fragment_select_tv_genre);
        sLayoutIdsByTag.put("layout/fragment_select_vod_category_0", R.layout.fragment_select_vod_category);
        sLayoutIdsByTag.put("layout/fragment_series_0", R.layout.fragment_series);
        sLayoutIdsByTag.put("layout/fragment_series_fullscreen_0", R.layout.fragment_series_fullscreen);
        sLayoutIdsByTag.put("layout/fragment_series_fullscreen_vlc_0", R.layout.fragment_series_fullscreen_vlc);
        sLayoutIdsByTag.put("layout/fragment_series_info_0", R.layout.fragment_series_info);
        sLayoutIdsByTag.put("layout/fragment_series_search_0", R.layout.fragment_series_search);
        sLayoutIdsByTag.put("layout/fragment_server_0", R.layout.fragment_server);
        sLayoutIdsByTag.put("layout/fragment_server_code_0", R.layout.fragment_server_code);
        sLayoutIdsByTag.put("layout/fragment_settings_0", R.layout.fragment_settings);
        sLayoutIdsByTag.put("layout/fragment_tv_0", R.layout.fragment_tv);
        sLayoutIdsByTag.put("layout/fragment_vod_0", R.layout.fragment_vod);
        sLayoutIdsByTag.put("layout/fragment_vod_fullscreen_0", R.layout.fragment_vod_fullscreen);
        sLayoutIdsByTag.put("layout/fragment_vod_fullscreen_vlc_0", R.layout.fragment_vod_fullscreen_vlc);
        sLayoutIdsByTag.put("layout/fragment_vod_info_0", R.layout.fragment_vod_info);
        sLayoutIdsByTag.put("layout/fragment_vod_search_0", R.layout.fragment_vod_search);
        sLayoutIdsByTag.put("layout/fragment_web_selection_0", R.layout.fragment_web_selection);
        sLayoutIdsByTag.put("layout/infobar_0", R.layout.infobar);
        sLayoutIdsByTag.put("layout/item_epg_content_0", R.layout.item_epg_content);
        sLayoutIdsByTag.put("layout/item_epg_date_0", R.layout.item_epg_date);
        sLayoutIdsByTag.put("layout/item_episode_0", R.layout.item_episode);
        sLayoutIdsByTag.put("layout/item_fav_series_category_0", R.layout.item_fav_series_category);
        sLayoutIdsByTag.put("layout/item_fav_tv_category_0", R.layout.item_fav_tv_category);
        sLayoutIdsByTag.put("layout/item_fav_vod_category_0", R.layout.item_fav_vod_category);
        sLayoutIdsByTag.put("layout/item_main_menu_0", R.layout.item_main_menu);
        sLayoutIdsByTag.put("layout/item_movie_0", R.layout.item_movie);
        sLayoutIdsByTag.put("layout/item_movie_category_0", R.layout.item_movie_category);
        sLayoutIdsByTag.put("layout/item_player_track_0", R.layout.item_player_track);
        sLayoutIdsByTag.put("layout/item_portal_0", R.layout.item_portal);
        sLayoutIdsByTag.put("layout/item_portal_square_0", R.layout.item_portal_square);
        sLayoutIdsByTag.put("layout/item_radio_0", R.layout.item_radio);
        sLayoutIdsByTag.put("layout/item_release_note_0", R.layout.item_release_note);
        sLayoutIdsByTag.put("layout/item_season_0", R.layout.item_season);
        sLayoutIdsByTag.put("layout/item_select_player_0", R.layout.item_select_player);
        sLayoutIdsByTag.put("layout/item_series_0", R.layout.item_series);
        sLayoutIdsByTag.put("layout/item_series_category_0", R.layout.item_series_category);
        sLayoutIdsByTag.put("layout/item_short_epg_0", R.layout.item_short_epg);
        sLayoutIdsByTag.put("layout/item_tv_category_0", R.layout.item_tv_category);
        sLayoutIdsByTag.put("layout/item_tv_channel_0", R.layout.item_tv_channel);
        sLayoutIdsByTag.put("layout/item_vlc_player_track_0", R.layout.item_vlc_player_track);
        sLayoutIdsByTag.put("layout/media_controller_0", R.layout.media_controller);
        sLayoutIdsByTag.put("layout/series_fragment_header_0", R.layout.series_fragment_header);
        sLayoutIdsByTag.put("layout/short_epg_0", R.layout.short_epg);
        sLayoutIdsByTag.put("layout/snackbar_download_app_0", R.layout.snackbar_download_app);
        sLayoutIdsByTag.put("layout/update_dialog_0", R.layout.update_dialog);
        sLayoutIdsByTag.put("layout/vod_fragment_header_0", R.layout.vod_fragment_header);
    }

    static {
        sBrNames.put(0, "_all");
        sBrNames.put(1, "js");
        sBrNames.put(2, "data");
        sBrNames.put(3, "genre");
        sBrNames.put(4, "channel");
        sBrNames.put(5, "position");
        sBrNames.put(6, "date");
        sBrNames.put(7, "viewModel");
        sBrNames.put(8, "description");
        sBrNames.put(10, "viewmodel");
        sBrNames.put(11, "episode");
        sBrNames.put(12, "favChannel");
        sBrNames.put(13, "favChannelPosition");
        sBrNames.put(14, "index");
        sBrNames.put(15, "item");
        sBrNames.put(16, "labels");
        sBrNames.put(17, "categoryVM");
        sBrNames.put(18, "mediaController");
        sBrNames.put(19, "menu");
        sBrNames.put(21, "genreItem");
        sBrNames.put(22, "category");
        sBrNames.put(23, "message");
        sBrNames.put(24, "iconRes");
        sBrNames.put(25, "movie");
        sBrNames.put(26, "mac");
        sBrNames.put(27, "nextName");
        sBrNames.put(28, "playerViewModel");
        sBrNames.put(29, "prevName");
        sBrNames.put(30, "progress");
        sBrNames.put(31, "progressText");
        sBrNames.put(32, "season");
        sBrNames.put(33, "selectedChannel");
        sBrNames.put(34, "series");
        sBrNames.put(35, "seriesCategory");
        sBrNames.put(36, "shortEpgItem");
        sBrNames.put(37, "subtitleText");
        sBrNames.put(38, "text");
        sBrNames.put(39, "total");
        sBrNames.put(49, "title");
        sBrNames.put(56, "version");
    }

    /**
     * Returns the layout id of a root tag such as "layout/dialog_pin_0", or 0 for a tag of no
     * layout of this module.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = sLayoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns the name of a variable id from BR, or null for an unknown id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return sBrNames.get(localId);
    }
}
