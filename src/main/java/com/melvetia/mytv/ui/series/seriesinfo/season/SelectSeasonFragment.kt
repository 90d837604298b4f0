/*
 * Shows a series' seasons in a dialog and highlights the season that the watch history points to.
 * onCreate sets the dialog theme, onCreateView inflates the layout and keeps its binding, and
 * onViewCreated fills a SeasonAdapter from the "seasons" argument. It then observes the series
 * history for the portal uid and a season number. On each emission it finds the matching season,
 * marks it, scrolls to it and installs a click listener that carries that index and history entry.
 */
package com.melvetia.mytv.ui.series.seriesinfo.season

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentSelectSeasonBinding
import app.data.model.series.EpisodeSelection
import app.season.hilt.SeasonFragmentHilt
import app.series.season.adapter.SeasonAdapter
import app.season.hilt.SeasonItemClickListener
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.seriesdetail.Js
import com.melvetia.mytv.api.model.seriesdetail.SeasonItem
import com.melvetia.mytv.ui.series.CustomSeriesViewModel
import com.melvetia.mytv.ui.series.SeriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SelectSeasonFragment : SeasonFragmentHilt() {

    /**
     * Set in onCreateView, so it is ready before onViewCreated uses it.
     */
    lateinit var binding: FragmentSelectSeasonBinding
    private val seriesViewModel by viewModels<SeriesViewModel>()
    val customSeriesViewModel by viewModels<CustomSeriesViewModel>()
    lateinit var seasonAdapter: SeasonAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_select_season, container, false)
        binding = FragmentSelectSeasonBinding.bind(view)
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // The argument must be a Js whose seasons list is non-null: a missing argument fails this
        // cast, and a null list fails the !! below.
        val seasons = arguments?.get("seasons") as Js
        seasonAdapter = SeasonAdapter(requireContext(), seasons.seasons!!)
        binding.seasonListView.adapter = seasonAdapter
        seasonAdapter.notifyDataSetChanged()
        // The history key is the text before the first colon of the first season's title, or "1"
        // when there is no colon. A title "2:x" gives 2, and a title with no colon gives 1.
        val get_season = seasons.seasons[0].title?.substringBefore(":", "1")?.toInt()
        val sharedPrefs =
            requireContext().getSharedPreferences("MYTV", Context.MODE_PRIVATE)
        val uniqueString = sharedPrefs.getString("portal_uid", "")
        // The uid is stored as JSON text and decoded to a Long here.
        val uid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(uniqueString!!)


        customSeriesViewModel.observeSeriesHistory(uid, get_season!!).observe(viewLifecycleOwner) {
            val episodeselect: EpisodeSelection = it as EpisodeSelection
            var selectedSeason: SeasonItem? = null
            for (season in seasons.seasons) {
                // Here the text after the first colon is parsed, or "1" when there is no colon,
                // and compared with the history's seasonId. The first season that matches wins.
                val episode_number =
                    season.title!!.substringAfter(":", "1").toInt()
                if (episode_number == episodeselect!!.seasonId) {
                    selectedSeason = season
                    break
                }
            }
            // When no season matches, index stays 0 and the first row is marked.
            var index = 0
            for (season in seasons.seasons.withIndex()) {
                if (season.value == selectedSeason) {
                    index = season.index
                }
            }

            seasonAdapter.selectedIndex = index
            seasonAdapter.notifyDataSetChanged()
            // Dispatchers.Main queues the scroll rather than running it inline, so it happens
            // after this observer callback returns.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.seasonListView.setSelection(index)
            }

            // The listener is replaced on every history emission, so it always holds the latest
            // index and history entry.
            binding.seasonListView.setOnItemClickListener(
                SeasonItemClickListener(
                    this@SelectSeasonFragment,
                    index,
                    episodeselect
                )
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies this style only when it is set before the dialog is created,
        // which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

}
