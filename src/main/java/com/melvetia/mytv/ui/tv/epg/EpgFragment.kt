/*
 * Shows the programme guide for one channel in a dialog. The portal URL is read from the portal's
 * preferences file. The guide's week of dates is then fetched off the main thread as a flow that
 * becomes LiveData, passing through loading and then success or error. On success the date list is
 * built and today's row is clicked in code, so the same click handler that serves the user loads
 * today's programmes into the content list. Selecting a programme shows its description. Clicking
 * a playable one sets the shared isEpgPlaying flag and navigates to the player, and the c0
 * override sets the flag back to false.
 */
package com.melvetia.mytv.ui.tv.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels

import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.api.model.epg.EpgWeek
import com.melvetia.mytv.api.model.epg.EpgWeekItem
import app.data.model.Resource
import app.data.model.Status
import com.melvetia.mytv.databinding.FragmentEpgBinding
import com.melvetia.mytv.ui.tv.TvViewModel
import com.melvetia.mytv.ui.tv.adapter.EpgContentAdapter
import com.melvetia.mytv.ui.tv.adapter.EpgDateAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

import com.melvetia.mytv.utils.sharedPreferences as getSharedPrefs
import com.melvetia.mytv.utils.navigateTo
import app.tv.coroutines.getEpgContent

/**
 * EPG节目单页面
 */
@AndroidEntryPoint
class EpgFragment : app.tv.epg.coroutines.HiltEpgBase() {
    private lateinit var binding: FragmentEpgBinding
    private lateinit var epgDateAdapter: EpgDateAdapter
    private lateinit var epgContentAdapter: EpgContentAdapter
    /**
     * Scoped to the stalker_navigation graph, so isEpgPlaying and the repository are shared with
     * the other destinations in that graph, including the player this screen navigates to.
     */
    private val viewModel: TvViewModel by navGraphViewModels(R.id.stalker_navigation) {
        defaultViewModelProviderFactory
    }
    /**
     * Date string of the last clicked date row, passed to the programme query.
     */
    private var selectedDate = ""

    override fun M(savedInstanceState: Bundle?) {
        super.M(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun P(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_epg, container, false)
        binding = FragmentEpgBinding.bind(view)
        return view
    }

    override fun c0() {
        super.c0()
        // 将播放状态设置为false
        viewModel.isEpgPlaying.value = false
    }

    override fun g0(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // The channel must be supplied under "epgChannel"; the cast is non-nullable.
        val channel = arguments?.get("epgChannel") as ChannelItem
        binding.channel = channel

        // The stored portal_url is decoded as a JSON string literal. It is read from the
        // preferences file named after the decoded portal uid.
        val portalUrl = Json { isLenient = true }.decodeFromString<String>(
            getSharedPrefs(
                "${
                    Json { isLenient = true }.decodeFromString<Long>(
                        getSharedPrefs(
                            "MYTV",
                            requireContext()
                        ).getString("portal_uid", "")!!
                    )
                }",
                requireContext()
            ).getString(
                "portal_url",
                ""
            )!!
        )
        val repository = viewModel.repository
        // onStart emits loading before the fetch, and catch turns any thrown exception into an
        // error resource. flowOn moves the fetch and those operators onto the IO dispatcher, while
        // the observer still runs on the main thread.
        flow { emit(repository.getEpgWeek(portalUrl)) }
            .onStart { emit(Resource.loading()) }
            .catch { emit(Resource.error(it)) }
            .flowOn(Dispatchers.IO)
            .asLiveData()
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.ERROR -> {
                        // Logs only when at least one Timber tree is planted.
                        if (Timber.treeCount() > 0) { Timber.e(result.toString()) }
                    }

                    Status.LOADING -> {
                        if (Timber.treeCount() > 0) { Timber.d(result.toString()) }
                    }

                    Status.SUCCESS -> {
                        // The week's items are asserted non-null, so a success carrying no data
                        // throws here.
                        epgDateAdapter = EpgDateAdapter(
                            requireContext(),
                            (result.data as EpgWeek?)?.items!!,
                        )
                        binding.epgDateListView.adapter = epgDateAdapter
                        epgDateAdapter.notifyDataSetChanged()
                        // 初始化选中当天的节目单
                        (result.data as EpgWeek).items.forEachIndexed { index, epgWeekItem ->
                            if (epgWeekItem.today == 1) {
                                // Scrolls so today's row sits about half the list height from the
                                // top.
                                binding.epgDateListView.setSelectionFromTop(
                                    index,
                                    binding.epgDateListView.height / 2
                                )
                                // The click is simulated on a freshly inflated row view. It relies
                                // on the click listener set below being attached before a success
                                // result is delivered, and it loads today's programmes.
                                binding.epgDateListView.performItemClick(
                                    epgDateAdapter.getView(
                                        index,
                                        null,
                                        null
                                    ), index, index.toLong()
                                )
                                // Set after the simulated click so today's row stays highlighted.
                                epgDateAdapter.selectedPosition = index
                                epgDateAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

        binding.epgDateListView.setOnItemClickListener { parent, view, position, id ->
            // 切换日期显示对应的节目单
            val item: EpgWeekItem = epgDateAdapter.items[position]
            epgDateAdapter.selectedPosition = position
            epgDateAdapter.notifyDataSetChanged()
            selectedDate = item.date.toString()
            // Each date click replaces the content adapter with that date's programmes for this
            // channel.
            lifecycleScope.launch {
                epgContentAdapter =
                    EpgContentAdapter(requireContext(), viewModel.getEpgContent(portalUrl, channel, selectedDate))
                binding.epgContentListView.adapter = epgContentAdapter
            }
        }

        binding.epgContentListView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The description panel follows the focused programme, and no click is needed.
                binding.description = epgContentAdapter.items[position].description
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.epgContentListView.setOnItemClickListener { parent, view, position, id ->
            // 点击节目单播放对应的节目
            epgContentAdapter.items[position].also { data ->
                if (data.playable == 1) {
                    val bundle = Bundle()
                    bundle.putString("epgId", data.id)
                    // Set before navigating, so the player destination sees the flag through the
                    // shared view model.
                    viewModel.isEpgPlaying.value = true
                    this@EpgFragment.navigateTo(
                        R.id.action_epgFragment_to_epgPlayerFragment,
                        bundle
                    )
                }
            }
        }
    }

    override fun R() {
        super.R()
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
