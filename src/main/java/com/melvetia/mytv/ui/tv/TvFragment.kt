/*
 * Runs a live-TV screen in which a category list, a channel list and a main menu sit over a
 * MediaPlayer that draws to a SurfaceView, with remote-control keys arriving as EventBus messages.
 * A category click loads channels through TvViewModel or CustomTvViewModel observers. A channel
 * click starts a play coroutine and records the choice in per-portal preferences. All screen
 * state, such as favourite mode and the last category and channel positions, is stored as JSON
 * strings in a SharedPreferences file named after the portal uid, which is itself read from the
 * "MYTV" file. onViewCreated must run before any key or click handler, because it creates the
 * player and the three timers that those handlers cancel and replace. A watchdog coroutine polls
 * the player once a second between onResume and onPause.
 */
package com.melvetia.mytv.ui.tv

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.api.model.genre.GenreItem
import com.melvetia.mytv.databinding.FragmentTvBinding
import com.melvetia.mytv.event.KeyEventMessage
import com.melvetia.mytv.player.PlayerCompletionListener
import com.melvetia.mytv.player.PlayerErrorListener
import com.melvetia.mytv.player.PlayerInfoListener
import com.melvetia.mytv.player.PlayerPreparedListener
import com.melvetia.mytv.player.PlayerSurfaceCallback
import com.melvetia.mytv.ui.GeneralViewModel
import com.melvetia.mytv.ui.menu.MainMenuAdapter
import com.melvetia.mytv.ui.tv.adapter.CategoryAdapter
import com.melvetia.mytv.ui.tv.adapter.ShortEpgAdapter
import com.melvetia.mytv.ui.tv.adapter.TvChannelAdapter
import com.melvetia.mytv.utils.animation.Animations
import com.melvetia.mytv.utils.hide
import app.ui.viewmodel.PlayerViewModel as MenuLabels
import com.melvetia.mytv.utils.navigateTo
import com.melvetia.mytv.utils.selectPosition
import com.melvetia.mytv.utils.sharedPreferences
import com.melvetia.mytv.utils.show
import com.melvetia.mytv.utils.showPinDialog
import com.melvetia.mytv.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * Hilt injects the animations field and supplies the view models; everything else is built in
 * onCreateView and onViewCreated, so no member may be used before those have run.
 */
@AndroidEntryPoint
class TvFragment : Hilt_TvFragment() {
    /**
     * Bound in onCreateView and read by every listener and key handler; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTvBinding
    @Inject
    lateinit var animations: Animations
    /**
     * onKeyEvent reads these three flags to decide which list DPAD_UP and DOWN wrap and whether
     * LEFT and RIGHT act; they start false.
     */
    var categoryListFocusable = false
    var channelListFocusable = false
    var mainMenuFocusable = false
    lateinit var tvChannelAdapter: TvChannelAdapter
    lateinit var mainMenuAdapter: MainMenuAdapter
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var shortEpgAdapter: ShortEpgAdapter
    /**
     * Stays -1 until a channel is played, so the first moveChannelSelection(1) lands on index 0
     * (-1 + 1).
     */
    var playingChannelIndex = -1
    /**
     * Updated on every selection in the channel list; keys 2 and 3 pass it straight to getItem, so
     * it must point at a real row when they are pressed.
     */
    var focusedChannelIndex = -1
    var focusedCategoryIndex = -1
    var focusedMainMenuIndex = -1
    /**
     * Scoped to the stalker_navigation graph, so isLoaded and the cached genre list outlive this
     * fragment while the user stays inside that graph.
     */
    val tvViewModel: TvViewModel by navGraphViewModels(com.melvetia.mytv.R.id.stalker_navigation) { defaultViewModelProviderFactory }

