/*
 * Drives the series browsing screen, with a main menu, a category list and a series grid that
 * pages in more items as the selection nears its end. Every setting is kept as a JSON string in a
 * preferences file whose name is the portal uid read from the "MYTV" file, through readPref and
 * writePref. A stored "series_fav_mode" flag picks which listeners, labels and data sources the
 * list and grid use, and key 4 or the blue key flips it and rebuilds both. Remote-control keys
 * arrive as KeyEventMessage through EventBus while the fragment is started.
 */
package com.melvetia.mytv.ui.series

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
import androidx.lifecycle.viewModelScope
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.series.SeriesItem
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import com.melvetia.mytv.ui.GeneralViewModel
import com.melvetia.mytv.event.KeyEventMessage
import app.ui.viewmodel.PlayerViewModel
import app.databinding.FragmentSeriesBinding
import app.series.adapter.SeriesAdapter
import app.series.adapter.SeriesCategoryAdapter
import app.series.category.BaseFragment
import app.series.category.CategoryPositionObserver
import app.series.category.GeneralStatesObserver
import app.series.category.MainMenuClickListener
import app.series.category.MainMenuFocusListener
import app.series.category.SeriesCategoryObserver
import com.melvetia.mytv.ui.menu.MainMenuAdapter
import app.util.AppUtils.getPrefs
import com.melvetia.mytv.utils.hide
import com.melvetia.mytv.utils.navigateTo
import app.util.AppUtils.scrollAndSelect as selectPosition
import com.melvetia.mytv.utils.show
import app.series.category.favSeriesCategoryClick
import app.series.category.delete
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Main series browsing screen with category list, main menu, and series grid.
 */
class SeriesFragment : BaseFragment() {

    private val generalViewModel: GeneralViewModel by viewModels()
    /**
     * Holds the categories, the seriesItems list and the itemList that the normal-mode listeners
     * load into.
     */
    val seriesViewModel: SeriesViewModel by viewModels()
    /**
     * Used in favourite mode, for the per-portal category positions and the repository that
     * favourites are deleted from.
     */
    val customSeriesViewModel: CustomSeriesViewModel by viewModels()

    /**
     * Set in onCreateView, so any listener or observer that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSeriesBinding
    lateinit var mainMenuAdapter: MainMenuAdapter
    lateinit var seriesCategoryAdapter: SeriesCategoryAdapter
    /**
     * Created by the seriesItems observer in onViewCreated, either on the first non-empty list or
     * whenever the grid has no adapter.
     */
    lateinit var seriesAdapter: SeriesAdapter

    /**
     * Stays -1 until a category row is selected; the DPAD wrap checks compare it with the first
     * and last index.
     */
    private var selectedCategoryPosition = -1
    /**
     * Read by handleFavoriteKey to pick the series that the favourite key acts on.
     */
    var selectedSeriesPosition = -1
    /**
     * True only while the category list has focus, so DPAD wrapping never fires from the menu or
     * the grid.
     */
    private var hasMoreCategories = false
    /**
     * One-based page for loadSeriesItems; a category click resets it to 1 and paging near the
     * grid's end raises it.
     */
    private var seriesPage = 1
    /**
     * True while the series grid has focus; handleFavoriteKey does nothing otherwise.
     */
    private var favoriteKeyHandling = false

