/*
 * Coroutine body run when a list row is selected: it passes the owning fragment and the selected
 * episode's string form with "}" appended to z0.e.a.c.a.E. d copies it for a new completion and l
 * performs the same call inline.
 */
package app.ui.series.episode;

import d1.n;
import d1.q.e;
import d1.q.o.a.h;
import d1.s.b.p;
import d1.s.c.k;

import e1.a.a0;

import app.data.series.episode.EpisodeItem;

@d1.q.o.a.e(c = "com.melvetia.mytv.ui.series.seriesinfo.episode.SelectEpisodeFragment$onViewCreated$1$2$4$onItemSelected$1", f = "SelectEpisodeFragment.kt", l = {}, m = "invokeSuspend")
public final class EpisodeSelectedCoroutine extends h implements p {
    public a0 scope;

    // May be null when EpisodeItemSelectedListener found no item with the selected id.
    public final EpisodeItem $episode;
    public final EpisodeItemSelectedListener outer;

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        // String concatenation calls toString on the item, so a null episode produces the text
        // "null}" rather than an exception.
        z0.e.a.c.a.E(outer.owner.fragment.fragment, $episode + "}");
        return n.a;
    }

    @Override
    public final e<n> d(Object value, e<?> continuation) {
        k.e(continuation, "completion");
        // Builds a fresh instance with the same listener and episode for the new completion.
        EpisodeSelectedCoroutine coroutine = new EpisodeSelectedCoroutine(outer, $episode,  continuation);
        coroutine.scope = (a0) value;
        return (e<n>) (e) coroutine;
    }

    public EpisodeSelectedCoroutine(EpisodeItemSelectedListener outer, EpisodeItem episodeItem, e continuation) {
        super(2, continuation);
        this.outer = outer;
        this.$episode = episodeItem;
    }

    // Performs the same call as h without creating a copy; the scope argument is cast but unused.
    @Override
    public final Object l(Object value, Object continuation) {
        n result = n.a;
        e completion = (e) continuation;
        k.e(completion, "completion");
        EpisodeItemSelectedListener outer = this.outer;
        EpisodeItem episodeItem = this.$episode;
        completion.c();
        a0 coroutineScope = (a0) value;
        b1.a.q.a.q1(result);
        z0.e.a.c.a.E(outer.owner.fragment.fragment, episodeItem + "}");
        return result;
    }
}
