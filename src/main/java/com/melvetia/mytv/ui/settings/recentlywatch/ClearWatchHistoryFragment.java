/*
 * Shows a dialog whose five buttons each clear one kind of viewing history: recently watched TV,
 * VOD and series, and VOD and series watch history. g0 gives each button a listener whose click
 * passes the listener to a clearing coroutine and then shows a success toast whose text comes from
 * a string resource. The constructor of each listener subclass resolves one of the three lazily
 * held view models, so all three are obtained while g0 registers the listeners. g0 reads the
 * binding that P stores, so P must have run first.
 */
package com.melvetia.mytv.ui.settings.recentlywatch;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.client.core.databinding.FragmentClearWatchHistoryBinding;
import app.main.core.ui.login.addportal.BaseDialogFragment;
import app.settings.recentlywatch.ClearSeriesAlternateHistoryCoroutine;
import app.settings.recentlywatch.ClearSeriesHistoryCoroutine;
import app.settings.recentlywatch.ClearTvHistoryCoroutine;
import app.settings.recentlywatch.ClearVodAlternateHistoryCoroutine;
import app.settings.recentlywatch.ClearVodHistoryCoroutine;
import app.util.AppUtils;

import com.melvetia.mytv.ui.series.CustomSeriesViewModel;
import com.melvetia.mytv.ui.tv.CustomTvViewModel;
import com.melvetia.mytv.ui.vod.CustomVodViewModel;

import kotlin.Lazy;
import d1.s.c.k;
import d1.s.c.u;

import e1.a.k0;

import unnamed.OwnerSupplier;
import unnamed.ViewModelStoreGetter;

import y0.g.b.h;
import y0.j.c;
import y0.p.q;

public final class ClearWatchHistoryFragment extends BaseDialogFragment {
    /**
     * Lazy holders for the three view models, built in the constructor and read only through the
     * typed getters at the end of the class, which cast getValue().
     */
    public final Lazy tvViewModel;
    public final Lazy vodViewModel;
    public final Lazy seriesViewModel;
    /**
     * Stored by P; g0 ends in an exception if it reads this while it is still null.
     */
    public FragmentClearWatchHistoryBinding binding;

