/*
 * Shows a dialog for reordering TV genres in a list view. g0 reads the saved portal uid, decodes
 * it as a long, watches that portal's genre positions and hands each list to a load coroutine. A
 * click toggles reorder mode: entering switches the selector and shows the held genre row, and
 * leaving hides the row and starts a rebuild coroutine when hasMoved is set. While in reorder
 * mode, each selection change swaps the held genre one step toward the new row. The listeners
 * share selectedPosition, previousPosition, isReordering, hasMoved and moveCategoryAdapter, and
 * the adapter must be set through setAdapter before any click or selection reaches it.
 */
package com.melvetia.mytv.ui.tv.fav;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.ArrayAdapterBase;
import app.databinding.FragmentMoveTvGenreBinding;
import app.client.core.databinding.FragmentMoveTvGenreBindingBase;
import app.client.core.ui.tv.adapter.MoveCategoryAdapter;
import app.tv.genre.work.HiltMoveGenreBase;
import app.tv.genre.work.MoveGenreLoadCoroutine;
import app.tv.genre.work.MoveGenreRebuildCoroutine;
import app.util.AppUtils;

import com.melvetia.mytv.api.model.genre.GenreItem;
import com.melvetia.mytv.ui.tv.CustomTvViewModel;

import kotlin.Lazy;
import d1.s.c.k;
import d1.s.c.u;

import kotlinx.serialization.json.Json;

import java.util.Collections;
import java.util.List;

import unnamed.JsonSettingsConfigurator;
import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import androidx.lifecycle.Observer;
import y0.p.q;

public final class MoveTvGenreFragment extends HiltMoveGenreBase {
    /**
     * The last clicked or selected row, -1 until the first of these.
     */
    public int selectedPosition;
    /**
     * Set on entering reorder mode and cleared on leaving it; decides whether leaving starts the
     * rebuild coroutine.
     */
    public boolean hasMoved;
    public final Lazy tvViewModel;
    public FragmentMoveTvGenreBindingBase binding;
    /**
     * The row from the previous selection event, -1 at first; comparing it with the new row gives
     * the direction of the swap.
     */
    public int previousPosition;
    /**
     * True between the click that enters reorder mode and the click that leaves it.
     */
    public boolean isReordering;
    /**
     * Assigned only through setAdapter; the static getter below throws while it is still null.
     */
    public MoveCategoryAdapter moveCategoryAdapter;

