/*
 * Shows a dialog that files a series into one of the portal's favourite categories and lets the
 * user manage those categories by key. onViewCreated binds the series passed as the "favSeries"
 * argument and observes the portal's ordered category ids. On each change it rebuilds the list
 * adapter from the matching category rows. The selection listener keeps selectedPosition current,
 * so the dialog key listener can wrap D-pad focus at both ends of the list; other keys open the
 * add or move screens or start the toggle and delete-all work. The key listener is attached in
 * onCreateView and onResume, and removed in onPause and onDestroyView.
 */
package com.melvetia.mytv.ui.series.fav

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.series.SeriesItem
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import com.melvetia.mytv.ui.series.CustomSeriesViewModel
import app.databinding.FragmentSelectSeriesCategoryBinding
import app.series.adapter.FavSeriesCategoryAdapter
import app.series.favorites.SelectSeriesCategoryFragmentBase
import app.ui.viewmodel.PlayerViewModel
import app.util.AppUtils
import app.series.favorites.ItemRefreshTask
import app.series.favorites.DeleteAllCategoriesLauncher
import app.series.favorites.FavCategoryToggler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SelectSeriesCategoryFragment : SelectSeriesCategoryFragmentBase() {

    /**
     * The viewModels delegate creates the ViewModel on first access, scoped to this fragment.
     */
    val viewModel: CustomSeriesViewModel by viewModels()

    lateinit var binding: FragmentSelectSeriesCategoryBinding

    /**
     * Assigned only when the first category list arrives; the DOWN branch checks isInitialized
     * before reading it.
     */
    lateinit var categoryAdapter: FavSeriesCategoryAdapter

    /**
     * Holds -1 until the list reports a selection. In that state UP never wraps, and DOWN wraps
     * only if the adapter exists and is empty, because count - 1 is then -1.
     */
    var selectedPosition: Int = -1

    private val keyListener = object : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            // Only key-down events are handled; the value returned tells the dialog whether the
            // key was consumed.
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_UP ->{
                    // At the top row, UP selects the last row, for example index 4 of a five-row
                    // list, and consumes the key so the list does not also move.
                    if (selectedPosition == 0) {
                        // Wrap around to the last item
                        AppUtils.selectItem(
                            lifecycleScope,
                            binding.categoryListView,
                            categoryAdapter.count - 1
                        )
                        return true
                    } else {
                        return false
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // At the last row, DOWN returns to index 0 and consumes the key; any other row
                    // leaves the list to move focus itself.
                    if (this@SelectSeriesCategoryFragment::categoryAdapter.isInitialized &&
                        selectedPosition == categoryAdapter.count - 1) {
                        // Wrap around to the first item
                        AppUtils.selectItem(lifecycleScope, binding.categoryListView, 0)
                        return true
                    } else {
                        return false
                    }
                }
                    // Keys 8 or 183 open the add-category screen; like the branches below, this
                    // branch ends at the final return false, so the key is not reported as
                    // consumed.
                    8, 183 -> {
                        AppUtils.navigate(
                            this@SelectSeriesCategoryFragment,
                            R.id.action_selectSeriesCategoryFragment_to_addSeriesCategoryFragment,
                        )
                    }

                    9, 184 -> {
                        // The toggle runs on an IO coroutine of the fragment's lifecycleScope, so
                        // it is cancelled when that lifecycle is destroyed.
                        this@SelectSeriesCategoryFragment.lifecycleScope.launch(Dispatchers.IO) {
                            FavCategoryToggler(this@SelectSeriesCategoryFragment, this)
                        }
                    }
                    10, 185 -> {
                        this@SelectSeriesCategoryFragment.lifecycleScope.launch(Dispatchers.IO) {
                            b1.a.q.a.A0(this, Dispatchers.Main, null, DeleteAllCategoriesLauncher(SelectSeriesCategoryKeyListener(this@SelectSeriesCategoryFragment), null), 2, null)
                        }
                    }
                    // Keys 11 or 186 open the screen for reordering categories.
                    11, 186 -> {
                        AppUtils.navigate(
                            this@SelectSeriesCategoryFragment,
                            R.id.action_selectSeriesCategoryFragment_to_moveSeriesCategoryFragment,
                        )
                    }
                }
            }
            // Reached by every key-up event, by any key not listed, and by the navigation and
            // launch branches above.
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_select_series_category, container, false)
        // The same listener is also set in onResume; setting it again just replaces the previous
        // one.
        dialog?.setOnKeyListener(keyListener)
        binding = FragmentSelectSeriesCategoryBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Detaching in onPause and onDestroyView, and reattaching in onResume, keeps the key
        // handling active only while the fragment is resumed.
        dialog?.setOnKeyListener(null)
        super.onDestroyView()

    }

    override fun onPause() {
        dialog?.setOnKeyListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(keyListener)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dialog = requireDialog()
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)

        binding.labels = PlayerViewModel(
            getString(R.string.add_category),
            getString(R.string.delete_category),
            getString(R.string.delete_all_categories),
            getString(R.string.move_categories)
        )

        // The cast is non-null, so a missing argument or one that is not a SeriesItem throws here.
        val series: SeriesItem = arguments?.get("favSeries") as SeriesItem
        binding.series = series

        val cardView = binding.includeFavSeries.itemSeriesPoster

        cardView.background = requireContext().getDrawable(R.drawable.image_view_border)

        // The uid is decoded from preferences again here, while the rows below are loaded with
        // viewModel.portalUid, which was read from the same key when the ViewModel was built.
        viewModel.observeCategoryPositions(
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                coerceInputValues = true
            }.decodeFromString<Long>(
                AppUtils.getPreferences("MYTV", requireContext())
                    .getString("portal_uid", "")!!
            )
        ).observe(viewLifecycleOwner) { categories ->
            lifecycleScope.launch {
                // Each emission reloads every category of the portal before ordering them.
                val seriesCategories = viewModel.getSeriesCategories(viewModel.portalUid)
                val favSeriesCategories = arrayListOf<SeriesCategoryItem>()
                // The ids set the order, and ids with no matching row are dropped: for ids [5, 2,
                // 9] and rows with ids 2 and 5, the list becomes row 5 then row 2.
                for (category in categories) {
                    val favSeriesCategory =
                        seriesCategories.firstOrNull { it.seriesCategoryId == category.toLong() }
                    if (favSeriesCategory != null) {
                        favSeriesCategories.add(favSeriesCategory)
                    }
                }
                // A fresh adapter replaces the previous one on each emission; selectedPosition is
                // not reset here.
                categoryAdapter = FavSeriesCategoryAdapter(requireContext(), favSeriesCategories)
                binding.categoryListView.adapter = categoryAdapter
            }
        }

        binding.categoryListView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // This is the value that the key listener's wrap checks compare against.
                selectedPosition = pos
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.categoryListView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // The click position indexes the adapter's ordered list directly, so it picks the
                // row shown at that position.
                val category = categoryAdapter.categories[position]
                series.favCategoryId = category.seriesCategoryId
                // The series is stamped with the chosen category and with the portal uid, decoded
                // again from preferences, before ItemRefreshTask receives it.
                series.portalUid = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    coerceInputValues = true
                }.decodeFromString<Long>(
                    AppUtils.getPreferences("MYTV", requireContext())
                        .getString("portal_uid", "")!!
                )
                // The series is stored in the category, then the dialog closes.
                lifecycleScope.launch { ItemRefreshTask(this@SelectSeriesCategoryFragment, series) }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate so that it applies when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }
}

/** The picker as its delete keys' steps reach it (this$0). */
class SelectSeriesCategoryKeyListener(@JvmField val `this$0`: SelectSeriesCategoryFragment)
