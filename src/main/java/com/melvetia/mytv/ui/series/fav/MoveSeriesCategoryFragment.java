/*
 * Lets the user reorder a portal's series categories in a dialog list. onViewCreated decodes the
 * portal id read from portal_uid, observes that portal's category positions and hands each emitted
 * list to a MoveCategoryLoadJob. A click toggles move mode. Entering it changes the selector,
 * shows the header row and marks categoryMoved. Leaving it restores the list and hands a
 * MoveCategoryReorderJob to A0 with the IO dispatcher. While in move mode, each selection change
 * swaps the carried entry one step toward the new position, and previousPosition tells the
 * direction.
 */
package com.melvetia.mytv.ui.series.fav;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.main.core.databinding.FragmentMoveSeriesCategoryBase;
import app.series.adapter.FavSeriesCategoryAdapter;
import app.series.favorites.MoveCategoryLoadJob;
import app.series.favorites.MoveCategoryReorderJob;
import app.series.favorites.MoveSeriesCategoryFragmentBase;
import app.util.AppUtils;

import com.melvetia.mytv.R;
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem;
import com.melvetia.mytv.ui.series.CustomSeriesViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;

import java.util.Collections;
import java.util.List;

import unnamed.JsonSettingsConfigurator;
import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.p.q;

public final class MoveSeriesCategoryFragment extends MoveSeriesCategoryFragmentBase {
    public FragmentMoveSeriesCategoryBase binding;
    /**
     * Null until assigned; the click and selection handlers read it and throw the
     * uninitialized-property exception while it is still null.
     */
    public FavSeriesCategoryAdapter moveCategoryAdapter;
    /**
     * Flipped by every item click; while it is true, selection changes move the selected entry.
     */
    public boolean moveMode;
    /**
     * Set on entering move mode and cleared on leaving it; it is checked on leaving to decide
     * whether the reorder job is handed off.
     */
    public boolean categoryMoved;

    public final Lazy viewModelLazy;
    public int selectedPosition;
    public int previousPosition;
    /**
     * Static accessor for callers holding a fragment reference; casts the Lazy's value to
     * CustomSeriesViewModel.
     */
    public static final CustomSeriesViewModel viewModelOf(MoveSeriesCategoryFragment fragment) {
        return (CustomSeriesViewModel)fragment.viewModelLazy.getValue();

    }

    public MoveSeriesCategoryFragment() {
        super();
        OwnerSupplier ownerSupplier = new OwnerSupplier(12, this);
        this.viewModelLazy = y0.g.b.h.l(this, Reflection.getOrCreateKotlinClass(CustomSeriesViewModel.class), new ViewModelStoreGetter(13, ownerSupplier), null);
        // -1 means no position yet. Any first position is at least -1, so the first move-mode
        // selection takes the moving-down branch; for example, position 0 gives swap(0, -1), which
        // throws and is caught in the selection handler.
        this.selectedPosition = -1;
        this.previousPosition = -1;

    }

    /**
     * Returns binding or throws the uninitialized-property exception, so callers never receive
     * null.
     */
    public static final FragmentMoveSeriesCategoryBase getBinding(MoveSeriesCategoryFragment fragment) {
        FragmentMoveSeriesCategoryBase currentBinding = fragment.binding;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        return currentBinding;

    }

