/*
 * Shows the radio stations of the signed-in portal account and plays them on a MediaPlayer the
 * fragment owns. Once the view exists, a coroutine loads every page of stations, fills the list
 * and replays the station saved under last_radio_position in the account's preferences. A list
 * click goes through the click listener, which sets the next/previous names, saves the position
 * and starts playback. The step buttons, the companion's moveSelection and the EventBus D-pad
 * handler all share selectedIndex, currentPosition and listFocused, and they wrap around the list
 * ends.
 */
package com.melvetia.mytv.ui.radio

import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.radio.RadioItem
import com.melvetia.mytv.ui.GeneralViewModel
import app.databinding.FragmentRadioBinding
import com.melvetia.mytv.player.PlayerCompletionListener as MediaCompletionListener
import com.melvetia.mytv.player.PlayerErrorListener as MediaErrorListener
import com.melvetia.mytv.player.PlayerInfoListener as MediaInfoListener
import com.melvetia.mytv.player.PlayerPreparedListener as MediaPreparedListener
import app.data.model.Resource
import app.data.model.Status
import com.melvetia.mytv.event.KeyEventMessage
import com.melvetia.mytv.ui.menu.MainMenuAdapter
import app.ui.menu.MainMenuItem
import app.ui.radio.BaseFragment
import app.ui.radio.MainMenuFocusListener
import app.ui.radio.MainMenuItemClickListener
import app.radio.adapter.RadioItemAdapter
import app.util.AppUtils
import com.melvetia.mytv.player.PlayerLauncher
import app.util.AppUtils.prefs
import app.util.AppUtils.scrollAndSelect
import app.util.AppUtils.show
import app.util.AppUtils.showToast
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RadioFragment : BaseFragment() {
    
    lateinit var binding: FragmentRadioBinding
    lateinit var mainMenuAdapter: MainMenuAdapter
    /**
     * Created only when at least one station loads, so code that reads it before then or with an
     * empty list throws.
     */
    private lateinit var radioAdapter: RadioItemAdapter
    private val radioList = arrayListOf<RadioItem>()
    /**
     * Row the list last reported as highlighted, or -1 before any; onKeyEvent uses it to spot the
     * list ends.
     */
    private var selectedIndex = -1
    /**
     * Index the step buttons move from; it is -1 until a station is clicked, so the first next
     * press gives 0.
     */
    private var currentPosition = -1
    /**
     * True while the station list holds focus; D-pad wrapping applies only then.
     */
    private var listFocused = false
    private lateinit var player: MediaPlayer
    /**
     * Both view models are scoped to this fragment through viewModels().
     */
    private val generalViewModel: GeneralViewModel by viewModels()
    private val radioViewModel: RadioViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_radio, container, false)
        // The fragment registers here and again in onStart, each time only if not registered.
        // EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        binding = DataBindingUtil.bind(rootView)!!
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(requireActivity())
                .asDrawable().load(R.drawable.radio)
                .into(binding.radioGif)
        generalViewModel.generalStates.observe(viewLifecycleOwner) { result ->

            when (result.status) {

                Status.ERROR -> { }

                Status.LOADING -> { }

                Status.SUCCESS -> {

                    // The main menu is rebuilt on each successful state, and only a SUCCESS state
                    // gets this far.
                    mainMenuAdapter = MainMenuAdapter(requireContext(), result.data as MutableList<MainMenuItem>)

                    binding.radioMainMenuView.adapter = mainMenuAdapter

                    mainMenuAdapter.notifyDataSetChanged()

                }

            }

        }
        binding.radioMainMenuView.onItemClickListener = MainMenuItemClickListener(this)
        binding.radioMainMenuView.onFocusChangeListener = MainMenuFocusListener(this)
        binding.nextButton.setOnClickListener {
            moveSelection(1)
        }
        binding.prevButton.setOnClickListener {
            moveSelection(-1)
        }
        // onViewCreated can run again for the same fragment instance, so an old player is freed
        // before it is replaced.
        if (::player.isInitialized)
            player.release()
        player = MediaPlayer()
        player.setOnErrorListener(MediaErrorListener)
        player.setOnInfoListener(MediaInfoListener)
        player.setOnCompletionListener(MediaCompletionListener)
        player.setOnPreparedListener(MediaPreparedListener)

        // Each preference value is stored as JSON text. The account's preference file is named
        // after the portal_uid value held in the MYTV preferences, which is decoded as a Long and
        // turned back into a string.
        lifecycleScope.launch {
            val radio = radioViewModel.radioRepository.getRadios(
                Json { ignoreUnknownKeys = true }.decodeFromString<String>(
                    prefs(Json { ignoreUnknownKeys = true }.decodeFromString<Long>(prefs("MYTV", requireContext()).getString("portal_uid", "")!!).toString(), requireContext())
                        .getString("portal_url", "")!!
                ), 1)
            // The first request only gives the page count; all pages are then loaded starting again from page 1
            for (i in 1..(radio.js.total / radio.js.perPage) + 1)
                radioViewModel.radioRepository.getRadios(
                    Json { ignoreUnknownKeys = true }.decodeFromString<String>(
                        prefs(Json { ignoreUnknownKeys = true }.decodeFromString<Long>(prefs("MYTV", requireContext()).getString("portal_uid", "")!!).toString(), requireContext())
                            .getString("portal_url", "")!!
                    ), i).js.items?.let { radioList.addAll(it) }
            // With no stations the adapter is never created, so the replay below fails and its
            // catch block takes the exception.
            if (radioList.size > 0) {
                show(binding.radioListView)
                show(binding.radioGif)
                show(binding.radioName)
                show(binding.nextButton)
                show(binding.prevButton)
                radioAdapter = RadioItemAdapter(requireContext(), radioList)
                binding.radioListView.adapter = radioAdapter
                radioAdapter.notifyDataSetChanged()
                show(binding.radioListView)
                // Focusing the list sets listFocused through the focus listener registered at the
                // end of onViewCreated.
                binding.radioListView.requestFocus()
                val adapter = radioAdapter
                adapter.selectedPosition = Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                    prefs(Json { ignoreUnknownKeys = true }.decodeFromString<Long>(prefs("MYTV", requireContext()).getString("portal_uid", "")!!).toString(), requireContext())
                        .getString("last_radio_position", "")!!
                )
                adapter.notifyDataSetChanged()
            } else
                showToast(this@RadioFragment, getString(R.string.no_radio))
            try {
                // The click is sent through the list, so the listener below labels the buttons,
                // saves the position again and starts playback of the restored station.
                binding.radioListView.performItemClick(
                    radioAdapter.getView(
                        Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                            prefs(Json { ignoreUnknownKeys = true }.decodeFromString<Long>(prefs("MYTV", requireContext()).getString("portal_uid", "")!!).toString(), requireContext())
                                .getString("last_radio_position", "")!!
                        ), null, null),
                    Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                        prefs(Json { ignoreUnknownKeys = true }.decodeFromString<Long>(prefs("MYTV", requireContext()).getString("portal_uid", "")!!).toString(), requireContext())
                            .getString("last_radio_position", "")!!
                    ),
                    Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                        prefs(Json { ignoreUnknownKeys = true }.decodeFromString<Long>(prefs("MYTV", requireContext()).getString("portal_uid", "")!!).toString(), requireContext())
                            .getString("last_radio_position", "")!!
                    ).toLong()
                )
            } catch (t: Exception) {
                k1.a.d.d.a(t)
            }
        }
        // Works out the neighbours shown on the step buttons. With 5 stations, position 0 gives
        // next 1 and prev 4, position 4 gives next 0 and prev 3, and position 2 gives 3 and 1. The
        // -1 case is only used when the position is neither end, and it falls back to the saved
        // position ±1.
        binding.radioListView.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = radioAdapter.items[position]
            val nextRadioPosition = if (position == 0)
                (position + 1) % radioAdapter.count
            else if (position == radioAdapter.count - 1)
                0
            else if (position == -1)
                Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                    prefs(Json { ignoreUnknownKeys = true }.decodeFromString<Long>(prefs("MYTV", requireContext()).getString("portal_uid", "")!!).toString(), requireContext())
                        .getString("last_radio_position", "")!!
                ) + 1
            else
                position + 1
            val prevRadioPosition = if (position == 0)
                radioAdapter.count - 1
            else if (position == radioAdapter.count - 1)
                position - 1
            else if (position == -1)
                Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                    prefs(Json { ignoreUnknownKeys = true }.decodeFromString<Long>(prefs("MYTV", requireContext()).getString("portal_uid", "")!!).toString(), requireContext())
                        .getString("last_radio_position", "")!!
                ) - 1
            else
                position - 1
            if (k1.a.d.a() > 0)
                k1.a.d.d.b(null, "nextRadioPosition $nextRadioPosition, prevRadioPosition $prevRadioPosition")
            binding.nextName = radioAdapter.getItem(nextRadioPosition).name
            binding.prevName = radioAdapter.getItem(prevRadioPosition).name
            radioAdapter.selectedPosition = position
            // The step buttons go on from the station played last.
            currentPosition = position
            radioAdapter.notifyDataSetChanged()
            // The index is saved as a JSON integer, so the decoding above reads back what is
            // written here.
            prefs(Json { ignoreUnknownKeys = true }.decodeFromString<Long>(prefs("MYTV", requireContext()).getString("portal_uid", "")!!).toString(), requireContext())
                .edit().putString("last_radio_position", Json { ignoreUnknownKeys = true }.encodeToString<Int>(position)).apply()
            lifecycleScope.launch {
                // selectedItem is force-unwrapped, so a null entry at this position throws.
                playRadioItem(this@RadioFragment, selectedItem!!)
            }
        }
        // Keeps selectedIndex in step with D-pad highlighting, which is separate from the clicked
        // station.
        binding.radioListView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedIndex = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        binding.radioListView.setOnFocusChangeListener { _, hasFocus ->
            listFocused = hasFocus
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The try also covers a player that was never created, since reading an unset lateinit throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        try {
            player.reset()
            player.release()
        } catch (e: Exception) {
            k1.a.d.d.a(e)
        }
    }

    // Steps through the list and wraps around at both ends
    private fun moveSelection(move: Int) {
        // With 5 stations, position 4 plus 1 gives 5, which wraps to 0; position 0 minus 1 gives
        // -1, which wraps to 4.
        currentPosition += move
        if (currentPosition >= radioAdapter.count)
            currentPosition = 0
        else if (currentPosition < 0)
            currentPosition = radioAdapter.count - 1
        // The list is set to the previous selectedIndex before the new index is stored, and then
        // the click plays the station at currentPosition.
        binding.radioListView.setSelection(selectedIndex)
        selectedIndex = currentPosition
        binding.radioListView.performItemClick(binding.radioListView.adapter.getView(currentPosition, null, null), currentPosition, currentPosition.toLong())
    }

    @Subscribe
    fun onKeyEvent(event: KeyEventMessage) {
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN ->
                if (selectedIndex == radioAdapter.count - 1 && listFocused)
                    scrollAndSelect(lifecycleScope, binding.radioListView, 0)
            KeyEvent.KEYCODE_DPAD_UP ->
                if (selectedIndex == 0 && listFocused)
                    scrollAndSelect(lifecycleScope, binding.radioListView, radioAdapter.count - 1)
        }
    }

    /**
     * Lets outside listener classes reach the private moveSelection and the private player.
     */
    companion object {
        /** RadioStepClickListener's way in: steps the fragment's station by move. */
        @JvmStatic
        fun moveSelection(fragment: RadioFragment, move: Int) = fragment.moveSelection(move)

        /** Plays a station on the fragment's player: its cmd's address (after any player name). */
        @JvmStatic
        fun playRadioItem(fragment: RadioFragment, item: RadioItem) =
            PlayerLauncher.launch(fragment.requireContext(), fragment.player, AppUtils.encode(item.cmd.orEmpty()))
    }
}
