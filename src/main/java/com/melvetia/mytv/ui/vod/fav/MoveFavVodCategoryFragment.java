/*
 * Shows a dialog where the user reorders favourite VOD categories in a ListView: a click toggles
 * move mode, and while moving, the picked item shifts as focus moves. g0 decodes the portal uid
 * stored in preferences, loads category positions for it and hands each emitted list to
 * MoveFavCategoryCoroutine. Clicks flip isMoving and swap the list selector and the visibility of
 * the favourite row and header. Selection changes swap neighbouring items while moving, and ending
 * a move launches ReorderFavCategoryCoroutine on k0.b when categoryMoved is set. selectedPosition
 * and lastPosition start at -1 and carry focus state between callbacks.
 */
package com.melvetia.mytv.ui.vod.fav;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.databinding.FragmentMoveFavVodCategoryBinding;
import app.mytv.core.databinding.FragmentMoveFavVodCategoryBindingImpl;
import app.vod.ui.adapter.CategoryAdapter;
import app.vod.fav.coroutine.MoveFavCategoryCoroutine;
import app.vod.fav.coroutine.MoveFavVodCategoryHiltBase;
import app.vod.fav.coroutine.ReorderFavCategoryCoroutine;

import b1.a.q.a;

import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem;
import com.melvetia.mytv.ui.vod.CustomVodViewModel;

import kotlin.Lazy;
import d1.s.c.u;

import e1.a.k0;
import kotlinx.serialization.json.Json;

import java.util.Collections;
import java.util.List;

import unnamed.JsonSettingsConfigurator;
import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import androidx.lifecycle.Observer;
import y0.p.q;

public final class MoveFavVodCategoryFragment extends MoveFavVodCategoryHiltBase {

    public final Lazy viewModel;

    public FragmentMoveFavVodCategoryBinding binding;
    /**
     * Both list listeners read it without a null check, so it has to be assigned before the user
     * can click or move focus in the list.
     */
    public CategoryAdapter moveCategoryAdapter;

    // default => false
    public boolean isMoving;
    public boolean categoryMoved; //order changed while moving, reordered when the move ends
    public int selectedPosition;
    /**
     * The position that had focus before the current selection event; the direction of each swap
     * is chosen by comparing the new position with it.
     */
    public int lastPosition;

