/*
 * Coroutine body that puts the position held in outer.ref into the episode adapter's
 * selectedPosition, redraws the list and scrolls episodeListView to that row. d copies it for a
 * new completion, h runs the body, and l runs the same body inline without making a copy.
 */
package app.ui.series.episode;

import d1.n;
import d1.q.e;
import d1.q.o.a.h;
import d1.s.b.p;
import d1.s.c.k;

import e1.a.a0;

import app.ui.series.episode.adapter.EpisodeListAdapter;

/**
 * Marks the position in outer.ref as the selected row and scrolls the list to it. It relies on the
 * adapter installed by the list-setup step.
 */
@d1.q.o.a.e(c = "com.melvetia.mytv.ui.series.seriesinfo.episode.SelectEpisodeFragment$onViewCreated$1$2$3", f = "SelectEpisodeFragment.kt", l = {}, m = "invokeSuspend")
public final class SelectionScrollCoroutine extends h implements p {
    public a0 scope;

    public final LoadWatchHistoryCoroutine outer;

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        EpisodeListAdapter adapter = outer.fragment.fragment.getEpisodeAdapter();
        // The stored value is a Long narrowed to int; for example 7L gives row 7, while a value
        // above Integer.MAX_VALUE would wrap, so 4294967299L becomes 3.
        adapter.selectedPosition = ((Long) outer.ref.element).intValue();
        // Redraws the rows so the new selectedPosition is reflected before the list scrolls.
        adapter.notifyDataSetChanged();
        // Uses the same position as the adapter so the highlighted row and the scrolled-to row
        // agree.
        outer.fragment.fragment.getBinding().episodeListView.setSelection(((Long) outer.ref.element).intValue());
        return n.a;
    }

    @Override
    public final e<n> d(Object value, e<?> continuation) {
        k.e(continuation, "completion");
        // A fresh instance shares only the outer reference, so repeated launches read the current
        // value of outer.ref.
        SelectionScrollCoroutine coroutine = new SelectionScrollCoroutine(outer,  continuation);
        coroutine.scope = (a0) value;
        return (e<n>) (e) coroutine;
    }

    public SelectionScrollCoroutine(LoadWatchHistoryCoroutine outer, e continuation) {
        super(2, continuation);
        this.outer = outer;
    }

    // Same work as h done directly; the scope argument is cast but never read.
    @Override
    public final Object l(Object value, Object continuation) {
        n result = n.a;
        e completion = (e) continuation;
        k.e(completion, "completion");
        LoadWatchHistoryCoroutine outer = this.outer;
        completion.c();
        a0 coroutineScope = (a0) value;
        b1.a.q.a.q1(result);
        EpisodeListAdapter adapter = outer.fragment.fragment.getEpisodeAdapter();
        adapter.selectedPosition = ((Long) outer.ref.element).intValue();
        adapter.notifyDataSetChanged();
        outer.fragment.fragment.getBinding().episodeListView.setSelection(((Long) outer.ref.element).intValue());
        return result;
    }
}
