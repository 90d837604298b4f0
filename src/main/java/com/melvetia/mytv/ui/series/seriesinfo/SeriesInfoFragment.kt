/*
 * Shows one series' details in a dialog-styled fragment and drives its playback and navigation
 * buttons. On view creation it decodes the active portal uid from the "MYTV" preferences. It uses
 * the decimal text of that uid as the name of a second preferences file, which holds the app
 * config and the portal URL, and then requests the series detail. Watch history from
 * CustomSeriesViewModel is bound to the layout. Once the detail has loaded, that history also goes
 * through checkWatchHistory and SeriesDetailObserver.
 */
package com.melvetia.mytv.ui.series.seriesinfo

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import app.db.dao.InsertEntryCallable2
import app.util.AppUtils.getPreferences
import app.preference.liveData
import com.melvetia.mytv.utils.navigateTo as playerSelectionFragment
import app.seriesinfo.player.SeriesInfoFragmentBase
import app.seriesinfo.player.SeriesDetailObserver
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.series.SeriesItem
import app.data.model.series.EpisodeItem
import app.data.model.series.EpisodeSelection
import app.databinding.FragmentSeriesInfoBinding
import com.melvetia.mytv.ui.series.CustomSeriesViewModel
import com.melvetia.mytv.ui.series.SeriesViewModel
import com.melvetia.mytv.ui.series.getSeriesDetail
import com.melvetia.mytv.utility.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class SeriesInfoFragment : SeriesInfoFragmentBase() {
    /**
     * Assigned in onCreateView, so every use after that relies on the view having been created.
     */
    lateinit var binding: FragmentSeriesInfoBinding
    private val seriesViewModel by viewModels<SeriesViewModel>()
    val customSeriesViewModel by viewModels<CustomSeriesViewModel>()

    /**
     * The key listener acts only on the first ACTION_DOWN of a key, because a held key has
     * repeatCount above 0. It returns false, so the dialog still handles the event as usual after
     * the play button is clicked.
     */
    @SuppressLint("RestrictedApi")
    private val keyListener = DialogInterface.OnKeyListener { _, _, event ->
        val interceptKey = event.repeatCount == 0
        if (event.action == KeyEvent.ACTION_DOWN && interceptKey) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,  KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    binding.playButton.performClick()
                }
            }
        }
        return@OnKeyListener false
    }

    /**
     * Looks up the history row for this portal, series, season and episode. If there is none, it
     * inserts one and then queries again, so the caller gets the stored row rather than the object
     * built here.
     */
    suspend fun checkWatchHistory(seriesId: Int, episodeItem: EpisodeSelection): EpisodeItem? {
        val customSeriesViewModel = customSeriesViewModel

        // The active portal uid is stored as JSON under "portal_uid" in the "MYTV" preferences
        val watchHistory = customSeriesViewModel.getWatchHistory(
            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
            ),
            seriesId,
            episodeItem.seasonId, // Buscar la temporada específica
            episodeItem.episodeId // Buscar el episodio específico
        )

        if (watchHistory == null) {
            // The new row is built with a null first value and zeros in its last two values, for
            // the current portal uid, series, season and episode.
            val item = EpisodeItem(
                null,
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                    getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                ),
                seriesId,
                episodeItem.seasonId,
                episodeItem.episodeId,
                0,
                0
            )
            customSeriesViewModel.insertWatchHistory(item)
        }
        // This is a second query, run after any insert, so its result reflects the write above.
        return customSeriesViewModel.getWatchHistory(
            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
            ),
            seriesId,
            episodeItem.seasonId, // Buscar la temporada específica
            episodeItem.episodeId // Buscar el episodio específico
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false keeps the view detached, because the fragment machinery attaches the
        // returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_series_info, container, false)
        dialog?.setOnKeyListener(keyListener)
        binding = FragmentSeriesInfoBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        // Detaching here means key presses no longer reach a binding whose view is gone.
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun onPause() {
        // While paused, play keys are ignored. onResume attaches the listener again.
        dialog?.setOnKeyListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(keyListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws if the fragment is not shown as a dialog.
        val dialog = requireDialog()
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)

        // The cast throws if the "series" argument is missing or is not a SeriesItem.
        val seriesItem = arguments?.get("series") as SeriesItem

        binding.series = seriesItem
        // Each ":" becomes "1" before parsing. For example, "12:3" becomes "1213". toInt throws on
        // any other non-digit, and !! throws on a null id.
        val seriesId = seriesItem.id!!.replace(":", "1").toInt()
        // This lets the long text scroll inside its own view instead of being cut off.
        binding.appCompatTextView6.movementMethod = ScrollingMovementMethod()

        val uidMYTV = getPreferences("MYTV", requireContext()) //Shared para los Uid

        // The preference must hold a JSON-encoded Long, so this read assumes a portal is already
        // selected.
        val watchUid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
            uidMYTV.getString("portal_uid", "")!!
        ) //Obtener el ActiveUid
        // For example, a uid of 42 selects the preferences file named "42".
        val configPrefName = watchUid.toString()

        // The cast throws if the stored config decodes to null.
        binding.playerSelectionButton.text =
            (Json { ignoreUnknownKeys = true }.decodeFromString<AppConfig?>(
                getPreferences(configPrefName, requireContext()).getString("app_config", "")!!
            ) as AppConfig).generalConfig.playerName

        // Tells the player selection screen which kind of content opened it.
        val playerSelectBundle = Bundle().apply { putString("playerSelectFragment", "series") }

        val configPreferences = getPreferences(
            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
            ).toString(),
            requireContext()
        )
        // This observer updates the button label whenever "app_config" changes, such as after a
        // new player is picked on the selection screen.
        configPreferences.liveData<String>("app_config")
            .observe(viewLifecycleOwner, Observer {
                binding.playerSelectionButton.text =
                    (Json { ignoreUnknownKeys = true }.decodeFromString<AppConfig?>(
                        getPreferences(
                            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                                getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                            ).toString(),
                            requireContext()
                        ).getString("app_config", "")!!
                    ) as AppConfig).generalConfig.playerName
            })

        binding.playerSelectionButton.setOnClickListener {
            // The navigateTo function is imported as playerSelectionFragment. It is also used for
            // the seasons navigation below.
            playerSelectionFragment(
                R.id.action_seriesInfoFragment_to_playerSelectionFragment,
                playerSelectBundle
            )
        }

        val customSeriesViewModel = customSeriesViewModel

        // Observar el último episodio visto
        customSeriesViewModel.observeSeriesHistory(
            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
            ),
            seriesId
        )
            .observe(viewLifecycleOwner, Observer { episode ->
                episode?.let {
                        // Actualizar la UI con el episodio seleccionado
                        binding.episode = it
                        it.uid
                    }
            })



        // A series not yet opened (no history entry) starts at season initialPosition + 1, episode 1.
        lifecycleScope.launch(Dispatchers.IO) {
            // The flow runs on the IO dispatcher for as long as lifecycleScope lives. The filter
            // lets only null history emissions through, so a default row is written only when none
            // exists.
            customSeriesViewModel.observeSeriesHistory(
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                    getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                ),
                seriesId
            )
                .asFlow()
                .filter { episodeSelection ->
                    episodeSelection == null
                }
                .collect {
                    val dao = customSeriesViewModel.repository.dao
                    // The insert runs inside a transaction (the true argument). With
                    // initialPosition 0, it stores season 1, episode 1 under watchUid.
                    CoroutinesRoom.execute(dao.db, true, InsertEntryCallable2(dao, EpisodeSelection(null, watchUid, seriesId, initialPosition + 1, 1)))
                }
        }

        // The portal URL is itself JSON-encoded in the per-portal preferences. The raw series id
        // is sent here, not the numeric seriesId.
        seriesViewModel.getSeriesDetail(
            portalUrl = Json { ignoreUnknownKeys = true }.decodeFromString<String>(
                getPreferences(
                    Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                        getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                    ).toString(),
                    requireContext()
                ).getString("portal_url", "")!!
            ),
            movieId = seriesItem.id!!,
            categoryId = seriesItem.categoryId!!
        )

        // Each emission is handled by its status ordinal. Ordinals other than 0, 1 and 2 are
        // ignored.
        seriesViewModel.seriesDetail.observe(
            viewLifecycleOwner,
            Observer { seriesDetailResource ->
                // Ordinal 0 carries the loaded detail; the other states are only logged
                when (seriesDetailResource.status.ordinal) {
                    0 -> {
                        // A fresh bundle is built for each successful load, so the seasons button
                        // always navigates with the seasons from the latest detail.
                        val navigationBundle = Bundle()
                        navigationBundle.putParcelable(
                            "seasons",
                            seriesDetailResource.data?.seasons
                        )
                        // The seasons button gets this listener only after the detail has loaded.
                        binding.seasonsButton.setOnClickListener {
                            playerSelectionFragment(
                                R.id.action_seriesInfoFragment_to_seasonSelectFragment,
                                navigationBundle
                            )
                        }

                        // On each successful load this registers a history observer that is tied
                        // to that load's detail resource.
                        customSeriesViewModel.observeSeriesHistory(
                            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                                getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                            ),
                            seriesId
                        )
                            .observe(viewLifecycleOwner, Observer { episode ->
                                episode?.let {
                                    // This coroutine is launched and not awaited, so the
                                    // SeriesDetailObserver call on the next line runs before the
                                    // history check finishes.
                                    lifecycleScope.launch { checkWatchHistory(seriesId, it) }
                                    // The handler gets this fragment and the series. The observer
                                    // gets the loaded resource and is handed the current
                                    // selection.
                                    SeriesDetailObserver(`SeriesInfoFragment$SeriesDetailHandler`(this@SeriesInfoFragment, seriesItem), seriesDetailResource).onChanged(it)
                                }
                            })
                    }

                    // Ordinal 1 is logged at error level, and only when a Timber tree is planted.
                    1 -> if (Timber.treeCount() > 0) {
                        Timber.e(null as Throwable?, seriesDetailResource.toString())
                    }

                    // Ordinal 2 is logged at debug level, under the same Timber check.
                    2 -> if (Timber.treeCount() > 0) {
                        Timber.d(null as Throwable?, seriesDetailResource.toString())
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for DialogTheme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    /** The info screen as NavigationClickListener's season step reaches it. */
    class SeasonsCallback(@JvmField val fragment: SeriesInfoFragment)

    companion object{
        /**
         * This is the zero-based season offset. The default history row stores it plus one.
         */
        val initialPosition = 0
    }
}