    public MoveFavVodCategoryFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(39, this);
        viewModel = h.l(this, u.a(CustomVodViewModel.class), new ViewModelStoreGetter(40, ownerSupplier), null);
        selectedPosition = -1;
        lastPosition = -1;
    }

    /**
     * These static accessors return the fragment's view model, binding and adapter to code that
     * holds a fragment reference.
     */
    public static final CustomVodViewModel getViewModel(MoveFavVodCategoryFragment fragment) {
        return (CustomVodViewModel) fragment.viewModel.getValue();
    }

    public static final FragmentMoveFavVodCategoryBinding getBinding(MoveFavVodCategoryFragment fragment) {
        return fragment.binding;
    }

    public static final CategoryAdapter getMoveCategoryAdapter(MoveFavVodCategoryFragment fragment) {
        return fragment.moveCategoryAdapter;
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        C0(0, com.melvetia.mytv.R.style.DialogTheme);
    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.melvetia.mytv.R.layout.fragment_move_fav_vod_category, container, false);
        binding = (FragmentMoveFavVodCategoryBinding) androidx.databinding.DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void g0(View view, Bundle savedInstanceState) {
        Dialog dialog = B0();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(com.melvetia.mytv.R.style.DialogAnimation);
        }

        CustomVodViewModel model = (CustomVodViewModel) viewModel.getValue();
        Context context = p0();
        // The stored value must be a JSON number for the decode below to produce the uid.
        String portalUid = AppUtils.getPreferences("MYTV", context).getString("portal_uid", "");
        // the stored portal uid is decoded as a JSON long
        Json json = a.g(null, JsonSettingsConfigurator.BUILDER_ACTION, 1);
        long uid = ((Number) json.decodeFromString(a.Y0(json.getSerializersModule(), u.c(long.class)), portalUid)).longValue();
        // Each emission of the positions list launches a new MoveFavCategoryCoroutine with that
        // list.
        model.getCategoryPositions(uid).observe(A(), new Observer() {
            @Override
            public void onChanged(Object value) {
                List list = (List) value;
                a.A0(q.c(MoveFavVodCategoryFragment.this), null, null,
                        new MoveFavCategoryCoroutine(MoveFavVodCategoryFragment.this, list, null), 3, null);
            }
        });

        binding.moveFavVodCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                MoveFavVodCategoryFragment fragment = MoveFavVodCategoryFragment.this;
                // Each click toggles move mode, so one click picks up the clicked item and the
                // next click, on any item, drops it.
                fragment.isMoving = !fragment.isMoving;
                fragment.selectedPosition = position;
                ListView list = fragment.binding.moveFavVodCategoryList;
                if (fragment.isMoving) {
                    // while moving - switch to the move selector
                    list.setSelector(com.melvetia.mytv.R.drawable.selector_move_category);
                    fragment.moveCategoryAdapter.notifyDataSetChanged();
                    AppUtils.hide(fragment.binding.favVodCategoryLayout.favVodCategoryItem);
                    AppUtils.hide(fragment.binding.movedFavCategoryHeader);
                    // This flag is raised when move mode starts rather than on each swap, so
                    // ending any move launches the reorder, even if nothing was swapped.
                    fragment.categoryMoved = true;
                } else {
                    // move finished - restore the selector and reorder if something moved
                    list.setSelector(com.melvetia.mytv.R.drawable.selector_tv_category);
                    fragment.moveCategoryAdapter.notifyDataSetChanged();
                    AppUtils.show(fragment.binding.favVodCategoryLayout.favVodCategoryItem);
                    AppUtils.show(fragment.binding.movedFavCategoryHeader);
                    if (fragment.categoryMoved) {
                        a.A0(q.c(fragment), k0.b, null, new ReorderFavCategoryCoroutine(MoveFavVodCategoryFragment.this, null), 2, null);
                    }
                    // Cleared after the check so that the next move starts without a pending
                    // reorder.
                    fragment.categoryMoved = false;
                }
                // set favorite category value
                MovieCategoryItem item = fragment.moveCategoryAdapter.getItems().get(position);
                FragmentMoveFavVodCategoryBindingImpl bindingImpl = (FragmentMoveFavVodCategoryBindingImpl) fragment.binding;
                bindingImpl.mCategoryVM = item;
                synchronized (bindingImpl) {
                    bindingImpl.mDirtyFlags |= 2L;
                }
                bindingImpl.b(17);
                bindingImpl.q();

                ViewGroup categoryItem = fragment.binding.favVodCategoryLayout.favVodCategoryItem;
                Context context = fragment.p0();
                categoryItem.setBackground(context.getDrawable(com.melvetia.mytv.R.drawable.tv_channellist_selected));
            }
        });

        ListView list = binding.moveFavVodCategoryList;
        list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                MoveFavVodCategoryFragment fragment = MoveFavVodCategoryFragment.this;
                // selectedPosition is updated on every selection, moving or not, and lastPosition
                // is updated after any swap, so each swap compares against the previous focus.
                fragment.selectedPosition = position;
                if (fragment.isMoving) {
                    try {
                        int newPosition;
                        // An equal position counts as moving down. Example: with lastPosition 2,
                        // focus landing on 3 swaps items 3 and 2, so the picked item follows focus
                        // down, and focus on 1 swaps 1 and 2, so it follows focus up. While
                        // lastPosition is still -1, position 0 asks for a swap with index -1.
                        if (position >= fragment.lastPosition) {
                            // ITEM MOVE DOWN ON FOCUS
                            newPosition = position - 1;
                            Collections.swap(fragment.moveCategoryAdapter.getItems(), position, newPosition);
                            fragment.moveCategoryAdapter.notifyDataSetChanged();
                        } else {
                            // ITEM MOVE UP ON FOCUS
                            newPosition = position + 1;
                            Collections.swap(fragment.moveCategoryAdapter.getItems(), position, newPosition);
                            fragment.moveCategoryAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        k1.a.d.d.a(e);
                    }
                }
                fragment.lastPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void R() {
        super.R();
    }

    /** The list's click and the move's end under the names their steps read. */
    public static final class ItemClickListener {
        public final MoveFavVodCategoryFragment fragment;

        public ItemClickListener(MoveFavVodCategoryFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Like ItemClickListener, it only keeps the fragment it was built for.
     */
    public static final class SaveClickListener {
        public final MoveFavVodCategoryFragment fragment;

        public SaveClickListener(MoveFavVodCategoryFragment fragment) {
            this.fragment = fragment;
        }
    }
}
