/*
 * Drives the video-on-demand screen, which shows a category list beside a movie grid. It runs in
 * one of two modes: a normal mode that pages movies from the portal, and a favourites mode backed
 * by the local movie database. The mode is a JSON-encoded boolean stored under vod_fav_mode, in a
 * preferences file named by the portal_uid kept in the MYTV preferences. setupCategoryList and
 * setupMovieGrid install different listeners for each mode, so both must run again whenever the
 * mode flips. Key presses arrive as EventBus KeyEventMessages, while focus and selection listeners
 * keep the position and flag fields that the key handlers and the paging logic read.
 */
package com.melvetia.mytv.ui.vod

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.movie.MovieItem
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import app.ui.viewmodel.PlayerViewModel as FavCategoriesHolder
import com.melvetia.mytv.databinding.FragmentVodBinding
import com.melvetia.mytv.event.KeyEventMessage
import com.melvetia.mytv.ui.GeneralViewModel
import com.melvetia.mytv.ui.menu.MainMenuAdapter
import app.vod.ui.adapter.MovieAdapter
import app.vod.ui.adapter.MovieCategoryAdapter
import app.vod.ui.VodCategoryObserver
import app.vod.ui.loadFavMovies
import app.db.dao.deleteMovie
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class VodFragment : Hilt_VodFragment() {
    private val generalViewModel: GeneralViewModel by viewModels()
    val vodViewModel: VodViewModel by viewModels()
    private val customVodViewModel: CustomVodViewModel by viewModels()
    lateinit var mainMenuAdapter: MainMenuAdapter
    lateinit var movieCategoryAdapter: MovieCategoryAdapter
    lateinit var movieAdapter: MovieAdapter
    lateinit var binding: FragmentVodBinding
    /**
     * Set by mainMenuFocusListener to whether the category list holds focus; the up/down
     * wrap-around in onKeyEvent acts only while it is true.
     */
    var hasMorePages: Boolean = false
    /**
     * Tracks whether the movie grid holds focus; the yellow/3 key acts on the selected movie only
     * while it is true.
     */
    var isSearchActive = false
    /**
     * Page number for the next normal-mode fetchMovies call. It is reset to 1 when a category
     * loads and incremented each time the selection nears the end of the grid.
     */
    var categoryPage = 1
    /**
     * Both positions stay -1 until the list or the grid reports a selection.
     */
    var selectedCategoryPosition: Int = -1
    var selectedMoviePosition: Int = -1
    /**
     * Adapter position of the category whose movies are shown in normal mode; paging and movie
     * clicks look the category up by this value.
     */
    var lastCategoryPosition: Int = -1
    /**
     * Adapter count at which the last page request was sent, so one approach to the grid's end
     * sends one request. loadMoviesForCategory sets it back to -1 so the first approach for a new
     * category always fires.
     */
    private var lastPagedCount: Int = -1
    private val categorySelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Read by the DPAD up/down handler to tell when the selection sits on the first or
                // last entry.
                selectedCategoryPosition = position
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    private val categoryClickListener =
        AdapterView.OnItemClickListener { _, view, position, id ->
            val holder = movieCategoryAdapter.items[position]
            // A category with censored == 1, or named Adult in any letter case, loads only through
            // the PIN dialog. The watcher on the dialog's pin field receives the fragment, the
            // dialog, the category and its position.
            if (holder.censored == 1 || holder.name.equals("Adult", true)) {
                val alertDialog = AppUtils.showPinDialog(this@VodFragment)
                val pinWatcher =
                    PinTextWatcher(this@VodFragment,alertDialog, holder, position)
                alertDialog.binding.pin.addTextChangedListener(pinWatcher)
            } else {
                loadMoviesForCategory(this@VodFragment, holder, position)

            }

        }
    private val movieSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedMoviePosition = position
                // Load the next page when the selection nears the end of the grid
                if (position > movieAdapter.count - 11 && movieAdapter.count != lastPagedCount) {
                    // Example: with 40 movies loaded, selecting position 30 (above 40 - 11 = 29)
                    // records 40 and requests the next page. Further selections do nothing until
                    // the adapter count differs from 40.
                    lastPagedCount = movieAdapter.count
                    categoryPage++
                    val value = movieCategoryAdapter.getItem(lastCategoryPosition).id
                    // The portal URL comes from the per-portal preferences file, whose name is the
                    // portal_uid read from the MYTV file; both values are stored JSON-encoded and
                    // decoded here.
                    vodViewModel.fetchMovies(
                        Json { }.decodeFromString<String>(
                            AppUtils.getPrefs(
                                Json { }.decodeFromString<Long>(
                                    AppUtils.getPrefs("MYTV", requireContext())
                                        .getString("portal_uid", "")!!
                                ).toString(),
                                requireContext()
                            ).getString("portal_url", "")!!
                        ),
                        value,
                        "added",
                        categoryPage
                    ).observe(
                        viewLifecycleOwner,
                        FetchMoviesObserver
                    )
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    private val movieClickListener =
        AdapterView.OnItemClickListener { _, view, position, id ->
            val holder = movieAdapter.items[position]
            val bundle = Bundle()
            // In normal mode the category comes from lastCategoryPosition; in favourites mode it
            // comes from the position saved by favCategoryClickListener under
            // last_fav_vod_category_position.
            val categoryItem = if (!Json { }.decodeFromString<Boolean>(
                    AppUtils.getPrefs(
                        Json { }.decodeFromString<Long>(
                            AppUtils.getPrefs("MYTV", requireContext())
                                .getString("portal_uid", "")!!
                        ).toString(),
                        requireContext()
                    ).getString("vod_fav_mode", "")!!
                )
            )
                movieCategoryAdapter.getItem(
                    lastCategoryPosition
                )
            else movieCategoryAdapter.getItem(
                Json { }.decodeFromString<Int>(
                    AppUtils.getPrefs(
                        Json { }.decodeFromString<Long>(
                            AppUtils.getPrefs("MYTV", requireContext())
                                .getString("portal_uid", "")!!
                        ).toString(),
                        requireContext()
                    ).getString("last_fav_vod_category_position", "")!!
                )
            )
            bundle.putParcelable(
                "movieCategory",
                categoryItem
            )
            bundle.putParcelable("movie", holder)
            // The info destination receives the category and the clicked movie under the keys
            // movieCategory and movie.
            AppUtils.navigate(
                this@VodFragment,
                R.id.action_vodFragment_to_vodInfoFragment,
                bundle
            )

        }

    private val favCategoryClickListener =
        AdapterView.OnItemClickListener { _, view, position, id ->
            val holder = movieCategoryAdapter.items[position]
            // The clicked category becomes the binding's category variable, as
            // loadMoviesForCategory does in normal mode.
            binding.category = holder
            lifecycleScope.launch {
                movieCategoryAdapter.selectedPosition = position
                movieCategoryAdapter.notifyDataSetChanged()
            }
            // Saving the position lets a later movie click find this favourites category again
            // through movieClickListener.
            AppUtils.getPrefs(
                Json { }.decodeFromString<Long>(
                    AppUtils.getPrefs("MYTV", requireContext())
                        .getString("portal_uid", "")!!
                ).toString(),
                requireContext()
            ).edit()
                .putString("last_fav_vod_category_position", Json { }.encodeToString(position))
                .apply()
            // Launched in the lifecycle scope, so the load is cancelled if the fragment is
            // destroyed first.
            lifecycleScope.launch { loadFavMovies(holder, position) }


        }
    private val favMovieSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Unlike movieSelectedListener, recording a selection here never requests another
                // page.
                selectedMoviePosition = position
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    /**
     * Installed on the category list by setupCategoryList, so hasMorePages ends up tracking that
     * list's focus.
     */
    private val mainMenuFocusListener =
        View.OnFocusChangeListener { _, hasFocus -> hasMorePages = hasFocus }

    /** The custom view model, for the favourite loaders. */
    fun getCustomViewModel() = customVodViewModel

    /**
     * Installed on the movie grid by setupMovieGrid, so isSearchActive ends up tracking the grid's
     * focus.
     */
    private val gridFocusListener =
        View.OnFocusChangeListener { _, hasFocus -> isSearchActive = hasFocus }

    /**
     * Wires the category list for the mode stored in vod_fav_mode. It is called from onViewCreated
     * and again after the blue/4 key flips the mode, and each call replaces the previous click
     * listener.
     */
    private fun setupCategoryList() {
        binding.movieCategoryList.onItemSelectedListener = categorySelectedListener
        binding.movieCategoryList.onFocusChangeListener = mainMenuFocusListener
        if (Json { }.decodeFromString<Boolean>(
                AppUtils.getPrefs(
                    Json { }.decodeFromString<Long>(
                        AppUtils.getPrefs("MYTV", requireContext())
                            .getString("portal_uid", "")!!
                    ).toString(),
                    requireContext()
                ).getString("vod_fav_mode", "")!!
            )
        ) {
            // Favourites mode: the menu labels offer deletion and the switch back to normal mode.
            // List clicks go to favCategoryClickListener, and category positions are observed from
            // customVodViewModel for this portal uid.
            binding.menu = FavCategoriesHolder(
                getString(R.string.categories),
                getString(R.string.search),
                getString(R.string.delete_fav),
                getString(R.string.normal_mode),
            )
            binding.movieCategoryList.onItemClickListener = favCategoryClickListener
            AppUtils.getPrefs(
                Json { }.decodeFromString<Long>(
                    AppUtils.getPrefs("MYTV", requireContext())
                        .getString("portal_uid", "")!!
                ).toString(),
                requireContext()
            ).edit()
                .putString("vod_fav_mode", Json { }.encodeToString(true))
                .apply()
            customVodViewModel.getCategoryPositions(
                Json { }.decodeFromString<Long>(
                    AppUtils.getPrefs("MYTV", requireContext())
                        .getString("portal_uid", "")!!
                )
            ).observe(viewLifecycleOwner, app.vod.ui.FavCategoriesHolder(this))
        } else {
            // Normal mode: the labels offer adding a favourite and the switch to favourites mode.
            // Categories are fetched from the portal URL and handed to VodCategoryObserver.
            binding.menu = FavCategoriesHolder(
                getString(R.string.categories),
                getString(R.string.search),
                getString(R.string.add_fav),
                getString(R.string.fav_mode),
            )
            binding.movieCategoryList.onItemClickListener = categoryClickListener
            AppUtils.getPrefs(
                Json { }.decodeFromString<Long>(
                    AppUtils.getPrefs("MYTV", requireContext())
                        .getString("portal_uid", "")!!
                ).toString(),
                requireContext()
            ).edit()
                .putString("vod_fav_mode", Json { }.encodeToString(false))
                .apply()
            vodViewModel.fetchCategories(
                Json { }.decodeFromString<String>(
                    AppUtils.getPrefs(
                        Json { }.decodeFromString<Long>(
                            AppUtils.getPrefs("MYTV", requireContext())
                                .getString("portal_uid", "")!!
                        ).toString(),
                        requireContext()
                    ).getString("portal_url", "")!!
                )
            ).observe(viewLifecycleOwner, VodCategoryObserver(this))
        }

    }


    /**
     * Only the selection listener depends on the mode; the focus and click listeners are the same
     * in both modes.
     */
    private fun setupMovieGrid() {
        binding.vodGridView.onFocusChangeListener = gridFocusListener
        binding.vodGridView.onItemClickListener = movieClickListener
        if (Json { }.decodeFromString<Boolean>(
                AppUtils.getPrefs(
                    Json { }.decodeFromString<Long>(
                        AppUtils.getPrefs("MYTV", requireContext())
                            .getString("portal_uid", "")!!
                    ).toString(),
                    requireContext()
                ).getString("vod_fav_mode", "")!!
            )
        ) binding.vodGridView.onItemSelectedListener = favMovieSelectedListener
        else
            binding.vodGridView.onItemSelectedListener = movieSelectedListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_vod, container, false)
        // The check is needed because onStart registers as well, and EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // bind attaches the generated binding to the view inflated just above, so binding is ready
        // before onViewCreated runs.
        binding = DataBindingUtil.bind(root)!!
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading a property forces the lazily created custom view model to be built now.
        customVodViewModel.repository
        // An observer with an empty body keeps generalStates active for the view's lifetime
        // without reacting to its values.
        generalViewModel.generalStates.observe(viewLifecycleOwner) {}
        // Main menu clicks and focus changes get listeners that do nothing.
        binding.vodMainMenu.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
        }
        binding.vodMainMenu.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
        setupCategoryList()
        setupMovieGrid()
        // Only normal mode feeds the grid from this LiveData; updates that arrive in favourites
        // mode are ignored.
        vodViewModel.movies.observe(viewLifecycleOwner) {
            if (!Json { }.decodeFromString<Boolean>(
                    AppUtils.getPrefs(
                        Json { }.decodeFromString<Long>(
                            AppUtils.getPrefs("MYTV", requireContext())
                                .getString("portal_uid", "")!!
                        ).toString(),
                        requireContext()
                    ).getString("vod_fav_mode", "")!!
                )
            ) {

                // The first non-empty list that arrives before any adapter exists builds the
                // adapter and moves focus into the grid.
                if (!::movieAdapter.isInitialized && it.isNotEmpty()) {
                    movieAdapter = MovieAdapter(requireContext(), it)
                    binding.vodGridView.adapter = movieAdapter
                    movieAdapter.notifyDataSetChanged()
                    binding.vodGridView.requestFocus()
                    return@observe
                }
                // A null adapter means loadMoviesForCategory has just cleared the grid, so a new
                // adapter is built even for an empty list. With an adapter already in place, an
                // empty list leaves the grid untouched.
                if (binding.vodGridView.adapter == null) {
                    movieAdapter = MovieAdapter(requireContext(), it)
                    binding.vodGridView.adapter = movieAdapter
                } else {
                    if (it.isEmpty()) return@observe
                }
                movieAdapter.notifyDataSetChanged()

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Registers again when the fragment restarts after onDestroyView, guarded as in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also unregistered in onDestroyView, so events stop arriving once its view is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onKeyEvent(message: KeyEventMessage) {
        // True only for the first event of a press, so holding a key does not repeat the actions
        // that check it.
        val onKeyDown = message.keyEvent != null && message.keyEvent.repeatCount == 0
        when (
            message.keyCode
        ) {
            // Wrap the category list selection around at its ends
            KeyEvent.KEYCODE_DPAD_UP -> {
                // Example: with 20 categories and the list focused, up on position 0 scrolls to
                // 19, and down on 19 scrolls back to 0.
                if (selectedCategoryPosition == 0 && hasMorePages) {
                    AppUtils.scrollToPosition(
                        lifecycleScope,
                        binding.movieCategoryList,
                        movieCategoryAdapter.count - 1
                    )
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (selectedCategoryPosition == movieCategoryAdapter.count - 1 && hasMorePages)
                    AppUtils.scrollToPosition(lifecycleScope, binding.movieCategoryList, 0)

            }
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_RED -> {
                // Red or 1 shows or hides the category list. The grid loses a column when the list
                // shows and gains one when it hides, and the left/right focus links bypass the
                // hidden list.
                if (onKeyDown) {
                    val categoryList: View = binding.movieCategoryList
                    if (categoryList.visibility == View.GONE) {
                        AppUtils.show(categoryList)
                    } else {
                        AppUtils.hide(categoryList)
                    }
                    if (binding.movieCategoryList.visibility == View.VISIBLE) {
                        binding.vodGridView.numColumns = binding.vodGridView.numColumns - 1
                        binding.vodGridView.nextFocusLeftId = R.id.movieCategoryList
                        binding.vodMainMenu.nextFocusRightId = R.id.movieCategoryList
                    } else {
                        binding.vodGridView.numColumns = binding.vodGridView.numColumns + 1
                        binding.vodGridView.nextFocusLeftId = R.id.vodMainMenu
                        binding.vodMainMenu.nextFocusRightId = R.id.vodGridView
                    }
                }
            }
            KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_GREEN -> {
                // Green or 2 opens search on every event, repeats included.
                AppUtils.navigate(this, R.id.action_vodFragment_to_vodSearchFragment)
            }
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_YELLOW -> {
                // Yellow or 3 acts only while the grid has focus.
                if (isSearchActive && onKeyDown) {
                    if (Json { }.decodeFromString<Boolean>(
                            AppUtils.getPrefs(
                                Json { }.decodeFromString<Long>(
                                    AppUtils.getPrefs("MYTV", requireContext())
                                        .getString("portal_uid", "")!!
                                ).toString(),
                                requireContext()
                            ).getString("vod_fav_mode", "")!!
                        )
                    ) {
                        // In favourites mode the selected movie is deleted from the database and
                        // then from the adapter's list. The position is copied first because
                        // selectedMoviePosition can change before the coroutine runs.
                        val movie = movieAdapter.getItem(selectedMoviePosition)
                        val deletePosition = selectedMoviePosition
                        lifecycleScope.launch {
                            customVodViewModel.repository.movieDao.deleteMovie(movie)
                            (movieAdapter.items as ArrayList<MovieItem>).removeAt(deletePosition)
                            movieAdapter.notifyDataSetChanged()
                        }
                        return
                    }
                    // In normal mode the selected movie is passed under the key favMovie to the
                    // selectFavVod destination.
                    val bundle = Bundle()
                    bundle.putParcelable("favMovie", movieAdapter.getItem(selectedMoviePosition))
                    AppUtils.navigate(
                        this,
                        R.id.action_vodFragment_to_selectFavVodFragment,
                        bundle
                    )
                }
            }
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_PROG_BLUE -> {
                if (onKeyDown) {
                    // Blue or 4 flips the stored mode and saves it, then rewires the list and
                    // grid. setupCategoryList then loads the categories for the new mode.
                    val favMode = !Json { }.decodeFromString<Boolean>(
                        AppUtils.getPrefs(
                            Json { }.decodeFromString<Long>(
                                AppUtils.getPrefs("MYTV", requireContext())
                                    .getString("portal_uid", "")!!
                            ).toString(),
                            requireContext()
                        ).getString("vod_fav_mode", "")!!
                    )
                    AppUtils.getPrefs(
                        Json { }.decodeFromString<Long>(
                            AppUtils.getPrefs("MYTV", requireContext())
                                .getString("portal_uid", "")!!
                        ).toString(),
                        requireContext()
                    )
                        .edit()
                        .putString("vod_fav_mode", Json { }.encodeToString(favMode))
                        .apply()
                    setupCategoryList()
                    setupMovieGrid()
                }

            }


        }
    }


    companion object {
        /**
         * Starts normal-mode loading of one category. It clears the cached movie list and detaches
         * the grid adapter, so the movies observer in onViewCreated builds a fresh one. It then
         * highlights the category and requests page 1 from the portal.
         */
        fun loadMoviesForCategory(
            fragment: VodFragment,
            holder: MovieCategoryItem,
            position: Int
        ) {
            fragment.binding.category = holder
            fragment.vodViewModel.cachedMovies = ArrayList()
            fragment.vodViewModel.movies.value = fragment.vodViewModel.cachedMovies
            fragment.binding.vodGridView.adapter = null
            fragment.movieCategoryAdapter.selectedPosition = position
            fragment.movieCategoryAdapter.notifyDataSetChanged()
            fragment.vodViewModel.fetchMovies(
                Json { }.decodeFromString<String>(
                    AppUtils.getPrefs(
                        Json { }.decodeFromString<Long>(
                            AppUtils.getPrefs("MYTV", fragment.requireContext())
                                .getString("portal_uid", "")!!
                        ).toString(),
                        fragment.requireContext()
                    ).getString("portal_url", "")!!
                ),
                holder.id,
                "added",
                1
            ).observe(
                fragment.viewLifecycleOwner,
                FetchMoviesObserver
            )
            // Paging state is reset, so the next approach to the grid's end asks for page 2 of
            // this category.
            fragment.categoryPage = 1
            fragment.lastPagedCount = -1
            fragment.lastCategoryPosition = position
            // Only positions of categories that are neither censored nor named Adult are saved as
            // last_vod_category_position.
            if (holder.censored != 1 && !holder.name.equals("Adult", true))
                AppUtils.getPrefs(
                    Json { }.decodeFromString<Long>(
                        AppUtils.getPrefs("MYTV", fragment.requireContext())
                            .getString("portal_uid", "")!!
                    ).toString(),
                    fragment.requireContext()
                ).edit()
                    .putString("last_vod_category_position", Json { }.encodeToString(position))
                    .apply()
        }

        /**
         * Shared by every fetchMovies call. Its body ignores the value, so observing only keeps
         * each request's LiveData active for the view lifecycle.
         */
        private val FetchMoviesObserver = Observer<Any> {

        }
    }
}
