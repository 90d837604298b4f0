package app.ui.loading;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.model.Resource;
import app.tv.client.repository.FetchTokenLambda;
import app.tv.client.repository.LoginRepository;
import app.tv.client.repository.TokenChainLambda;
import app.tv.client.repository.TokenErrorLambda;

import com.melvetia.mytv.ui.login.LoginViewModel;

import d1.s.c.k;

import e1.a.h2.v;
import e1.a.k0;

import java.util.Objects;

import unnamed.JsonSettingsConfigurator;

/**
 * Coroutine body run for each Resource. It reads the saved portal url and builds a token flow
 * chained with TokenChainLambda for that url.
 */
@d1.q.o.a.e(c = "com.melvetia.mytv.ui.loading.LoadingFragment$onViewCreated$1$2", f = "LoadingFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadingLoginLambda extends d1.q.o.a.h implements d1.s.b.p {
    public Resource resource;
    public final LoadingScope this$0;

    public LoadingLoginLambda(LoadingScope loadingScope, d1.q.e completion) {
        super(2, completion);
        this.this$0 = loadingScope;
    }

    @Override
    public final d1.q.e<d1.n> d(Object value, d1.q.e<?> completion) {
        k.e(completion, "completion");
        LoadingLoginLambda loadingLoginLambda = new LoadingLoginLambda(this.this$0, completion);
        loadingLoginLambda.resource = (Resource) value;
        return (d1.q.e<d1.n>) (d1.q.e) loadingLoginLambda;
    }

    @Override
    public final Object l(Object value, Object continuation) {
        d1.q.e completion = (d1.q.e) continuation;
        k.e(completion, "completion");
        LoadingLoginLambda loadingLoginLambda = new LoadingLoginLambda(this.this$0, completion);
        loadingLoginLambda.resource = (Resource) value;
        return loadingLoginLambda.h(d1.n.a);
    }

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        LoginViewModel loginViewModel = (LoginViewModel) this.this$0.this$0.loginViewModel.getValue();
        Fragment fragment = this.this$0.this$0;
        Context requireContext = fragment.p0();
        k.d(requireContext, "requireContext()");
        // If no uid has been saved, the empty fallback is passed to the long decoder below without
        // any check.
        String string = z0.e.a.c.a.x("MYTV", requireContext).getString("portal_uid", "");
        JsonSettingsConfigurator jsonConfig = JsonSettingsConfigurator.INSTANCE;
        e1.b.o.b uidJson = b1.a.q.a.g(null, jsonConfig, 1);
        k.c(string);
        // The serializers module is taken out once and used for the uid decode.
        e1.b.p.a serializersModule = uidJson.a_3.k_2;
        // The stored portal uid names the preferences file that holds the portal url
        String portalUid = String.valueOf(((Number) z0.a.a.a.a.b(long.class, serializersModule, uidJson, string)).longValue());
        Context requireContext2 = fragment.p0();
        k.d(requireContext2, "requireContext()");
        // portal_url is read from the per-portal preferences file, not from MYTV. It is decoded as
        // a String below.
        String string2 = z0.e.a.c.a.x(portalUid, requireContext2).getString("portal_url", "");
        e1.b.o.b urlJson = b1.a.q.a.g(null, jsonConfig, 1);
        k.c(string2);
        String decodeFromString = (String) z0.a.a.a.a.b(String.class, urlJson.a_3.k_2, urlJson, string2);
        Objects.requireNonNull(loginViewModel);
        k.e(decodeFromString, "portalUrl");
        LoginRepository repository = loginViewModel.loginRepository;
        Objects.requireNonNull(repository);
        k.e(decodeFromString, "url");
        FetchTokenLambda fetchToken = new FetchTokenLambda(repository, decodeFromString, null);
        v tokenFlow = new v(fetchToken);
        // TokenChainLambda receives the same repository and url, so the chained step uses the same
        // portal as the first fetch.
        TokenChainLambda chainLambda = new TokenChainLambda(repository, decodeFromString, null);
        e1.a.h2.l chainedFlow = new e1.a.h2.l(tokenFlow, chainLambda);
        // TokenErrorLambda is attached to the chained flow, not only to the first fetch.
        TokenErrorLambda errorLambda = new TokenErrorLambda(null);
        return y0.p.q.a(y0.p.q.b(b1.a.q.a.c0(new e1.a.h2.g(chainedFlow, errorLambda), k0.b), null, 0L, 3));
    }
}