    /**
     * Same guard for the adapter: returns it or throws while moveCategoryAdapter is null.
     */
    public static final FavSeriesCategoryAdapter getMoveCategoryAdapter(MoveSeriesCategoryFragment fragment) {
        FavSeriesCategoryAdapter adapter = fragment.moveCategoryAdapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moveCategoryAdapter");
            throw null;

        }
        return adapter;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 with R.style.DialogTheme, set in onCreate before the view and the dialog are
        // used.
        this.setStyle(0, R.style.DialogTheme);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_move_series_category, container, false);
        FragmentMoveSeriesCategoryBase categoryBinding = FragmentMoveSeriesCategoryBase.bind(v);
        Intrinsics.checkNotNullExpressionValue(categoryBinding, "FragmentMoveSeriesCategoryBinding.bind(view)");
        this.binding = categoryBinding;
        return v;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.requireDialog();
        Intrinsics.checkNotNullExpressionValue(dialog, "requireDialog()");
        Window window = dialog.getWindow();
        if(window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);

        }
        CustomSeriesViewModel viewModel = (CustomSeriesViewModel)this.viewModelLazy.getValue();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The portal uid is read from the MYTV preferences under portal_uid.
        String portalUid = AppUtils.getPreferences("MYTV", context).getString("portal_uid", "");
        // the stored portal uid is JSON-encoded
        Json json = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1);
        // Throws if the preference value is null, before any decoding is attempted.
        Intrinsics.checkNotNull(portalUid);
        // Decoded by json.decodeFromString, with the serializer argument from Y0 given the JSON
        // module and the long type; the Number result is narrowed to the portal id.
        long portalId = ((Number)json.decodeFromString(b1.a.q.a.Y0(json.getSerializersModule(), Reflection.typeOf(long.class)), portalUid)).longValue();
        // Each emitted list creates a new MoveCategoryLoadJob for this fragment, handed to A0 with
        // q.c(this fragment); the observer follows the view lifecycle.
        viewModel.observeCategoryPositions(portalId).observe(this.getViewLifecycleOwner(), new Observer() {
            @Override  // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                List categories = (List)obj;
                b1.a.q.a.A0(q.c(MoveSeriesCategoryFragment.this), null, null, new MoveCategoryLoadJob(MoveSeriesCategoryFragment.this, categories, null), 3, null);

            }

    });
        FragmentMoveSeriesCategoryBase clickBinding = this.binding;
        if(clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        clickBinding.categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override  // android.widget.AdapterView$OnItemClickListener
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                MoveSeriesCategoryFragment fragment = MoveSeriesCategoryFragment.this;
                // Every click flips the mode and records the clicked position, whichever way the
                // mode goes.
                fragment.moveMode = !fragment.moveMode;
                fragment.selectedPosition = position;
                FragmentMoveSeriesCategoryBase currentBinding = fragment.binding;
                if(currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                ListView listView = currentBinding.categoryList;
                // Entering move mode: the move selector marks the carried row, the header item and
                // its title become visible, and categoryMoved is set even before any swap has
                // happened.
                if(fragment.moveMode) {
                    listView.setSelector(R.drawable.selector_move_category);
                    MoveSeriesCategoryFragment.getMoveCategoryAdapter(MoveSeriesCategoryFragment.this).notifyDataSetChanged();
                    ConstraintLayout constraintLayout = MoveSeriesCategoryFragment.getBinding(MoveSeriesCategoryFragment.this).favCategoryInclude.favSeriesCategoryItem;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.favSeriesCategor…out.favSeriesCategoryItem");
                    AppUtils.show(constraintLayout);
                    AppCompatTextView appCompatTextView = MoveSeriesCategoryFragment.getBinding(MoveSeriesCategoryFragment.this).movedFavCategoryHeader;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.movedFavCategoryHeader");
                    AppUtils.show(appCompatTextView);
                    MoveSeriesCategoryFragment.this.categoryMoved = true;

                }
                else {
                    // Leaving move mode reverses each visual change made on entering it.
                    listView.setSelector(R.drawable.selector_tv_category);
                    MoveSeriesCategoryFragment.getMoveCategoryAdapter(MoveSeriesCategoryFragment.this).notifyDataSetChanged();
                    ConstraintLayout constraintLayout = MoveSeriesCategoryFragment.getBinding(MoveSeriesCategoryFragment.this).favCategoryInclude.favSeriesCategoryItem;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.favSeriesCategor…out.favSeriesCategoryItem");
                    AppUtils.hide(constraintLayout);
                    AppCompatTextView appCompatTextView = MoveSeriesCategoryFragment.getBinding(MoveSeriesCategoryFragment.this).movedFavCategoryHeader;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.movedFavCategoryHeader");
                    AppUtils.hide(appCompatTextView);
                    MoveSeriesCategoryFragment movedFragment = MoveSeriesCategoryFragment.this;
                    // Entering always sets categoryMoved, so every exit hands a
                    // MoveCategoryReorderJob to A0 with Dispatchers.getIO(), whether or not a swap
                    // took place; the flag is then cleared.
                    if(movedFragment.categoryMoved) {
                        b1.a.q.a.A0(q.c(movedFragment), Dispatchers.getIO(), null, new MoveCategoryReorderJob(MoveSeriesCategoryFragment.this, null), 2, null);

                    }
                    MoveSeriesCategoryFragment.this.categoryMoved = false;

                }
                // On both entry and exit, the header binding shows the clicked item and gets the
                // selected-row background; position indexes the adapter's item list directly.
                SeriesCategoryItem item = MoveSeriesCategoryFragment.getMoveCategoryAdapter(MoveSeriesCategoryFragment.this).getItems().get(position);
                MoveSeriesCategoryFragment.getBinding(MoveSeriesCategoryFragment.this).setCategory(item);
                ConstraintLayout itemLayout = MoveSeriesCategoryFragment.getBinding(MoveSeriesCategoryFragment.this).favCategoryInclude.favSeriesCategoryItem;
                Intrinsics.checkNotNullExpressionValue(itemLayout, "binding.favSeriesCategor…out.favSeriesCategoryItem");
                Context itemContext = MoveSeriesCategoryFragment.this.requireContext();
                itemLayout.setBackground(itemContext.getDrawable(R.drawable.tv_channellist_selected));

            }

        });
        FragmentMoveSeriesCategoryBase selectionBinding = this.binding;
        if(selectionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        ListView categoryList = selectionBinding.categoryList;
        Intrinsics.checkNotNullExpressionValue(categoryList, "binding.moveFavSeriesCategoryList");
        // Every selection change updates selectedPosition and previousPosition, but items are
        // reordered only while moveMode is true.
        categoryList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override  // android.widget.AdapterView$OnItemSelectedListener
            public void onItemSelected(AdapterView<?> adapterView, View itemView, int position, long id) {
                MoveSeriesCategoryFragment fragment = MoveSeriesCategoryFragment.this;
                fragment.selectedPosition = position;
                if(fragment.moveMode) {
                    // in move mode the selected entry travels with the selection
                    try {
                        // Moving down, for example from previousPosition 2 to position 3, swaps
                        // rows 3 and 2, so the carried entry lands at 3. An equal position also
                        // takes this branch and swaps with the row above.
                        if(position >= fragment.previousPosition) {
                            FavSeriesCategoryAdapter adapter = fragment.moveCategoryAdapter;
                            if(adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("moveCategoryAdapter");
                                throw null;

                            }
                            // The swap is made in place in the adapter's item list, and
                            // notifyDataSetChanged then redraws the rows.
                            Collections.swap(adapter.getItems(), position, position - 1);
                            MoveSeriesCategoryFragment.getMoveCategoryAdapter(MoveSeriesCategoryFragment.this).notifyDataSetChanged();

                        }
                        else {
                            // Moving up, for example from 3 to 2, swaps rows 2 and 3, carrying the
                            // entry up to 2.
                            FavSeriesCategoryAdapter adapter = fragment.moveCategoryAdapter;
                            if(adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("moveCategoryAdapter");
                                throw null;

                            }
                            Collections.swap(adapter.getItems(), position, position + 1);
                            MoveSeriesCategoryFragment.getMoveCategoryAdapter(MoveSeriesCategoryFragment.this).notifyDataSetChanged();

                        }
                    }
                    catch(Exception e) {
                        // Collections.swap throws for an index outside the list, for example
                        // position 0 minus 1 giving -1. Such an exception goes to k1.a.d.d.a, and
                        // the handler goes on to update previousPosition.
                        k1.a.d.d.a(e);

                    }
                }

                // Updated after any swap, whether or not it threw, so the next selection is
                // compared against this one.
                MoveSeriesCategoryFragment.this.previousPosition = position;

            }

            @Override  // android.widget.AdapterView$OnItemSelectedListener
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

    }

}
