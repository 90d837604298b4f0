/*
 * Moves the owning observer's list view to the index held in selectedIndex.f. d builds a fresh
 * instance for a given scope and completion, with the same owner and selectedIndex, and stores the
 * scope on it. h then does the work on that instance, while l checks its completion argument and
 * does the same steps in one call. Both read the fragment's binding and f only when they run, so
 * they use the values current at that moment.
 */
package app.season.hilt;

import com.melvetia.mytv.ui.series.seriesinfo.season.SelectSeasonFragment$SeasonsObserver;

import app.databinding.ListViewBindingBase;

import d1.n;
import d1.q.o.a.e;
import d1.q.o.a.h;
import d1.s.b.p;
import d1.s.c.k;
import d1.s.c.r;

import e1.a.a0;

@e(c = "com.melvetia.mytv.ui.series.seriesinfo.season.SelectSeasonFragment$onViewCreated$1$2", f = "SelectSeasonFragment.kt", l = {}, m = "invokeSuspend")
public final class SeasonSelectCoroutine extends h implements p {
    public a0 scope;
    public final SelectSeasonFragment$SeasonsObserver owner;
    public final r selectedIndex;

    @Override
    public final Object l(Object scope, Object completion) {
        n unit = n.a;
        d1.q.e continuation = (d1.q.e) completion;
        k.e(continuation, "completion");
        SelectSeasonFragment$SeasonsObserver observer = this.owner;
        r index = this.selectedIndex;
        continuation.c();
        a0 coroutineScope = (a0) scope;
        b1.a.q.a.q1(unit);
        ListViewBindingBase binding = observer.this$0.binding;
        if (binding == null) {
            k.l("binding");
            // throw null raises NullPointerException, so a missing binding stops here before
            // listView is touched.
            throw null;
        }
        binding.listView.setSelection(index.f);
        return unit;
    }

    @Override
    public final d1.q.e<n> d(Object scope, d1.q.e<?> completion) {
        k.e(completion, "completion");
        // Sharing owner and selectedIndex means the copy acts on the same list and index as this
        // instance.
        SeasonSelectCoroutine coroutine = new SeasonSelectCoroutine(owner, selectedIndex, completion);
        coroutine.scope = (a0) scope;
        return (d1.q.e<n>) (d1.q.e) coroutine;
    }

    // Moves the list selection to the selected season.
    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        ListViewBindingBase binding = owner.this$0.binding;
        if (binding == null) {
            k.l("binding");
            // As in l, a null binding ends here with NullPointerException.
            throw null;
        }
        binding.listView.setSelection(selectedIndex.f);
        return n.a;
    }

    public SeasonSelectCoroutine(SelectSeasonFragment$SeasonsObserver owner, r selectedIndex, d1.q.e completion) {
        super(2, completion);
        this.owner = owner;
        this.selectedIndex = selectedIndex;
    }
}
