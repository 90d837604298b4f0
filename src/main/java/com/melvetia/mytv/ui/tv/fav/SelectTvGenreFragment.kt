/*
 * Shows the favourite TV genre categories of the current portal in a dialog, and lets the user
 * file the passed channel under one of them or manage the categories from the remote. The portal
 * uid is read from preferences, its genre positions are observed through the shared view model,
 * and each emission resolves the genres and replaces the list adapter. The item-selected listener
 * records the highlighted row in selectedPosition, which the dialog key listener reads for
 * wrap-around navigation and deletes. The key listener is attached when the view is created and on
 * resume, and removed on pause and on view destruction.
 */
package com.melvetia.mytv.ui.tv.fav

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentSelectTvGenreBinding
import app.client.core.ui.tv.adapter.MoveCategoryAdapter as GenreCategoryAdapter
import app.tv.genre.work.HiltSelectGenreBase
import app.ui.viewmodel.PlayerViewModel
import com.melvetia.mytv.utils.navigateTo as navigate
import com.melvetia.mytv.utils.sharedPreferences as prefs
import com.melvetia.mytv.utils.selectPosition as selectItem
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.ui.tv.CustomTvViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class SelectTvGenreFragment : HiltSelectGenreBase() {

    /**
     * The view model is scoped to the parent fragment (the navigation host), so this dialog shares one
     * CustomTvViewModel instance with the other screens under that same fragment.
     */
    private val viewModel : CustomTvViewModel by viewModels({ requireParentFragment() })

    /**
     * -1 means no row has been highlighted yet. The delete check on indices then makes the delete
     * key return false without doing anything.
     */
    private var selectedPosition = -1

    private lateinit var binding: FragmentSelectTvGenreBinding

    /**
     * Reassigned on every emission of the positions LiveData, so the key handlers test
     * isInitialized before they use it.
     */
    private lateinit var categoryAdapter: GenreCategoryAdapter

    // D-pad wraps around the category list; number keys and the coloured remote buttons trigger the category actions.
    private val keyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN) {
            // Only the two wrap cases return true. Every other key falls through to false, so the
            // dialog and list still handle it as usual.
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Wraps from the first row to the last. With 5 rows and row 0 highlighted, UP
                    // selects row 4 and consumes the key.
                    if (selectedPosition == 0) {
                        lifecycleScope.selectItem(
                            binding.categoryListView,
                            categoryAdapter.count - 1
                        )
                        return@OnKeyListener true
                    }
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // With 5 rows and row 4 highlighted, DOWN selects row 0.
                    if (::categoryAdapter.isInitialized && selectedPosition == categoryAdapter.count - 1) {
                        lifecycleScope.selectItem(
                            binding.categoryListView,
                            0
                        )
                        return@OnKeyListener true
                    }
                }

                KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_PROG_RED -> {
                    navigate(R.id.action_selectFavCategoryFragment_to_addFavTvCategoryFragment)
                }

                KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PROG_GREEN -> {
                    if (!::categoryAdapter.isInitialized || selectedPosition !in categoryAdapter.items.indices) return@OnKeyListener false
                    // The item is read before the coroutine starts, so a selection change during
                    // the delete does not alter which row is removed.
                    val item = categoryAdapter.items[selectedPosition]
                    // Database work runs on the IO dispatcher, off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.removeGenrePosition(
                            item.portalUid,
                            item.genreId
                        )
                    }
                }

                KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_PROG_YELLOW -> {
                    if (!::categoryAdapter.isInitialized) return@OnKeyListener false
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Makes one remove call per listed category, using each category's own
                        // portal uid and genre id.
                        categoryAdapter.items.forEach {
                            viewModel.removeGenrePosition(
                                it.portalUid,
                                it.genreId
                            )
                        }
                    }
                }

                KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_PROG_BLUE -> {
                    navigate(R.id.action_selectFavCategoryFragment_to_moveFavTvCategoryFragment)
                }
            }
        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set here in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_select_tv_genre, container, false)
        dialog?.setOnKeyListener(keyListener)
        binding = FragmentSelectTvGenreBinding.bind(root)
        return root
    }

    override fun onPause() {
        // The key listener is detached on pause and on view destruction, so key presses then no
        // longer run code that uses the binding or adapter; it is attached again on resume.
        dialog?.setOnKeyListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(keyListener)
    }

    override fun onDestroyView() {
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)

        val labels = PlayerViewModel(
            getString(R.string.add_category),
            getString(R.string.delete_category),
            getString(R.string.delete_all_categories),
            getString(R.string.move_categories)
        )
        binding.labels = labels

        // The dialog must be opened with a "favChannel" ChannelItem and an integer
        // "favChannelPosition" in its arguments. The cast and the !! below fail when either is
        // absent.
        val favChannel = arguments?.get("favChannel") as ChannelItem

        binding.favChannelPosition = arguments?.getInt("favChannelPosition")!!
        binding.favChannel = favChannel

        val channelItem = binding.includeFavChannel.channelItem
        // Draws the channel being filed with the selected-row background, so it reads as the
        // active item.
        channelItem.background =
            requireContext().getDrawable(R.drawable.tv_channellist_selected)

        // The portal uid is stored as a JSON-encoded number.
        val portalUidValue = prefs("MYTV", requireContext()).getString("portal_uid", "")
        // Decodes the stored JSON text into a Long. The same decoding is repeated on each click
        // below.
        val portalUid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(portalUidValue!!)

        // The observer is bound to viewLifecycleOwner, so it stops once the view is destroyed.
        // Each emission is a list of genre ids in their stored order.
        viewModel.getGenrePositions(portalUid)
            .observe(
                viewLifecycleOwner,
                Observer { categories ->
                    lifecycleScope.launch {
                        // The genres are resolved inside a coroutine, and a fresh adapter replaces
                        // the old one. selectedPosition keeps its old value until the list reports
                        // a new selection.
                        categoryAdapter = GenreCategoryAdapter(requireContext(), viewModel.getGenresByIds(categories))
                        binding.categoryListView.adapter = categoryAdapter
                    }
                }
            )

        binding.categoryListView.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectedPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Nothing to do here
                }
            }

        binding.categoryListView.setOnItemClickListener { parent, _, position, _ ->
            val item = categoryAdapter.items[position]
            // The channel object passed in the arguments is changed in place before it is stored.
            favChannel.genreId = item.genreId
            val channelPortalUid = prefs("MYTV", requireContext()).getString("portal_uid", "")
            // The portal uid is read from preferences again on every click, so the currently
            // stored value is the one used.
            favChannel.portalUid = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(channelPortalUid!!)
            lifecycleScope.launch {
                // Both calls run in this order inside one coroutine.
                viewModel.insertChannelPosition(favChannel)
                viewModel.changeCurrentMode(item)
            }
        }
    }
}
