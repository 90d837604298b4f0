/*
 * Handles a click on the TV screen's main menu in two independent steps. First it restores the
 * saved category and channel selection from the portal's preferences, only when the saved genre
 * differs from the last opened category. Favourites keys or plain keys are used depending on
 * tv_fav_mode, and any failure in this step is swallowed. Then, whatever happened, the clicked
 * item is matched by its displayed title. TV hides the lists and then the menu; the other entries
 * navigate away.
 */
package app.tv.coroutines

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import com.melvetia.mytv.R
import com.melvetia.mytv.ui.tv.TvFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.INSTANCE
import unnamed.JsonSettingsConfigurator as JsonSetup

class TvItemClickListener(
    val fragment: TvFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: android.widget.AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        try {
            val context = fragment.requireContext()
            // Decoded as a Long and printed back, so a stored 17 opens the store "17" for the
            // reads below.
            val portalUid =
                Json(builderAction = JsonSetup.INSTANCE).decodeFromString<Long>(
                    AppUtils.prefs("MYTV", context)
                        .getString("portal_uid", "")!!
                ).toString()

            val isFavMode =
                Json(builderAction = JsonSetup.INSTANCE).decodeFromString<Boolean>(
                    AppUtils.prefs(portalUid, context)
                        .getString("tv_fav_mode", "")!!
                )

            if (isFavMode) {

                // In favourites mode both ids are Longs compared by value; equal ids mean the
                // wanted category is already shown, so nothing is restored.
                val savedGenreId =
                    Json(builderAction = JsonSetup.INSTANCE).decodeFromString<Long>(
                        AppUtils.prefs(portalUid, context)
                            .getString("check_fav_play_channel_genre_id", "")!!
                    )

                val lastFavCategoryId =
                    Json(builderAction = JsonSetup.INSTANCE).decodeFromString<Long>(
                        AppUtils.prefs(portalUid, context)
                            .getString("last_fav_tv_category_id", "")!!
                    )

                if (savedGenreId != lastFavCategoryId) {

                    // The row found for the saved id serves as both the position and the row id of
                    // the simulated click.
                    val index =
                        fragment.findCategoryIndexById(
                            savedGenreId,
                            fragment.categoryAdapter.items
                        )

                    // performItemClick runs the category list's click listener as if that row were
                    // tapped, with a view freshly built by getView so no on-screen child is
                    // needed.
                    fragment.binding.tvCategoryList.performItemClick(
                        fragment.categoryAdapter.getView(index, null, null),
                        index,
                        index.toLong()
                    )

                    fragment.tvChannelAdapter.apply {
                        // Set after the simulated category click has run, so the restored channel
                        // row is applied on top of whatever that click did.
                        selectedPosition =
                            Json(builderAction = JsonSetup.INSTANCE).decodeFromString<Int>(
                                AppUtils.prefs(portalUid, context)
                                    .getString(
                                        "last_fav_tv_channel_position",
                                        ""
                                    )!!
                            )
                        notifyDataSetChanged()
                    }

                    fragment.tvChannelAdapter.notifyDataSetChanged()
                }

            } else {

                // Here the ids stay strings compared by content, so "5" against "7" triggers a
                // restore while two "5"s do not.
                val savedGenreId =
                    Json(builderAction = JsonSetup.INSTANCE).decodeFromString<String>(
                        AppUtils.prefs(portalUid, context)
                            .getString("check_play_channel_genre_id", "")!!
                    )

                val lastCategoryId =
                    Json(builderAction = JsonSetup.INSTANCE).decodeFromString<String>(
                        AppUtils.prefs(portalUid, context)
                            .getString("last_tv_category_id", "")!!
                    )

                if (savedGenreId != lastCategoryId) {

                    val index =
                        fragment.findCategoryIndex(
                            savedGenreId,
                            fragment.categoryAdapter.items
                        )

                    fragment.binding.tvCategoryList.performItemClick(
                        fragment.categoryAdapter.getView(index, null, null),
                        index,
                        index.toLong()
                    )

                    fragment.tvChannelAdapter.apply {
                        // the position is read through the shared fragment instance
                        selectedPosition =
                            Json(builderAction = JsonSetup.INSTANCE).decodeFromString<Int>(
                                AppUtils.prefs(portalUid, TvFragment.fragment.requireContext())
                                    .getString(
                                        "last_channel_position",
                                        ""
                                    )!!
                            )
                        notifyDataSetChanged()
                    }

                    fragment.tvChannelAdapter.notifyDataSetChanged()
                }
            }

        } catch (e: Exception) {
            // Restore failures, such as a detached fragment or an undecodable setting, stop here
            // so the menu handling below still runs.
            k1.a.d.d.a(e)
        }

        // ===== Main Menu handling =====
        val item =
            fragment.mainMenuAdapter.items[position]

        // position indexes mainMenuAdapter.items, and the match is on the resolved title text
        // rather than titleRes; a title fitting no branch does nothing.
        when (fragment.getString(item.titleRes)) {

            fragment.getString(R.string.main_menu_tv) -> {

                // The TV branch stays on this fragment and only hides the category and channel
                // lists here.
                AppUtils.hide(fragment.binding.tvCategoryList)
                AppUtils.hide(fragment.binding.tvChannelList)

                // Dispatchers.Main posts the menu hiding to run after this click returns, and
                // lifecycleScope drops it if the fragment is destroyed first.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    handleTvMainMenu()
                }
            }

            // Each other entry leaves the TV screen through its own navigation action.
            fragment.getString(R.string.main_menu_vod) ->
                AppUtils.navigate(
                    fragment,
                    R.id.action_tvFragment_to_vodFragment
                )

            fragment.getString(R.string.main_menu_series) ->
                AppUtils.navigate(
                    fragment,
                    R.id.action_tvFragment_to_seriesFragment
                )

            fragment.getString(R.string.main_menu_radio) ->
                AppUtils.navigate(
                    fragment,
                    R.id.action_tvFragment_to_radioFragment
                )

            fragment.getString(R.string.main_menu_settings) ->
                AppUtils.navigate(
                    fragment,
                    R.id.action_tvFragment_to_settingsFragment
                )
        }
    }

    /** TV chosen in the main menu: the screen is already TV, so the menu closes over the playing channel. */
    fun handleTvMainMenu() {
        AppUtils.hide(fragment.binding.tvMainMenu)
    }
}
