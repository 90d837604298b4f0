package app.ui.loading;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.model.Resource;

import com.melvetia.mytv.ui.loading.LoadingFragment;
import com.melvetia.mytv.ui.tv.TvViewModel;

import d1.s.c.k;

import unnamed.JsonSettingsConfigurator;

/**
 * Coroutine body run for each Resource. It reads the saved portal url and fetches genres for it
 * through TvViewModel.
 */
@d1.q.o.a.e(c = "com.melvetia.mytv.ui.loading.LoadingFragment$onViewCreated$1$4", f = "LoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadingTvLambda extends d1.q.o.a.h implements d1.s.b.p {
    public Resource resource;
    public final LoadingScope this$0;

    public LoadingTvLambda(LoadingScope loadingScope, d1.q.e completion) {
        super(2, completion);
        this.this$0 = loadingScope;
    }

    @Override
    public final d1.q.e<d1.n> d(Object value, d1.q.e<?> completion) {
        k.e(completion, "completion");
        LoadingTvLambda loadingTvLambda = new LoadingTvLambda(this.this$0, completion);
        loadingTvLambda.resource = (Resource) value;
        return (d1.q.e<d1.n>) (d1.q.e) loadingTvLambda;
    }

    @Override
    public final Object l(Object value, Object continuation) {
        d1.q.e completion = (d1.q.e) continuation;
        k.e(completion, "completion");
        LoadingTvLambda loadingTvLambda = new LoadingTvLambda(this.this$0, completion);
        loadingTvLambda.resource = (Resource) value;
        return loadingTvLambda.h(d1.n.a);
    }

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        // The incoming Resource is not read here. Only the stored preferences decide which url is
        // used.
        TvViewModel tvViewModel = LoadingFragment.access$getTvViewModel(this.this$0.this$0);
        Fragment fragment = this.this$0.this$0;
        Context requireContext = fragment.p0();
        k.d(requireContext, "requireContext()");
        // If no uid has been saved, the empty fallback is passed to the long decoder below without
        // any check.
        String string = z0.e.a.c.a.x("MYTV", requireContext).getString("portal_uid", "");
        JsonSettingsConfigurator jsonConfig = JsonSettingsConfigurator.INSTANCE;
        e1.b.o.b uidJson = b1.a.q.a.g(null, jsonConfig, 1);
        k.c(string);
        e1.b.p.a serializersModule = uidJson.a_3.k_2;
        // The uid is read as a long and written back in decimal, and that text names the
        // preferences file to open.
        String portalUid = String.valueOf(((Number) z0.a.a.a.a.b(long.class, serializersModule, uidJson, string)).longValue());
        Context requireContext2 = fragment.p0();
        k.d(requireContext2, "requireContext()");
        // portal_url is read from the per-portal preferences file, not from MYTV.
        String string2 = z0.e.a.c.a.x(portalUid, requireContext2).getString("portal_url", "");
        e1.b.o.b urlJson = b1.a.q.a.g(null, jsonConfig, 1);
        k.c(string2);
        // The url is decoded as a JSON string before fetchGenres receives it.
        return y0.p.q.a(tvViewModel.fetchGenres((String) z0.a.a.a.a.b(String.class, urlJson.a_3.k_2, urlJson, string2)));
    }
}
