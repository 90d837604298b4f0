/*
 * A dialog screen that shows one movie and a list of categories, and lets the user pick a category
 * for it with a click or act on the list with colour keys. A category click sets the movie's
 * category_id and uid from that category and the stored portal uid, then runs RemoveFavCoroutine.
 * Category positions flow from the view model's LiveData through PositionsObserver into
 * LoadCategoriesCoroutine. The item-selected listener records selectedIndex, and the key listener
 * reads it. The key listener is attached in onCreateView and onResume and removed in onPause and
 * onDestroyView.
 */
package com.melvetia.mytv.ui.vod.fav

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.util.AppUtils
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.movie.MovieItem
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import app.ui.viewmodel.PlayerViewModel as ColorButtonLabels
import app.vod.fav.coroutine.DeleteAllLauncherCoroutine
import app.vod.fav.coroutine.FavKeyCoroutine
import app.vod.fav.coroutine.LoadCategoriesCoroutine
import app.vod.fav.coroutine.RemoveFavCoroutine
import app.vod.fav.coroutine.SelectVodCategoryHiltBase
import app.databinding.FragmentSelectVodCategoryBinding
import com.melvetia.mytv.ui.vod.CustomVodViewModel
import app.vod.ui.adapter.CategoryAdapter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class SelectVodCategoryFragment : SelectVodCategoryHiltBase() {
    lateinit var binding: FragmentSelectVodCategoryBinding
    lateinit var categoryAdapter: CategoryAdapter
    val viewModel: CustomVodViewModel by viewModels()

    /**
     * Starts at -1, so neither arrow key wraps until the list has reported a selection.
     */
    var selectedIndex: Int = -1

    /**
     * Returns true only when a DPAD wrap ran, which consumes the key; every other key, including
     * the colour actions, returns false and so still reaches the dialog's default handling.
     */
    private val keyListener = object : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            var handled = false
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    when (event.keyCode) {
                        // Each colour key has a digit key as an alternative: red or 1, green or 2,
                        // yellow or 3, blue or 4.
                        KeyEvent.KEYCODE_PROG_RED, KeyEvent.KEYCODE_1 -> {
                            AppUtils.navigate(
                                this@SelectVodCategoryFragment,
                                R.id.action_selectFavVodFragment_to_addFavVodCategoryFragment
                            )
                        }

                        KeyEvent.KEYCODE_PROG_GREEN, KeyEvent.KEYCODE_2 -> {
                            launchFav()
                        }

                        KeyEvent.KEYCODE_PROG_YELLOW, KeyEvent.KEYCODE_3 -> {
                            launchDeleteAll()
                        }

                        KeyEvent.KEYCODE_PROG_BLUE, KeyEvent.KEYCODE_4 -> {
                            AppUtils.navigate(
                                this@SelectVodCategoryFragment,
                                R.id.action_selectFavVodFragment_to_moveFavVodCategoryFragment
                            )
                        }

                        // Wrap selection from the last item to the first one
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            // With five categories, pressing down while selectedIndex is 4 selects
                            // position 0. The isInitialized check keeps this branch from reading
                            // the adapter before it is set.
                            if (this@SelectVodCategoryFragment::categoryAdapter.isInitialized &&
                                selectedIndex == categoryAdapter.count - 1
                            ) {
                                AppUtils.selectPosition(lifecycleScope, binding.categoryListView, 0)
                                handled = true
                            }
                        }

                        // Wrap selection from the first item to the last one
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // With five categories, pressing up at index 0 selects position 4
                            // (count - 1).
                            if (selectedIndex == 0) {
                                AppUtils.selectPosition(
                                    lifecycleScope,
                                    binding.categoryListView,
                                    categoryAdapter.count - 1
                                )
                                handled = true
                            }
                        }
                    }
                }
            }
            return handled
        }

        // Runs on the IO dispatcher and passes the coroutine's own scope, wrapped together with
        // the fragment in a KeyListener.
        private fun launchFav() {
            lifecycleScope.launch(Dispatchers.IO) { FavKeyCoroutine(KeyListener(this@SelectVodCategoryFragment), this).invokeSuspend() }
        }

        private fun launchDeleteAll() {
            // The scope is assigned through also so that it is set before invokeSuspend runs.
            lifecycleScope.launch(Dispatchers.IO) { DeleteAllLauncherCoroutine(KeyListener(this@SelectVodCategoryFragment), null).also { it.scope = this }.invokeSuspend(Unit) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_select_vod_category, container, false)
        // Attached here so keys are handled from the first display; onResume attaches it again
        // after onPause removed it.
        dialog?.setOnKeyListener(keyListener)

        binding = androidx.databinding.DataBindingUtil.bind(v)!!

        return v
    }

    override fun onDestroyView() {
        // Removed so that no key event reaches binding or the list once the view is gone.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireDialog throws if this fragment is not showing as a dialog.
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        val buttonsHeight = getString(R.string.add_category)
        val indicatorsHeight = getString(R.string.delete_category)
        val moveMode = getString(R.string.delete_all_categories)
        val deleteAll = getString(R.string.move_categories)

        // The four label strings are passed in this exact order to the ColorButtonLabels
        // constructor.
        binding.labels = ColorButtonLabels(buttonsHeight, indicatorsHeight, moveMode, deleteAll)

        // The "favMovie" argument must be present; a missing one fails the cast to the non-null
        // MovieItem.
        val favMovie = arguments?.get("favMovie") as MovieItem
        binding.movie = favMovie

        binding.includeFavMovie.itemMoviePoster.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.image_view_border)

        // The stored "portal_uid" text is parsed as a JSON number into a Long, so it must hold a
        // valid number.
        val portalUid =
            AppUtils.getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
        viewModel.getCategoryPositions(
            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUid)
        ).observe(
            viewLifecycleOwner, PositionsObserver(this))
        binding.categoryListView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                // This is the only place selectedIndex is updated, and it is what the DPAD wrap
                // logic compares against.
                selectedIndex = pos
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.categoryListView.setOnItemClickListener { _, _, position, _ ->
            val category: MovieCategoryItem = categoryAdapter.items[position]
            favMovie.category_id = category.category_id
            val uid =
                AppUtils.getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
            favMovie.uid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(uid)
            // Unlike the key actions, this runs on lifecycleScope's default dispatcher, not IO.
            lifecycleScope.launch { RemoveFavCoroutine(SaveClickListener(this@SelectVodCategoryFragment, favMovie)).invokeSuspend() }
        }
    }

    /** The steps' names for this screen's parts. */
    class KeyListener(@JvmField val `this$0`: SelectVodCategoryFragment) {
        /**
         * Exposes the wrapped fragment under a plain name.
         */
        val fragment get() = `this$0`
    }

    /**
     * Carries the fragment and the movie, whose category and uid were just updated, into
     * RemoveFavCoroutine.
     */
    class SaveClickListener(val fragment: SelectVodCategoryFragment, val movieItem: MovieItem)

    /** Shows the favourite categories in their saved order (LoadCategoriesCoroutine). */
    class PositionsObserver(val fragment: SelectVodCategoryFragment) : androidx.lifecycle.Observer<List<Int>> {
        override fun onChanged(positions: List<Int>) {
            // Every new positions list starts its own LoadCategoriesCoroutine, which receives this
            // observer and the list.
            fragment.lifecycleScope.launch { LoadCategoriesCoroutine(this@PositionsObserver, positions).invokeSuspend() }
        }
    }
}