    public static final CustomTvViewModel getTvViewModel(MoveTvGenreFragment fragment) {
        return (CustomTvViewModel) fragment.tvViewModel.getValue();
    }

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        View inflate = inflater.inflate(com.melvetia.mytv.R.layout.fragment_move_tv_genre, container, false);
        // Reading these ensures the binding classes are initialized.
        int bindingId = FragmentMoveTvGenreBindingBase.BINDING_ID;
        FragmentMoveTvGenreBindingBase bind = (FragmentMoveTvGenreBindingBase) androidx.databinding.DataBindingUtil.bind(inflate);
        k.d(bind, "FragmentMoveTvGenreBinding.bind(view)");
        this.binding = bind;
        return inflate;
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        C0(0, com.melvetia.mytv.R.style.DialogTheme);
    }

    @Override
    public void R() {
        super.R();
    }

    @Override
    public void g0(View view, Bundle savedInstanceState) {
        k.e(view, "view");
        Dialog dialog = B0();
        k.d(dialog, "requireDialog()");
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(com.melvetia.mytv.R.style.DialogAnimation);
        }
        CustomTvViewModel value = (CustomTvViewModel) this.tvViewModel.getValue();
        Context requireContext = p0();
        k.d(requireContext, "requireContext()");
        // Reads portal_uid from the MYTV preferences, with an empty string as the default.
        String lastPortalUid = AppUtils.getPreferences("MYTV", requireContext).getString("portal_uid", "");
        Json json = b1.a.q.a.g(null, JsonSettingsConfigurator.INSTANCE, 1);
        k.c(lastPortalUid);
        // The stored uid is decoded as JSON into a long, so it must hold a JSON number; that long
        // chooses which portal's genre positions are observed.
        value.getGenrePositions(((Number) json.decodeFromString(b1.a.q.a.Y0(json.getSerializersModule(), u.c(long.class)), lastPortalUid)).longValue()).observe(A(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                // Every emitted list, later updates included, starts a new load coroutine with
                // this fragment.
                b1.a.q.a.A0(q.c(MoveTvGenreFragment.this), null, null, new MoveGenreLoadCoroutine(MoveTvGenreFragment.this, list, null), 3, null);
            }
        });
        FragmentMoveTvGenreBindingBase fragmentMoveTvGenreBindingBase = this.binding;
        if (fragmentMoveTvGenreBindingBase != null) {
            fragmentMoveTvGenreBindingBase.categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                    MoveTvGenreFragment fragment = MoveTvGenreFragment.this;
                    // Each click flips the mode, so clicks alternate between picking up and
                    // dropping the genre at the clicked row.
                    boolean reordering = !fragment.isReordering;
                    fragment.isReordering = reordering;
                    fragment.selectedPosition = position;
                    FragmentMoveTvGenreBindingBase currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        k.l("binding");
                        throw null;
                    }
                    ListView listView = currentBinding.categoryListView;
                    if (reordering) {
                        listView.setSelector(com.melvetia.mytv.R.drawable.selector_move_category);
                        MoveTvGenreFragment.getMoveCategoryAdapter(MoveTvGenreFragment.this).notifyDataSetChanged();
                        ConstraintLayout constraintLayout = MoveTvGenreFragment.getBinding(MoveTvGenreFragment.this).includeFavCategory.favTvGenreItem;
                        k.d(constraintLayout, "binding.includeFavCategory.favTvGenreItem");
                        AppUtils.show(constraintLayout);
                        // Set on entry even if no swap follows, so any exit after an entry starts
                        // the rebuild.
                        MoveTvGenreFragment.this.hasMoved = true;
                    } else {
                        listView.setSelector(com.melvetia.mytv.R.drawable.selector_tv_category);
                        MoveTvGenreFragment.getMoveCategoryAdapter(MoveTvGenreFragment.this).notifyDataSetChanged();
                        ConstraintLayout constraintLayout2 = MoveTvGenreFragment.getBinding(MoveTvGenreFragment.this).includeFavCategory.favTvGenreItem;
                        k.d(constraintLayout2, "binding.includeFavCategory.favTvGenreItem");
                        AppUtils.hide(constraintLayout2);
                        MoveTvGenreFragment outerFragment = MoveTvGenreFragment.this;
                        // Because entry always sets the flag, the rebuild runs after every pick-up
                        // and drop; the flag is cleared afterwards for the next round.
                        if (outerFragment.hasMoved) {
                            b1.a.q.a.A0(q.c(outerFragment), null, null, new MoveGenreRebuildCoroutine(MoveTvGenreFragment.this, null), 3, null);
                        }
                        MoveTvGenreFragment.this.hasMoved = false;
                    }
                    FragmentMoveTvGenreBindingBase bindingBase = MoveTvGenreFragment.getBinding(MoveTvGenreFragment.this);
                    // Reads the genre now at the clicked row; after a drop this is the genre the
                    // swaps carried there.
                    GenreItem genreItem = MoveTvGenreFragment.getMoveCategoryAdapter(MoveTvGenreFragment.this).getItems().get(position);
                    FragmentMoveTvGenreBinding bindingImpl = (FragmentMoveTvGenreBinding) bindingBase;
                    bindingImpl.genreItem = genreItem;
                    // The genre is assigned to the field directly, so the dirty flag, property
                    // change and rebind are raised by hand, as in the add dialog.
                    synchronized (bindingImpl) {
                        bindingImpl.dirtyFlags |= 2L;
                    }
                    bindingImpl.notifyPropertyChanged(21);
                    bindingImpl.requestRebind();
                    ViewGroup constraintLayout3 = MoveTvGenreFragment.getBinding(MoveTvGenreFragment.this).includeFavCategory.favTvGenreItem;
                    k.d(constraintLayout3, "binding.includeFavCategory.favTvGenreItem");
                    Context context = MoveTvGenreFragment.this.p0();
                    // The held row's background is set on every click, in both modes.
                    constraintLayout3.setBackground(context.getDrawable(com.melvetia.mytv.R.drawable.tv_channellist_selected));
                }
            });
            FragmentMoveTvGenreBindingBase fragmentMoveTvGenreBindingBase2 = this.binding;
            if (fragmentMoveTvGenreBindingBase2 != null) {
                ListView listView = fragmentMoveTvGenreBindingBase2.categoryListView;
                k.d(listView, "binding.categoryListView");
                listView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View itemView, int position, long id) {
                        MoveTvGenreFragment fragment = MoveTvGenreFragment.this;
                        fragment.selectedPosition = position;
                        // While reordering, the held genre follows the selection.
                        if (fragment.isReordering) {
                            try {
                                // Moving down or staying in place: the held genre sits one row
                                // above the new position and is swapped into it; e.g.
                                // previousPosition 3 and position 4 swap items 4 and 3, so the
                                // held genre moves to 4 along with the selection.
                                if (position >= fragment.previousPosition) {
                                    ArrayAdapterBase adapter = fragment.moveCategoryAdapter;
                                    if (adapter == null) {
                                        k.l("moveCategoryAdapter");
                                        throw null;
                                    }
                                    Collections.swap(adapter.getItems(), position, position - 1);
                                    MoveTvGenreFragment.getMoveCategoryAdapter(MoveTvGenreFragment.this).notifyDataSetChanged();
                                } else {
                                    ArrayAdapterBase adapter = fragment.moveCategoryAdapter;
                                    if (adapter == null) {
                                        k.l("moveCategoryAdapter");
                                        throw null;
                                    }
                                    Collections.swap(adapter.getItems(), position, position + 1);
                                    MoveTvGenreFragment.getMoveCategoryAdapter(MoveTvGenreFragment.this).notifyDataSetChanged();
                                }
                            } catch (Exception exception) {
                                k1.a.d.d.a(exception);
                            }
                        }
                        // Updated on every selection in either mode, so the direction is always
                        // measured from the last row selected.
                        MoveTvGenreFragment.this.previousPosition = position;
                    }
                });
            } else {
                k.l("binding");
                throw null;
            }
        } else {
            k.l("binding");
            throw null;
        }
    }

    public MoveTvGenreFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(33, this);
        this.tvViewModel = h.l(this, u.a(CustomTvViewModel.class), new ViewModelStoreGetter(34, ownerSupplier), null);
        // -1 marks that no row has been chosen yet, for both positions.
        this.selectedPosition = -1;
        this.previousPosition = -1;
    }

    /**
     * Unlike getAdapter, which returns the field as it is, these static accessors throw while
     * their field is still null.
     */
    public static final FragmentMoveTvGenreBindingBase getBinding(MoveTvGenreFragment fragment) {
        FragmentMoveTvGenreBindingBase fragmentMoveTvGenreBindingBase = fragment.binding;
        if (fragmentMoveTvGenreBindingBase == null) {
            k.l("binding");
            throw null;
        }
        return fragmentMoveTvGenreBindingBase;
    }

    public static final MoveCategoryAdapter getMoveCategoryAdapter(MoveTvGenreFragment fragment) {
        MoveCategoryAdapter moveCategoryAdapter = fragment.moveCategoryAdapter;
        if (moveCategoryAdapter == null) {
            k.l("moveCategoryAdapter");
            throw null;
        }
        return moveCategoryAdapter;
    }

    /** The names the Kotlin load and rebuild jobs use: the view model, and the adapter (moveCategoryAdapter). */
    public final CustomTvViewModel getTvViewModel() {
        return getTvViewModel(this);
    }

    public final MoveCategoryAdapter getAdapter() {
        return this.moveCategoryAdapter;
    }

    /**
     * The only place in this class that assigns the adapter the listeners read through
     * getMoveCategoryAdapter.
     */
    public final void setAdapter(MoveCategoryAdapter adapter) {
        this.moveCategoryAdapter = adapter;
    }
}
