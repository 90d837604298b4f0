/*
 * Shows a dialog for reordering the channels of one favourite category. The portal uid and the
 * last favourite category id come from shared preferences. The view model turns them into an
 * ordered list of channel ids, and the matching channels fill a list adapter. A click toggles move
 * mode. While move mode is on, each selection change swaps the carried channel with its neighbour,
 * so the channel travels with the cursor. Leaving move mode writes every item's list index back as
 * its stored position. The two listeners share four fields, and those fields hold the state
 * between events.
 */
package com.melvetia.mytv.ui.tv.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.melvetia.mytv.R
import app.databinding.FragmentMoveChannelBinding
import com.melvetia.mytv.ui.tv.CustomTvViewModel
import com.melvetia.mytv.ui.tv.adapter.TvChannelAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

import com.melvetia.mytv.utils.sharedPreferences as getSharedPrefs
import com.melvetia.mytv.utils.hide
import com.melvetia.mytv.utils.show

@AndroidEntryPoint
class MoveChannelFragment : app.tv.edit.HiltMoveChannelBase() {
    /**
     * Index of the row reported by the latest click or selection event.
     */
    private var selectedPosition = -1
    /**
     * Row selected by the previous selection event; comparing it with the new row gives the
     * direction of travel.
     */
    private var lastPosition = -1
    /**
     * True while a channel is being carried; each click flips it.
     */
    private var isSelectMode = false
    /**
     * Set on entering move mode, so every exit from move mode saves positions, even when no swap
     * happened.
     */
    private var hasMoved = false
    private lateinit var binding: FragmentMoveChannelBinding
    private lateinit var tvChannelAdapter: TvChannelAdapter
    private val viewModel: CustomTvViewModel by viewModels()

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
            inflater.inflate(R.layout.fragment_move_channel, container, false)
        binding = FragmentMoveChannelBinding.bind(view)
        return view
    }

    override fun g0(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        // The category id lives in a preferences file named after the portal uid, which is itself
        // decoded as a Long. Both stored strings are parsed with lenient JSON into Longs before
        // the positions query.
        viewModel.getChannelPositions(
            Json { isLenient = true }.decodeFromString<Long>(
                getSharedPrefs(
                    "MYTV",
                    requireContext()
                ).getString("portal_uid", "")!!
            ),
            Json { isLenient = true }.decodeFromString<Long>(
                getSharedPrefs(
                    "${
                        Json { isLenient = true }.decodeFromString<Long>(
                            getSharedPrefs(
                                "MYTV",
                                requireContext()
                            ).getString("portal_uid", "")!!
                        )
                    }", requireContext()
                ).getString(
                    "last_fav_tv_category_id", ""
                )!!
            )
        ).observe(viewLifecycleOwner) { list ->
            lifecycleScope.launch {
                // Each emission of the position list rebuilds the adapter inside a coroutine, so
                // the item order always follows the stored positions.
                tvChannelAdapter = TvChannelAdapter(viewModel.getChannelsByIds(list), requireContext())
                binding.editTvChannelList.adapter = tvChannelAdapter
            }
        }
        binding.editTvChannelList.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                isSelectMode = !isSelectMode
                selectedPosition = position
                if (isSelectMode) {
                    // A different selector marks the carried row visually while move mode is on.
                    binding.editTvChannelList.setSelector(R.drawable.selector_move_tv_channel)
                    tvChannelAdapter.notifyDataSetChanged()
                    // The include view shows the carried channel; its contents are bound at the
                    // end of this handler.
                    binding.includeFavChannel.channelItem.show()
                    hasMoved = true
                } else {
                    binding.editTvChannelList.setSelector(R.drawable.selector_tv_channel)
                    tvChannelAdapter.notifyDataSetChanged()
                    binding.includeFavChannel.channelItem.hide()
                    if (hasMoved) {
                        lifecycleScope.launch {
                            // Each channel's dbId is saved with its current index. For example, a
                            // channel carried from index 2 down to index 5 is stored with position
                            // 5.
                            tvChannelAdapter.items.forEachIndexed { index, channelItem ->
                                viewModel.editChannelPos(channelItem.dbId, index)
                            }
                        }
                    }
                    hasMoved = false
                }
                // Both branches end here, so the include view always reflects the row just
                // clicked.
                binding.selectedChannel = tvChannelAdapter.items[position]
                binding.includeFavChannel.channelItem.background =
                    requireContext().getDrawable(R.drawable.tv_channellist_selected)
            }
        binding.editTvChannelList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedPosition = position
                    // 移动模式下随选中项交换频道位置
                    if (isSelectMode) {
                        try {
                            // Moving down (or staying put) means the carried channel sits one row
                            // above the new selection, so the two rows swap. For example, with
                            // lastPosition 3 and position 4, rows 4 and 3 swap and the channel
                            // lands at 4. Moving up swaps with the row below instead.
                            if (position >= lastPosition) {
                                Collections.swap(
                                    tvChannelAdapter.items,
                                    selectedPosition,
                                    selectedPosition - 1
                                )
                            } else {
                                Collections.swap(
                                    tvChannelAdapter.items,
                                    selectedPosition,
                                    selectedPosition + 1
                                )
                            }
                            tvChannelAdapter.notifyDataSetChanged()
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                    // Updated after the swap, so the next event compares against the row the
                    // carried channel now occupies.
                    lastPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    override fun R() {
        super.R()
    }
}