    private val categorySelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedCategoryPosition = position
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val categoryFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        hasMoreCategories = hasFocus
    }

    /**
     * Normal-mode category click: it empties itemList and removes the grid adapter, which makes
     * the seriesItems observer build a fresh SeriesAdapter for the new category.
     */
    private val categoryClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val category = seriesCategoryAdapter.items[position]
        binding.seriesCategory = category
        seriesPage = 1
        // The grid starts again empty for the new category, and the category row is highlighted.
        seriesViewModel.itemList = ArrayList()
        binding.seriesGridView.adapter = null
        seriesCategoryAdapter.selectedPosition = position
        seriesCategoryAdapter.notifyDataSetChanged()
        // The position is saved so that seriesSelectedListener can find this category's id again
        // when it loads later pages.
        writePref("${readPref<Long>("MYTV", "portal_uid")}", "last_series_category_position", position)
        // The empty observer only keeps the returned LiveData active for the view's lifetime; the
        // grid itself is refreshed by the seriesItems observer.
        seriesViewModel.loadSeriesItems(
            readPref<String>("${readPref<Long>("MYTV", "portal_uid")}", "portal_url"),
            category.id!!, seriesPage
        ).observe(viewLifecycleOwner, Observer { })
    }

    /**
     * Favourite-mode category click; its position goes under a separate key, so each mode
     * remembers its own last category.
     */
    private val favoriteCategoryClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val category = seriesCategoryAdapter.items[position]
        binding.seriesCategory = category
        lifecycleScope.launch {
            favSeriesCategoryClick(CategoryClickListener(this@SeriesFragment), category, position)
        }
        writePref("${readPref<Long>("MYTV", "portal_uid")}", "last_fav_series_category_position", position)
    }

    /**
     * Paging listener for normal mode. Example: with 40 items, selecting position 30 passes 40 -
     * 11 = 29, so page 2 is requested for the category at the saved last_series_category_position.
     */
    private val seriesSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedSeriesPosition = position
            // Load the next page once the selection gets close to the end of the grid
            if (position > seriesAdapter.count - 11) {
                seriesPage++
                val categoryId = (seriesCategoryAdapter.getItem(
                    readPref<Int>("${readPref<Long>("MYTV", "portal_uid")}", "last_series_category_position")
                ) as SeriesCategoryItem).id
                seriesViewModel.loadSeriesItems(
                    readPref<String>("${readPref<Long>("MYTV", "portal_uid")}", "portal_url"),
                    categoryId!!, seriesPage
                ).observe(viewLifecycleOwner, Observer { })
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Favourite-mode grid listener; it tracks the position and does no paging.
     */
    private val seriesPositionListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedSeriesPosition = position
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Opens the episodes screen with the chosen SeriesItem passed as the "series" parcelable.
     */
    private val seriesClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val bundle = Bundle()
        bundle.putParcelable("series", seriesAdapter.getItem(position) as SeriesItem)
        navigateTo(R.id.action_seriesFragment_to_episodesFragment, bundle)
    }

    private val seriesFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        favoriteKeyHandling = hasFocus
    }

    /**
     * Reads the mode flag and wires the category list to match. Favourite mode observes the
     * per-portal category positions; normal mode observes the fetched categories.
     */
    fun setupCategoryList() {
        binding.seriesCategoryList.onItemSelectedListener = categorySelectedListener
        binding.seriesCategoryList.onFocusChangeListener = categoryFocusListener

        if (readPref<Boolean>("${readPref<Long>("MYTV", "portal_uid")}", "series_fav_mode")) {
            binding.playerViewModel = PlayerViewModel(
                getString(R.string.categories), getString(R.string.search),
                getString(R.string.delete_fav), getString(R.string.normal_mode)
            )
            binding.seriesCategoryList.onItemClickListener = favoriteCategoryClickListener
            writePref("${readPref<Long>("MYTV", "portal_uid")}", "series_fav_mode", true)
            customSeriesViewModel.observeCategoryPositions(readPref<Long>("MYTV", "portal_uid"))
                .observe(viewLifecycleOwner, CategoryPositionObserver(this))
        } else {
            binding.playerViewModel = PlayerViewModel(
                getString(R.string.categories), getString(R.string.search),
                getString(R.string.add_fav), getString(R.string.fav_mode)
            )
            binding.seriesCategoryList.onItemClickListener = categoryClickListener
            writePref("${readPref<Long>("MYTV", "portal_uid")}", "series_fav_mode", false)
            val portalUrl = readPref<String>("${readPref<Long>("MYTV", "portal_uid")}", "portal_url")
            // Fetch the categories only when none are loaded yet
            if (seriesViewModel.categories.value?.data == null) {
                // Runs in viewModelScope, so the fetch is tied to the ViewModel rather than to
                // this view.
                seriesViewModel.viewModelScope.launch { seriesViewModel.fetchCategories(portalUrl) }
            }
            seriesViewModel.categories.observe(viewLifecycleOwner, SeriesCategoryObserver(this))
        }
    }

    /**
     * Favourite mode gets the listener without paging, because favourites are not loaded page by
     * page.
     */
    fun setupSeriesGrid() {
        binding.seriesGridView.onFocusChangeListener = seriesFocusListener
        binding.seriesGridView.onItemClickListener = seriesClickListener
        binding.seriesGridView.onItemSelectedListener =
            if (readPref<Boolean>("${readPref<Long>("MYTV", "portal_uid")}", "series_fav_mode"))
                seriesPositionListener else seriesSelectedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_series, container, false)
        // Registering here and again in onStart is guarded by isRegistered, because EventBus
        // throws when a subscriber registers twice.
        EventBus.getDefault().register(this)
        // The !! throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view models are made here, on the main thread, before any coroutine reads them.
        customSeriesViewModel.repository
        // The main menu's click and focus handling and the general states are handled by helper
        // classes that get this fragment.
        generalViewModel.generalStates.observe(viewLifecycleOwner, GeneralStatesObserver(this))
        binding.seriesMainMenu.onItemClickListener = MainMenuClickListener(this)
        binding.seriesMainMenu.onFocusChangeListener = MainMenuFocusListener(this)

        setupCategoryList()
        setupSeriesGrid()

        // In normal mode, the first non-empty list, or any list that arrives while the grid has no
        // adapter, gets a new SeriesAdapter. An empty list that arrives while an adapter exists is
        // ignored, and any other list just refreshes the current adapter.
        seriesViewModel.seriesItems.observe(viewLifecycleOwner, Observer { items ->
            if (!readPref<Boolean>("${readPref<Long>("MYTV", "portal_uid")}", "series_fav_mode")) {
                if (!::seriesAdapter.isInitialized && items.isNotEmpty()) {
                    seriesAdapter = SeriesAdapter(requireContext(), items)
                    binding.seriesGridView.adapter = seriesAdapter
                } else if (binding.seriesGridView.adapter == null) {
                    seriesAdapter = SeriesAdapter(requireContext(), items)
                    binding.seriesGridView.adapter = seriesAdapter
                } else if (items.isEmpty()) {
                    return@Observer
                }
                seriesAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Unregistering in onStop means key events are handled only while the fragment is started.
     */
    override fun onStart() { super.onStart(); if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this) }
    override fun onStop() { super.onStop(); EventBus.getDefault().unregister(this) }

    @Subscribe
    fun onKeyEvent(event: KeyEventMessage) {
        // True only for the first press, not for auto-repeats; a null keyEvent also gives false.
        val keyAction = event.keyEvent?.repeatCount == 0
        when (event.keyCode) {
            // Shows or hides the category list and moves one grid column to or from it. Example: 5
            // columns drop to 4 while the list shows and return to 5 when it hides. Left and right
            // focus are routed through the list only while it is visible.
            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_RED -> {
                if (keyAction) {
                    val categoryList = binding.seriesCategoryList
                    if (categoryList.visibility == View.GONE) categoryList.show() else categoryList.hide()
                    // Give the grid one column less while the category list is shown
                    if (binding.seriesCategoryList.visibility == View.VISIBLE) {
                        binding.seriesGridView.numColumns -= 1
                        binding.seriesGridView.nextFocusLeftId = R.id.seriesCategoryList
                        binding.seriesMainMenu.nextFocusRightId = R.id.seriesCategoryList
                    } else {
                        binding.seriesGridView.numColumns += 1
                        binding.seriesGridView.nextFocusLeftId = R.id.seriesMainMenu
                        binding.seriesMainMenu.nextFocusRightId = R.id.seriesGridView
                    }
                }
            }
            // This key has no repeat check, so a held key navigates on each event.
            KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_GREEN -> navigateTo(R.id.action_seriesFragment_to_seriesSearchFragment)
            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_YELLOW -> {
                handleFavoriteKey(keyAction)
            }
            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_PROG_BLUE -> {
                if (!keyAction) return
                // Flips and stores the mode, then the two setup calls rewire the list and the grid
                // for the new mode.
                val favMode = !readPref<Boolean>("${readPref<Long>("MYTV", "portal_uid")}", "series_fav_mode")
                writePref("${readPref<Long>("MYTV", "portal_uid")}", "series_fav_mode", favMode)
                setupCategoryList()
                setupSeriesGrid()
            }
            // Example: with 20 categories and the list focused on row 0, UP selects row 19.
            KeyEvent.KEYCODE_DPAD_UP -> {
                // Wrap from the first category to the last one
                if (selectedCategoryPosition == 0 && hasMoreCategories) {
                    selectPosition(lifecycleScope, binding.seriesCategoryList, seriesCategoryAdapter.count - 1)
                }
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // Wrap from the last category to the first one
                if (selectedCategoryPosition == seriesCategoryAdapter.count - 1 && hasMoreCategories) {
                    selectPosition(lifecycleScope, binding.seriesCategoryList, 0)
                }
            }
        }
    }

    /**
     * In favourite mode the selected series is deleted from the DAO, then removed from the
     * adapter's list and the grid is redrawn, all inside one coroutine so the removal follows the
     * delete. In normal mode it opens the category picker with the series under "favSeries".
     */
    private fun handleFavoriteKey(keyAction: Boolean) {
        if (!favoriteKeyHandling || !keyAction) return
        if (readPref<Boolean>("${readPref<Long>("MYTV", "portal_uid")}", "series_fav_mode")) {
            val favItem = seriesAdapter.getItem(selectedSeriesPosition) as SeriesItem
            lifecycleScope.launch {
                customSeriesViewModel.repository.dao.delete(favItem)
                (seriesAdapter.items as ArrayList<SeriesItem>).remove(favItem)
                seriesAdapter.notifyDataSetChanged()
            }
        } else {
            val bundle = Bundle()
            bundle.putParcelable("favSeries", seriesAdapter.getItem(selectedSeriesPosition) as SeriesItem)
            navigateTo(R.id.action_seriesFragment_to_selectSeriesCategoryFragment, bundle)
        }
    }

    /** The favourite category click's owner (FavSeriesCategoryClickCoroutine). */
    class CategoryClickListener(val fragment: SeriesFragment)

    companion object
}

/**
 * Reads the JSON-encoded value stored under [key] in the preferences file [name].
 */
private inline fun <reified T> Fragment.readPref(name: String, key: String): T {
    // Values are stored as JSON text, so the reified T picks the decoder: the stored text true
    // becomes a Boolean, and 42 becomes a Long when T is Long.
    val value = getPrefs(name, requireContext()).getString(key, "")
    // Built with ignoreUnknownKeys, so extra fields in stored objects are skipped rather than
    // rejected.
    return Json { ignoreUnknownKeys = true }.decodeFromString(value!!)
}

/**
 * Stores [value] JSON-encoded under [key] in the preferences file [name].
 */
private inline fun <reified T> Fragment.writePref(name: String, key: String, value: T) {
    val preferences = getPrefs(name, requireContext())
    // Encodes through the same JSON form that readPref decodes; for example, a String is stored
    // with its quotes. apply() writes asynchronously, while the in-memory value changes at once.
    preferences.edit().putString(key, Json { encodeDefaults = true }.encodeToString(value)).apply()
}