    @Override
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        // The method returns this view itself, so it is inflated without being attached to
        // container (false).
        View view = inflater.inflate(com.melvetia.mytv.R.layout.fragment_clear_watch_history, container, false);
        // Reading these ensures the binding classes are initialized.
        int bindingId = FragmentClearWatchHistoryBinding.BINDING_ID;
        // The binding is taken from the view that was just inflated, and the field keeps it for
        // g0.
        FragmentClearWatchHistoryBinding bind = (FragmentClearWatchHistoryBinding) androidx.databinding.DataBindingUtil.bind(view);
        k.d(bind, "FragmentClearWatchHistoryBinding.bind(view)");
        this.binding = bind;
        return view;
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
        // When the window is null only the animation is skipped; the listener setup below still
        // runs.
        if (window != null) {
            window.setWindowAnimations(com.melvetia.mytv.R.style.DialogAnimation);
        }
        FragmentClearWatchHistoryBinding fragmentClearWatchHistoryBinding = this.binding;
        // Fails fast if P never stored a binding: k.l gets the field name, and if k.l returns,
        // throw null raises a NullPointerException.
        if (fragmentClearWatchHistoryBinding == null) {
            k.l("binding");
            throw null;
        }
        // Creating this anonymous listener runs the TvClearListener constructor, so the TV view
        // model is resolved now, at registration, and not on the first click.
        fragmentClearWatchHistoryBinding.btnClearTvRecentlyWatched.setOnClickListener(new TvClearListener() {
            @Override
            public final void onClick(View view) {
                // Here this is the listener, not the fragment; the coroutine receives the
                // listener, whose fragment field holds this fragment.
                b1.a.q.a.A0(q.c(ClearWatchHistoryFragment.this), k0.b, null, new ClearTvHistoryCoroutine(this, null), 2, null);
                ClearWatchHistoryFragment clearWatchHistoryFragment = ClearWatchHistoryFragment.this;
                // The toast comes on the same click, right after the hand-off line, with a
                // different success string for each button.
                String string = clearWatchHistoryFragment.p0().getString(com.melvetia.mytv.R.string.success_delete_tv_recently_watched);
                k.d(string, "requireContext().getStri…lete_tv_recently_watched)");
                AppUtils.showToast(clearWatchHistoryFragment, string);
            }
        });
        FragmentClearWatchHistoryBinding fragmentClearWatchHistoryBinding2 = this.binding;
        // Every further button repeats the null check on the binding; whichever read finds it null
        // ends in the same exception as above, so normal completion needs all five registrations
        // to pass.
        if (fragmentClearWatchHistoryBinding2 != null) {
            fragmentClearWatchHistoryBinding2.btnClearVodRecentlyWatched.setOnClickListener(new VodClearListener() {
                @Override
                public final void onClick(View view) {
                    b1.a.q.a.A0(q.c(ClearWatchHistoryFragment.this), k0.b, null, new ClearVodHistoryCoroutine(this, null), 2, null);
                    ClearWatchHistoryFragment clearWatchHistoryFragment = ClearWatchHistoryFragment.this;
                    String string = clearWatchHistoryFragment.p0().getString(com.melvetia.mytv.R.string.success_delete_vod_recently_watched);
                    k.d(string, "requireContext().getStri…ete_vod_recently_watched)");
                    AppUtils.showToast(clearWatchHistoryFragment, string);
                }
            });
            FragmentClearWatchHistoryBinding fragmentClearWatchHistoryBinding3 = this.binding;
            if (fragmentClearWatchHistoryBinding3 != null) {
                fragmentClearWatchHistoryBinding3.btnClearSeriesRecentlyWatched.setOnClickListener(new SeriesClearListener() {
                    @Override
                    public final void onClick(View view) {
                        b1.a.q.a.A0(q.c(ClearWatchHistoryFragment.this), k0.b, null, new ClearSeriesHistoryCoroutine(this, null), 2, null);
                        ClearWatchHistoryFragment clearWatchHistoryFragment = ClearWatchHistoryFragment.this;
                        String string = clearWatchHistoryFragment.p0().getString(com.melvetia.mytv.R.string.success_delete_series_recently_watched);
                        k.d(string, "requireContext().getStri…_series_recently_watched)");
                        AppUtils.showToast(clearWatchHistoryFragment, string);
                    }
                });
                FragmentClearWatchHistoryBinding fragmentClearWatchHistoryBinding4 = this.binding;
                if (fragmentClearWatchHistoryBinding4 != null) {
                    // This VOD watch-history button resolves the same vodViewModel Lazy as the
                    // recently watched VOD button; only the coroutine class and the toast string
                    // differ.
                    fragmentClearWatchHistoryBinding4.btnClearVodWatchHistory.setOnClickListener(new VodAlternateClearListener() {
                        @Override
                        public final void onClick(View view) {
                            b1.a.q.a.A0(q.c(ClearWatchHistoryFragment.this), k0.b, null, new ClearVodAlternateHistoryCoroutine(this, null), 2, null);
                            ClearWatchHistoryFragment clearWatchHistoryFragment = ClearWatchHistoryFragment.this;
                            String string = clearWatchHistoryFragment.p0().getString(com.melvetia.mytv.R.string.success_delete_vod_watch_history);
                            k.d(string, "requireContext().getStri…delete_vod_watch_history)");
                            AppUtils.showToast(clearWatchHistoryFragment, string);
                        }
                    });
                    FragmentClearWatchHistoryBinding fragmentClearWatchHistoryBinding5 = this.binding;
                    if (fragmentClearWatchHistoryBinding5 != null) {
                        // Like the VOD pair, both series buttons resolve seriesViewModel and
                        // differ only in coroutine and toast text.
                        fragmentClearWatchHistoryBinding5.btnClearSeriesWatchHistory.setOnClickListener(new SeriesAlternateClearListener() {
                            @Override
                            public final void onClick(View view) {
                                b1.a.q.a.A0(q.c(ClearWatchHistoryFragment.this), k0.b, null, new ClearSeriesAlternateHistoryCoroutine(this, null), 2, null);
                                ClearWatchHistoryFragment clearWatchHistoryFragment = ClearWatchHistoryFragment.this;
                                String string = clearWatchHistoryFragment.p0().getString(com.melvetia.mytv.R.string.success_delete_series_watch_history);
                                k.d(string, "requireContext().getStri…ete_series_watch_history)");
                                AppUtils.showToast(clearWatchHistoryFragment, string);
                            }
                        });
                        // The only normal exit, reached once all five listeners are set.
                        return;
                    }
                    k.l("binding");
                    throw null;
                }
                k.l("binding");
                throw null;
            }
            k.l("binding");
            throw null;
        }
        k.l("binding");
        throw null;
    }

    /**
     * Each view model gets its own OwnerSupplier and ViewModelStoreGetter pair built around this
     * fragment, with the numbers passed as given; only the Lazy objects are stored here, and their
     * values are read later through the getters.
     */
    public ClearWatchHistoryFragment() {
        OwnerSupplier tvOwnerSupplier = new OwnerSupplier(26, this);
        this.tvViewModel = h.l(this, u.a(CustomTvViewModel.class), new ViewModelStoreGetter(27, tvOwnerSupplier), null);
        OwnerSupplier vodOwnerSupplier = new OwnerSupplier(27, this);
        this.vodViewModel = h.l(this, u.a(CustomVodViewModel.class), new ViewModelStoreGetter(28, vodOwnerSupplier), null);
        OwnerSupplier seriesOwnerSupplier = new OwnerSupplier(28, this);
        this.seriesViewModel = h.l(this, u.a(CustomSeriesViewModel.class), new ViewModelStoreGetter(29, seriesOwnerSupplier), null);
    }

    /**
     * The buttons' listeners; each hands its coroutine the fragment, and makes its view model here on
     * the main thread, as view models cannot be made on the IO thread the clearing runs on.
     */
    public abstract class ClearListener implements View.OnClickListener {
        /**
         * Captured when the listener is constructed, so anything given the listener can reach the
         * fragment through it.
         */
        public final ClearWatchHistoryFragment fragment = ClearWatchHistoryFragment.this;
    }

    public abstract class TvClearListener extends ClearListener {
        /**
         * The only work is resolving the TV view model; the value returned by the getter is
         * dropped.
         */
        public TvClearListener() {
            getTvViewModel();
        }
    }

    public abstract class VodClearListener extends ClearListener {
        public VodClearListener() {
            getVodViewModel();
        }
    }

    public abstract class SeriesClearListener extends ClearListener {
        public SeriesClearListener() {
            getSeriesViewModel();
        }
    }

    public abstract class VodAlternateClearListener extends ClearListener {
        /**
         * Resolves the same Lazy as VodClearListener, so both VOD buttons get the value held by
         * one Lazy.
         */
        public VodAlternateClearListener() {
            getVodViewModel();
        }
    }

    public abstract class SeriesAlternateClearListener extends ClearListener {
        /**
         * Shares seriesViewModel with SeriesClearListener, in the same way the two VOD listeners
         * share theirs.
         */
        public SeriesAlternateClearListener() {
            getSeriesViewModel();
        }
    }

    /**
     * The cast relies on the Lazy having been built for CustomTvViewModel in the constructor; the
     * VOD and series getters rely on the same thing for their types.
     */
    public CustomTvViewModel getTvViewModel() {
        return (CustomTvViewModel) tvViewModel.getValue();
    }

    public CustomVodViewModel getVodViewModel() {
        return (CustomVodViewModel) vodViewModel.getValue();
    }

    public CustomSeriesViewModel getSeriesViewModel() {
        return (CustomSeriesViewModel) seriesViewModel.getValue();
    }
}
