/*
 * Shows a season's episodes in a dialog, marks the episode the series history points at, and
 * stores the episode the user taps. The season comes in through the fragment arguments. The list
 * is drawn at once without progress. It is then rebuilt each time the observed history row
 * changes, using the season's watch history loaded off the main thread. A tap hands the chosen
 * episode and the history row's uid to the view model and closes the dialog.
 */
package com.melvetia.mytv.ui.series.seriesinfo.episode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvetia.mytv.R
import app.data.model.series.EpisodeItem
import com.melvetia.mytv.api.model.seriesdetail.SeasonItem
import com.melvetia.mytv.databinding.FragmentSelectEpisodeBinding
import com.melvetia.mytv.ui.series.CustomSeriesViewModel
import com.melvetia.mytv.ui.series.SeriesViewModel
import app.ui.series.episode.adapter.EpisodeListAdapter
import app.ui.series.episode.SelectEpisodeFragmentBase
import app.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class SelectEpisodeFragment : SelectEpisodeFragmentBase() {
        private lateinit var binding: FragmentSelectEpisodeBinding
    private lateinit var episodeAdapter: EpisodeListAdapter
    private val seriesViewModel: SeriesViewModel by viewModels()
    private val customSeriesViewModel: CustomSeriesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called in onCreate because a DialogFragment style only takes effect if it is set
        // before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_select_episode, container, false)
        binding = FragmentSelectEpisodeBinding.bind(view)
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        val selectedEpisodes: SeasonItem = this.arguments?.get("episodeSeason")  as SeasonItem
        // The first adapter gets an empty history list so the episodes appear straight away; it is
        // replaced once the history observer emits.
        episodeAdapter = EpisodeListAdapter(this.requireContext(), selectedEpisodes.episodeNumbers!!, ArrayList<EpisodeItem>())
        binding.episodeListView.adapter = episodeAdapter
        episodeAdapter.notifyDataSetChanged()
        // Takes the series id, the part of the season id before the first colon, so "7:3" gives 7;
        // an id with no colon gives 1.
        val selectedEpisodePosition = selectedEpisodes.id?.substringBefore(":", "1")?.toInt()
        val pUid = AppUtils.getPreferences("MYTV",requireContext() ).getString("portal_uid" , "")
        // The portal uid is kept as the JSON text of a Long, and the decoded id scopes both
        // history queries below.
        val pId = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(pUid!!)
        customSeriesViewModel.observeSeriesHistory(pId,selectedEpisodePosition!!).observe(viewLifecycleOwner) { selectEpisode ->
            // Nothing to show before the info screen has made the series' history row.
            selectEpisode ?: return@observe
            var episodePosition = 0
            // The loop has no break, so if several entries match, the last one wins, and with no
            // match the position stays 0; for numbers "1","2","3" and episode 2 the position is 1.
            selectedEpisodes.episodeNumbers.forEachIndexed { index, s ->
                if (selectEpisode.episodeNumber == s.toInt()) {
                    episodePosition = index
                }
            }
            lifecycleScope.launch(Dispatchers.IO) {
                // Each episode's progress comes from the season's watch history.
                val watchHistory = customSeriesViewModel.getSeasonWatchHistory(pId, selectEpisode.seriesId, selectEpisode.seasonId)
                // Views may only be touched on the main thread, so the adapter swap moves back to
                // Main after the IO read.
                withContext(Dispatchers.Main) {
                    episodeAdapter = EpisodeListAdapter(requireContext(), selectedEpisodes.episodeNumbers, watchHistory)
                    episodeAdapter.selectedPosition = episodePosition
                    binding.episodeListView.adapter = episodeAdapter
                    binding.episodeListView.setSelection(episodePosition)
                }
            }
            // Set again on every history emission, replacing the earlier listener. A tap passes
            // the episode into the series history and closes the dialog.
            binding.episodeListView.setOnItemClickListener { _, _, position, _ ->
                val episode = episodeAdapter.items[position]
                // The episodeAdapter field is read at tap time, so the tap indexes the newest
                // adapter, and dismiss runs only after the update call has returned inside the
                // same coroutine.
                lifecycleScope.launch { customSeriesViewModel.updateCategoryPosition(episode, selectEpisode.uid!!)
                this@SelectEpisodeFragment.dismiss() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