    private val mGeneralViewModel: GeneralViewModel by viewModels()
    /**
     * Debounces the short EPG load: each channel selection removes the pending runnable and posts
     * a new one 300 ms later, so fast scrolling only loads EPG for the row where focus stops.
     */
    lateinit var handlerShortEpg: Handler
    lateinit var runnableShortEpg: Runnable
    val customTvViewModel: CustomTvViewModel by viewModels()
    /**
     * Created in onViewCreated and released in onDestroyView; every other user sits between those
     * two calls.
     */
    lateinit var player: MediaPlayer
    /**
     * Set only by a channel click; checkPlayer tests isInitialized, so the watchdog does nothing
     * until a channel has been clicked once.
     */
    lateinit var playedChannel: ChannelItem
    /**
     * kk is clock-hour-of-day (1 to 24), so a time just after midnight formats as 24:05:00 rather
     * than 00:05:00.
     */
    val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd kk:mm:ss")
    /**馫台切换计时器*/
    lateinit var channelPlayTimer: CountDownTimer
    /**之前观看*/
    lateinit var recentlyWatchTimer: CountDownTimer
    /**换台信息栏计时器*/
    lateinit var infoBarTimer: CountDownTimer
    /**
     * Replaced on every checkPlayer call and cancelled in onPause; onResume checks isActive so it
     * does not start a second polling loop on top of a live one.
     */
    lateinit var scopePlayerCheck: CoroutineScope

