/*
 * Coroutine body that builds an EpisodeListAdapter from the fragment's context, the selection's
 * episode id list and the list given here, stores it in the fragment, attaches it to the binding's
 * episodeListView and refreshes it. The adapter it installs is what the click and selection
 * listeners and SelectionScrollCoroutine later read back through getEpisodeAdapter, so this step
 * must run before them. d makes a fresh copy bound to a new completion, h runs the body, and l
 * runs the same body inline.
 */
package app.ui.series.episode;

import android.content.Context;
import android.widget.ListView;

import com.melvetia.mytv.ui.series.seriesinfo.episode.SelectEpisodeFragment;

import d1.n;
import d1.q.e;
import d1.q.o.a.h;
import d1.s.b.p;
import d1.s.c.k;

import e1.a.a0;

import app.ui.series.episode.adapter.EpisodeListAdapter;

import java.util.List;
import java.util.Objects;

@d1.q.o.a.e(c = "com.melvetia.mytv.ui.series.seriesinfo.episode.SelectEpisodeFragment$onViewCreated$1$2$2", f = "SelectEpisodeFragment.kt", l = {}, m = "invokeSuspend")
public final class EpisodeListSetupCoroutine extends h implements p {
    // Set only in d from the scope argument; the body never reads it.
    public a0 scope;

    public final LoadWatchHistoryCoroutine outer;
    // Passed as the third constructor argument of EpisodeListAdapter, after the selection's own
    // episode id list.
    public final List episodeIds;

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        SelectEpisodeFragment fragment = outer.fragment.fragment;
        Context requireContext = outer.fragment.fragment.p0();
        k.d(requireContext, "requireContext()");
        // The selection's id list becomes the adapter's second argument and is expected to be
        // present here.
        List<Integer> list = outer.fragment.selection.episodeIds;
        k.c(list);
        EpisodeListAdapter adapter = new EpisodeListAdapter(requireContext, list, episodeIds);
        Objects.requireNonNull(fragment);
        k.e(adapter, "<set-?>");
        // The adapter is stored before setAdapter because the list view is given the adapter by
        // reading it back from the fragment, not the local variable.
        fragment.episodeAdapter = adapter;
        ListView listView = outer.fragment.fragment.getBinding().episodeListView;
        k.d(listView, "binding.episodeListView");
        listView.setAdapter(outer.fragment.fragment.getEpisodeAdapter());
        // Forces the list to redraw with the new adapter's data.
        outer.fragment.fragment.getEpisodeAdapter().notifyDataSetChanged();
        return n.a;
    }

    @Override
    public final e<n> d(Object value, e<?> continuation) {
        k.e(continuation, "completion");
        // Each call yields a new instance carrying the same outer and list, so one launch cannot
        // share state with another.
        EpisodeListSetupCoroutine coroutine = new EpisodeListSetupCoroutine(outer, episodeIds,  continuation);
        coroutine.scope = (a0) value;
        return (e<n>) (e) coroutine;
    }

    public EpisodeListSetupCoroutine(LoadWatchHistoryCoroutine outer, List list, e continuation) {
        super(2, continuation);
        this.outer = outer;
        this.episodeIds = list;
    }

    // Repeats the body of h directly instead of going through d; the scope argument is cast but
    // not used.
    @Override
    public final Object l(Object value, Object continuation) {
        n result = n.a;
        e completion = (e) continuation;
        k.e(completion, "completion");
        LoadWatchHistoryCoroutine outer = this.outer;
        List episodeIds = this.episodeIds;
        completion.c();
        a0 coroutineScope = (a0) value;
        b1.a.q.a.q1(result);
        SelectEpisodeFragment fragment = outer.fragment.fragment;
        Context requireContext = outer.fragment.fragment.p0();
        k.d(requireContext, "requireContext()");
        List<Integer> list = outer.fragment.selection.episodeIds;
        k.c(list);
        EpisodeListAdapter adapter = new EpisodeListAdapter(requireContext, list, episodeIds);
        Objects.requireNonNull(fragment);
        k.e(adapter, "<set-?>");
        fragment.episodeAdapter = adapter;
        ListView listView = outer.fragment.fragment.getBinding().episodeListView;
        k.d(listView, "binding.episodeListView");
        listView.setAdapter(outer.fragment.fragment.getEpisodeAdapter());
        outer.fragment.fragment.getEpisodeAdapter().notifyDataSetChanged();
        return result;
    }
}