    /**
     * Clicking the category that is already open only hides the menus; an adult category must pass
     * a PIN first; any other category loads its channels at once.
     */
    private val categoryClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val item = categoryAdapter.items[position]
        // Adult when censored is 1 or the title contains "Adult" in any case, so "ADULT Movies"
        // also needs the PIN.
        val isAdult = item.censored == 1 || item.title.contains("Adult", true)
        if (readPortalPref<Int>("last_tv_category_position") == position) {
            binding.tvMainMenu.hide()
            binding.tvCategoryList.hide()
        } else if (isAdult) {
            // The watcher receives the dialog, the item and the position so it can go on loading
            // that category once the right PIN is typed.
            val dialog = showPinDialog()
            dialog.binding.pinInput.addTextChangedListener(TvCategoryTextWatcher(this, dialog, item, position))
        } else {
            this.loadChannels(item, position)
        }
    }

    /**
     * Favourite-mode counterpart of the category click; the genre header is set before the
     * same-position check, so it updates even when the click only closes the menus.
     */
    private val categoryFavClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val item = categoryAdapter.items[position]
        binding.setGenre(item)
        if (readPortalPref<Int>("last_fav_tv_category_position") == position) {
            binding.tvMainMenu.hide()
            binding.tvCategoryList.hide()
        } else {
            val favCategoryId = item.dbId
            // -99 is the "recently watched" pseudo category
            if (favCategoryId == -99L) {
                // A dbId of -99 sends the click to the recently-watched loader; any other id loads
                // that favourite category.
                lifecycleScope.launch(block = FavChannelsClickContinuation(this@TvFragment, position, item))
            } else {
                lifecycleScope.launch(block = FavCategoryClickContinuation(this@TvFragment, item, position))
            }
        }
    }

    /**
     * Only records the highlighted index; the UP and DOWN keys compare it with 0 and count - 1 to
     * wrap the list.
     */
    private val categorySelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            focusedCategoryIndex = position
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }

    private val categoryFocusListener = CategoryFocusListener(this)

    /**
     * Shows the clicked channel in the header, then either closes the menus (a repeat click on the
     * playing channel) or starts playback, and records the position for the current mode.
     */
    private val channelClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val item = tvChannelAdapter.items[position]
        tvChannelAdapter.selectedPosition = position
        tvChannelAdapter.notifyDataSetChanged()
        binding.setChannel(item)
        binding.setChannelNumber(position + 1)
        playedChannel = item
        // Compares the genre of the last played channel with the last opened category, both as
        // stored strings; favourite mode compares the favourite category ids instead.
        val isSameCategory = readPortalPref<String>("check_play_channel_genre_id") == readPortalPref<String>("last_tv_category_id")
        val lastFavCategoryId = readPortalPref<Long>("last_fav_tv_category_id")
        val isSameFavCategory = lastFavCategoryId == readPortalPref<Long>("check_fav_play_channel_genre_id")
        // Example: channel 5 is playing from "News" and is clicked again in "News" while the list
        // is visible, so the menus close and playback is not restarted; the same index clicked in
        // another category falls through and plays.
        if (playingChannelIndex == position && binding.tvChannelList.visibility == View.VISIBLE && isSameCategory &&
            !readPortalPref<Boolean>("tv_fav_mode") ||
            playingChannelIndex == position && binding.tvChannelList.visibility == View.VISIBLE && isSameFavCategory &&
            readPortalPref<Boolean>("tv_fav_mode")
        ) {
            // The channel is already playing: just close the menus
            binding.tvMainMenu.hide()
            binding.tvCategoryList.hide()
            binding.tvChannelList.hide()
        } else {
            // Playback is started on the IO dispatcher, off the main thread.
            lifecycleScope.launch(Dispatchers.IO, block = ChannelPlayCoroutine(this@TvFragment, item))
        }
        // Updated in both branches, so the next repeat-click test and the up/down zapping both
        // start from this channel.
        playingChannelIndex = position
        // Positions are written only when censored does not equal the string "1", so a censored
        // channel's position and genre are not stored for the next visit.
        if (!item.censored.equals("1")) {
            if (readPortalPref<Boolean>("tv_fav_mode")) {
                writePortalPref("last_fav_tv_channel_position", position)
                // Channels without a favourite category are tagged -99, the recently-watched id,
                // so check_fav_play_channel_genre_id matches that pseudo category.
                if (item.favCategoryId == null) {
                    item.favCategoryId = -99L
                }
                writePortalPref("check_fav_play_channel_genre_id", item.favCategoryId!!)
            } else {
                writePortalPref("last_channel_position", position)
                // tvGenreId!! throws if the channel carries no genre id.
                writePortalPref("check_play_channel_genre_id", item.tvGenreId!!)
            }
        }
        // Every click cancels the pending timer and starts a new 10 s one that ticks every 5 s, so
        // zapping through channels within 10 s restarts the count for the newest item.
        recentlyWatchTimer.cancel()
        recentlyWatchTimer = RecentlyWatchTimer(this@TvFragment, item, 10000L, 5000L).start()
    }

    /**
     * Besides storing the focused index, each selection reschedules the short EPG load for the
     * selected channel.
     */
    private val channelSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val item = tvChannelAdapter.items[position]
            Timber.d(item.name.toString())
            handlerShortEpg.removeCallbacks(runnableShortEpg)
            runnableShortEpg = ShortEpgRunnable(this@TvFragment, item)
            handlerShortEpg.postDelayed(runnableShortEpg, 300L)
            focusedChannelIndex = position
        }

        override fun onNothingSelected(adapterView: AdapterView<*>?) {
        }
    }

    private val channelFocusListener = ChannelFocusListener(this)

    /**
     * Inflates the layout and binds it by hand, registers for key events and publishes this
     * fragment as the companion's instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(com.melvetia.mytv.R.layout.fragment_tv, container, false)
        binding = DataBindingUtil.bind(view)!!
        EventBus.getDefault().register(this)
        // The no-argument Handler uses the calling thread's looper, here the main thread, so the
        // EPG runnables run on the UI thread.
        handlerShortEpg = Handler()
        // An empty runnable so that the first removeCallbacks in the channel selection listener
        // has a value to remove.
        runnableShortEpg = Runnable { }
        binding.tvFragmentLayout.height
        instance = this
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onviewCreated")
        Timber.d("onviewCreated")
        mGeneralViewModel.mainMenu.observe(viewLifecycleOwner, MainMenuObserver(this))
        binding.tvMainMenu.onItemClickListener = MainMenuClickListener(this)
        binding.tvMainMenu.onFocusChangeListener = MainMenuFocusListener(this)
        binding.tvMainMenu.onItemSelectedListener = MainMenuSelectedListener(this)
        player = MediaPlayer()
        val holder = binding.channelVideoView.holder
        // The listener objects are shared ones, and the surface callback hands the holder's
        // surface to this player as it is created.
        player.setOnErrorListener(PlayerErrorListener)
        player.setOnInfoListener(PlayerInfoListener)
        player.setOnCompletionListener(PlayerCompletionListener)
        player.setOnPreparedListener(PlayerPreparedListener)
        holder.addCallback(PlayerSurfaceCallback(player))
        // setupCategoryList writes tv_fav_mode back before setupChannelList reads it again, so
        // both lists are built for the same mode.
        this.setupCategoryList()
        // The Hilt view model is made here on the main thread; the recently-watched save reaches it from IO.
        customTvViewModel.repository
        // Runs only while the graph-scoped view model is not loaded; the loop keeps the id of the
        // last genre with censored == 1, or "-1" when the genre list is missing or has no such
        // genre.
        if (!tvViewModel.isLoaded) {
            var adultGenreId = "-1"
            val resource = tvViewModel.genreList.value
            if (resource != null) {
                val genreJs = resource.data
                if (genreJs != null) {
                    val genres = genreJs.genres
                    if (genres != null) {
                        for (genre in genres) {
                            if (genre.censored == 1) {
                                adultGenreId = genre.id
                            }
                        }
                    }
                }
            }
            lifecycleScope.launch(Dispatchers.IO, block = InitAdultChannelsJob(this@TvFragment, adultGenreId))
        }

        this.setupChannelList()

        tvViewModel.refreshEvent.observe(viewLifecycleOwner, RefreshObserver(this))
        checkPlayer()
        // Observes the full channel list of the portal so the cache observer can store it.
        tvViewModel.getAllChannels(readPortalPref<String>("portal_url")).observe(viewLifecycleOwner, ChannelsCacheObserver())
        // Each of the three timers is built, started and cancelled at once, so later code can call
        // cancel() on the lateinit field and replace it without an uninitialised property.
        channelPlayTimer = object : CountDownTimer(100L, 50L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }.start()
        channelPlayTimer.cancel()
        recentlyWatchTimer = object : CountDownTimer(100L, 50L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }.start()
        recentlyWatchTimer.cancel()
        infoBarTimer = object : CountDownTimer(100L, 50L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }.start()
        infoBarTimer.cancel()
    }

    /**
     * onCreateView has already registered, so the isRegistered check skips a second registration
     * on the first resume; after onPause it registers again and restarts the cancelled watchdog.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (!scopePlayerCheck.isActive) {
            checkPlayer()
        }
    }

    /**
     * Unregistering means keys pressed while paused never reach onKeyEvent; cancelling the scope
     * stops the polling loop.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        scopePlayerCheck.cancel()
    }

    /** Checks every second whether the player stopped and restarts the played channel. */
    private fun checkPlayer() {
        // A fresh Job on every call, so cancelling the old scope in onPause cannot affect the new
        // one.
        scopePlayerCheck = CoroutineScope(Job() + Dispatchers.IO)
        // Counts consecutive polls in which a chosen channel is not playing, and is shared with
        // ViewCreatedPlayJob; a playing player or no chosen channel resets it to 0.
        val count = kotlin.jvm.internal.Ref.IntRef()
        scopePlayerCheck.launch(Dispatchers.IO) {
            while (true) {
                delay(1000L)
                try {
                    // Example: the stream stops for three polls, so a job is launched three times
                    // on the main thread with count 1, 2 and then 3; once playback resumes the
                    // next poll resets the count to 0.
                    if (!player.isPlaying) {
                        if (this@TvFragment::playedChannel.isInitialized) {
                            count.element++
                            lifecycleScope.launch(block = ViewCreatedPlayJob(this@TvFragment, count))
                        } else {
                            count.element = 0
                        }
                    } else {
                        count.element = 0
                    }
                } catch (e: Exception) {
                    // Any exception thrown inside a poll is logged and the loop keeps polling.
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Attaches the list listeners on every call, then picks one of three channel sources: recently
     * watched (-99), the stored positions of a favourite category, or the channels of the last
     * normal genre.
     */
    fun setupChannelList() {
        binding.tvChannelList.onItemClickListener = channelClickListener
        binding.tvChannelList.onItemSelectedListener = channelSelectedListener
        binding.tvChannelList.onFocusChangeListener = channelFocusListener
        if (readPortalPref<Boolean>("tv_fav_mode")) {
            if (readPortalPref<Long>("last_fav_tv_category_id") == -99L) {
                lifecycleScope.launch(block = FavoriteChannelListSetup(this@TvFragment))
            } else {
                customTvViewModel.getChannelPositions(portalUid(), readPortalPref<Long>("last_fav_tv_category_id"))
                    .observe(viewLifecycleOwner, FavChannelsObserver(this))
            }
        } else {
            tvViewModel.getChannels(readPortalPref<String>("last_tv_category_id"))
                .observe(viewLifecycleOwner, ChannelListObserver(this))
        }
    }

    /**
     * Sets the four menu labels and the click listener for the current mode, writes the mode back
     * unchanged, and observes either the favourite categories or the portal's genres.
     */
    fun setupCategoryList() {
        binding.tvCategoryList.onItemSelectedListener = categorySelectedListener
        binding.tvCategoryList.onFocusChangeListener = categoryFocusListener
        if (readPortalPref<Boolean>("tv_fav_mode")) {
            binding.setMenu(MenuLabels(getString(com.melvetia.mytv.R.string.move_channel),
                getString(com.melvetia.mytv.R.string.epg_table),
                getString(com.melvetia.mytv.R.string.delete_fav),
                getString(com.melvetia.mytv.R.string.normal_mode)
            ))
            binding.tvCategoryList.onItemClickListener = categoryFavClickListener
            writePortalPref("tv_fav_mode", true)
            customTvViewModel.getFavCategories(portalUid()).observe(viewLifecycleOwner, FavCategoriesObserver(this))
        } else {
            binding.setMenu(MenuLabels(getString(com.melvetia.mytv.R.string.categories),
                getString(com.melvetia.mytv.R.string.epg_table),
                getString(com.melvetia.mytv.R.string.add_fav),
                getString(com.melvetia.mytv.R.string.fav_mode)
            ))
            binding.tvCategoryList.onItemClickListener = categoryClickListener
            writePortalPref("tv_fav_mode", false)
            tvViewModel.getGenres(readPortalPref<String>("portal_url")).observe(viewLifecycleOwner, GenreListObserver(this))
        }
    }

    /**
     * Called for normal categories directly and after a correct PIN; the observer gets the
     * position and adult flag so it can update the list and the stored state.
     */
    fun loadChannels(item: GenreItem, position: Int) {
        binding.setGenre(item)
        val isAdult = item.censored == 1 || item.title.contains("Adult", true)
        writePortalPref("false", isAdult)
        tvViewModel.getChannels(item.id).observe(viewLifecycleOwner, ChannelsObserver(this, position, isAdult, item))
    }

    /**
     * Returns the last index whose id matches ignoring case, and 0 when none does: ids ["10","20"]
     * give 1 for "20" and 0 for "99".
     */
    fun getCategoryPosition(tvGenreId: String, categoryList: List<GenreItem>): Int {
        var position = 0
        categoryList.forEachIndexed { index, genre ->
            if (genre.id.equals(tvGenreId, true)) {
                position = index
            }
        }
        return position
    }

    /**
     * Same scan as getCategoryPosition but with an exact dbId match; no match also falls back to
     * the first category.
     */
    fun getFavCategoryPosition(favCategoryId: Long, categoryList: List<GenreItem>): Int {
        var position = 0
        categoryList.forEachIndexed { index, genre ->
            if (genre.dbId == favCategoryId) {
                position = index
            }
        }
        return position
    }

    /**按 上/下 健切换channel*/
    fun moveChannelSelection(step: Int) {
        // Wraps at both ends: with 50 channels, index 49 plus 1 becomes 0 and index 0 minus 1
        // becomes 49; with no channels the index becomes 0 and getItem throws, which the catch
        // below logs.
        playingChannelIndex += step
        val count = tvChannelAdapter.count
        if (playingChannelIndex >= count) {
            playingChannelIndex = 0
        } else if (playingChannelIndex < 0) {
            playingChannelIndex = tvChannelAdapter.count - 1
        }
        try {
            binding.setChannel(tvChannelAdapter.getItem(playingChannelIndex))
            binding.setChannelNumber(playingChannelIndex + 1)
            if (readPortalPref<Boolean>("tv_fav_mode")) {
                binding.setGenre(categoryAdapter.getItem(readPortalPref<Int>("last_fav_tv_category_position")))
            } else {
                binding.setGenre(categoryAdapter.getItem(readPortalPref<Int>("last_tv_category_position")))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        val timer: CountDownTimer
        // A visible info bar is cancelled and shown again under an InfoBarRestartTimer; otherwise
        // a ChannelCountdownTimer starts; both run 5 s with 100 ms ticks.
        if (binding.includeInfobar.infoBar.visibility == View.VISIBLE) {
            infoBarTimer.cancel()
            binding.includeInfobar.infoBar.show()
            timer = InfoBarRestartTimer(this, 5000L, 100L)
        } else {
            timer = ChannelCountdownTimer(this, 5000L, 100L)
        }
        infoBarTimer = timer.start()
        // Each key press cancels the pending 150 ms timer, so rapid presses only play the channel
        // where the presses stop.
        channelPlayTimer.cancel()
        channelPlayTimer = object : CountDownTimer(150L, 50L) {
            override fun onFinish() {
                try {
                    binding.tvChannelList.setSelection(playingChannelIndex)
                    focusedChannelIndex = playingChannelIndex
                    val channelList = binding.tvChannelList
                    val view = channelList.adapter.getView(playingChannelIndex, null, null)
                    val position = playingChannelIndex
                    // Playing goes through performItemClick, so channelClickListener does the
                    // playback and saves the preferences exactly as a real click would.
                    channelList.performItemClick(view, position, position.toLong())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }

    fun hideInfoBar() {
        binding.includeInfobar.infoBar.hide()
        infoBarTimer.cancel()
    }

    /**
     * The player is released before the view goes away; the watchdog was already cancelled in
     * onPause.
     */
    override fun onDestroyView() {
        player.release()
        super.onDestroyView()
    }

    @Subscribe
    @SuppressLint("CheckResult")
    fun onKeyEvent(event: KeyEventMessage) {
        // A null key event counts as a first press; held keys produce repeat counts above 0, which
        // ENTER, key 1 and LEFT ignore.
        val isFirstPress = (event.keyEvent?.repeatCount ?: 0) == 0
        when (event.keyCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (!isFirstPress) {
                    return
                }
                // Opens the channel list only when it is GONE; an INVISIBLE list also ends the
                // handler here.
                if (binding.tvChannelList.visibility != View.GONE) {
                    return
                }
                hideInfoBar()
                binding.tvChannelList.show()
                binding.tvChannelList.startAnimation(animations.showAnimation)
                binding.tvChannelList.requestFocus()
            }
            KeyEvent.KEYCODE_MENU -> {
                if (binding.tvMainMenu.visibility == View.VISIBLE) {
                    binding.tvMainMenu.hide()
                    return
                }
                binding.tvMainMenu.show()
            }
            // In favourite mode this opens the channel editor, except in recently watched;
            // otherwise the first press opens the channel list and a press while it is visible
            // adds the category list and the menu.
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_RED -> {
                if (!isFirstPress) {
                    return
                }
                if (readPortalPref<Boolean>("tv_fav_mode")) {
                    if (readPortalPref<Long>("last_fav_tv_category_id") == -99L) {
                        showToast("You can't move in recently watched channels..")
                        return
                    }
                    navigateTo(com.melvetia.mytv.R.id.action_tvFragment_to_editChannelFragment)
                    return
                }
                if (binding.tvChannelList.visibility != View.VISIBLE) {
                    hideInfoBar()
                    binding.tvChannelList.show()
                    binding.tvChannelList.startAnimation(animations.showAnimation)
                    binding.tvChannelList.requestFocus()
                    return
                }
                binding.tvCategoryList.show()
                binding.tvMainMenu.show()
            }
            KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_GREEN -> {
                val bundle = Bundle()
                // The focused channel is passed to the EPG screen as a Parcelable under
                // "epgChannel".
                bundle.putParcelable("epgChannel", tvChannelAdapter.getItem(focusedChannelIndex))
                navigateTo(com.melvetia.mytv.R.id.action_tvFragment_to_epgFragment, bundle)
            }
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_YELLOW -> {
                if (readPortalPref<Boolean>("tv_fav_mode")) {
                    // Removes the focused channel from the favourite list
                    lifecycleScope.launch(Dispatchers.IO) {
                        val channel = tvChannelAdapter.getItem(focusedChannelIndex)
                        customTvViewModel.repository.favChannelDao.deleteChannel(channel.dbId!!)
                        customTvViewModel.deleteChannelPosition(channel.dbId!!)
                        withContext(Dispatchers.Main) {
                            (tvChannelAdapter.items as ArrayList<ChannelItem>).removeAt(focusedChannelIndex)
                        }
                        launch(Dispatchers.Main, block = FavChannelRemovalCoroutine(this@TvFragment))
                    }
                    return
                }
                // In normal mode the focused channel and its 1-based number go to the favourite
                // category picker.
                val bundle = Bundle()
                bundle.putParcelable("favChannel", tvChannelAdapter.getItem(focusedChannelIndex))
                bundle.putInt("favChannelPosition", focusedChannelIndex + 1)
                Navigation.findNavController(requireView())
                    .navigate(com.melvetia.mytv.R.id.action_tvFragment_to_selectFavCategoryFragment, bundle, null, null)
            }
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_PROG_BLUE -> {
                // Flips the stored mode and rebuilds both lists for it; setupCategoryList writes
                // the new mode once more.
                val favMode = !readPortalPref<Boolean>("tv_fav_mode")
                writePortalPref("tv_fav_mode", favMode)
                setupCategoryList()
                setupChannelList()
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                // With no list or menu shown, UP zaps to the next channel index; otherwise it
                // wraps whichever focusable list has reached index 0.
                if (binding.tvChannelList.visibility == View.GONE && binding.tvMainMenu.visibility == View.GONE) {
                    moveChannelSelection(1)
                    return
                }
                // Wrap around from the first item to the last one
                if (focusedChannelIndex == 0 && channelListFocusable) {
                    lifecycleScope.selectPosition(binding.tvChannelList, tvChannelAdapter.count - 1)
                }
                if (focusedCategoryIndex == 0 && categoryListFocusable) {
                    lifecycleScope.selectPosition(binding.tvCategoryList, categoryAdapter.count - 1)
                }
                if (focusedMainMenuIndex == 0 && mainMenuFocusable) {
                    lifecycleScope.selectPosition(binding.tvMainMenu, mainMenuAdapter.count - 1)
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // With nothing shown, DOWN zaps to the previous channel index; otherwise a list
                // sitting on its last row jumps to row 0.
                if (binding.tvChannelList.visibility == View.GONE && binding.tvMainMenu.visibility == View.GONE) {
                    moveChannelSelection(-1)
                    return
                }
                // Wrap around from the last item to the first one
                if (focusedCategoryIndex == categoryAdapter.count - 1 && categoryListFocusable) {
                    lifecycleScope.selectPosition(binding.tvCategoryList, 0)
                }
                if (focusedChannelIndex == tvChannelAdapter.count - 1 && channelListFocusable) {
                    lifecycleScope.selectPosition(binding.tvChannelList, 0)
                }
                if (focusedMainMenuIndex == mainMenuAdapter.count - 1 && mainMenuFocusable) {
                    lifecycleScope.selectPosition(binding.tvMainMenu, 0)
                }
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // The first LEFT press opens the channel list; a press while that list is visible
                // adds the category list and the main menu.
                if (isFirstPress && !mainMenuFocusable) {
                    if (binding.tvChannelList.visibility == View.VISIBLE) {
                        binding.tvCategoryList.show()
                        binding.tvMainMenu.show()
                        return
                    }
                    hideInfoBar()
                    binding.tvChannelList.show()
                    binding.tvChannelList.startAnimation(animations.showAnimation)
                    binding.tvChannelList.requestFocus()
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // From the main menu, RIGHT moves focus to the category list and shows it together
                // with the channel list.
                if (mainMenuFocusable) {
                    binding.tvCategoryList.requestFocus()
                    binding.tvCategoryList.show()
                    binding.tvChannelList.show()
                }
            }
        }
    }

    /** Preference values are stored as JSON strings; the portal uid names the per-portal preference file. */
    private inline fun <reified T> readPref(name: String, key: String): T {
        val value = sharedPreferences(name, requireContext()).getString(key, "")
        // A new lenient Json is built per read, so a stored "42" decodes as Int 42 and "true" as
        // Boolean true, whatever T the caller asks for.
        return Json { isLenient = true }.decodeFromString(value!!)
    }

    /**
     * Every readPortalPref and writePortalPref call reads this uid again from the "MYTV" file.
     */
    private fun portalUid(): Long = readPref("MYTV", "portal_uid")

    /**
     * The file name is the uid in decimal, so uid 7 reads from the preferences file "7".
     */
    private inline fun <reified T> readPortalPref(key: String): T = readPref(portalUid().toString(), key)

    /**
     * Values are JSON-encoded so readPortalPref can decode the same type: true is stored as
     * "true"; apply() updates memory at once and writes to disk in the background.
     */
    private inline fun <reified T> writePortalPref(key: String, value: T) {
        val preferences = sharedPreferences(portalUid().toString(), requireContext())
        val encoded = Json { isLenient = true }.encodeToString(value)
        val editor = preferences.edit()
        editor.putString(key, encoded)
        editor.apply()
    }

    // Names the TV jobs and MainActivity use for the members above.
    val viewModel: TvViewModel
        get() = tvViewModel

    /**
     * Throws UninitializedPropertyAccessException until a channel has been clicked.
     */
    val currentChannel: ChannelItem
        get() = playedChannel

    val timeFormatter: DateTimeFormatter
        get() = dateTimeFormatter

    /**
     * Reads and writes the same field as getChannelAdapter and setChannelAdapter, so a change
     * through either is seen by both.
     */
    var channelAdapter: TvChannelAdapter
        get() = tvChannelAdapter
        set(value) {
            tvChannelAdapter = value
        }

    /**
     * The JvmName gives this function its own JVM name, so it does not clash with the getter and
     * setter generated for channelAdapter.
     */
    @JvmName("channelAdapterOf")
    fun getChannelAdapter(): TvChannelAdapter = tvChannelAdapter

    @JvmName("channelAdapterTo")
    fun setChannelAdapter(adapter: TvChannelAdapter) {
        tvChannelAdapter = adapter
    }

    @JvmName("categoryAdapterOf")
    fun getCategoryAdapter(): CategoryAdapter = categoryAdapter

    @JvmName("customTvViewModelOf")
    fun getCustomTvViewModel(): CustomTvViewModel = customTvViewModel

    @JvmName("bindingOf")
    fun getBinding(): FragmentTvBinding = binding

    /**
     * Returns the same field as getBinding.
     */
    fun requireBinding(): FragmentTvBinding = binding

    fun findCategoryIndex(tvGenreId: String, categoryList: List<GenreItem>): Int = getCategoryPosition(tvGenreId, categoryList)

    /**
     * Gives the same result as findFavCategoryIndex; both call getFavCategoryPosition.
     */
    fun findCategoryIndexById(favCategoryId: Long, categoryList: List<GenreItem>): Int = getFavCategoryPosition(favCategoryId, categoryList)

    fun findFavCategoryIndex(favCategoryId: Long, categoryList: List<GenreItem>): Int = getFavCategoryPosition(favCategoryId, categoryList)

    /** The screen as the channel play job (playChannel) receives it. */
    class ChannelClickListener(val fragment: TvFragment)

    /** The screen as the favourite category click jobs receive it. */
    class FavCategoryClickListener(val fragment: TvFragment)

    companion object {
        // Set in onCreateView and never cleared here, so it keeps the last created screen.
        var instance: TvFragment? = null

        /** The current TV screen (instance), as MainActivity and the TV jobs read it. */
        val fragment: TvFragment
            get() = instance!!

        // Hands out the fragment's player, which is valid only between onViewCreated and
        // onDestroyView.
        fun getPlayer(fragment: TvFragment): MediaPlayer = fragment.player
    }
}
