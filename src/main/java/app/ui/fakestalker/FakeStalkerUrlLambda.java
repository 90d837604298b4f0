package app.ui.fakestalker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.model.Resource;
import app.tv.client.repository.FakeTokenErrorLambda;
import app.tv.client.repository.FetchFakeTokenLambda;
import app.tv.client.repository.LoginRepository;

import com.melvetia.mytv.ui.login.LoginViewModel;

import d1.n;
import d1.s.b.p;
import d1.s.c.k;
import d1.s.c.u;

import e1.a.h2.v;
import e1.a.k0;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.JsonSettingsConfigurator;

import y0.p.q;

/**
 * Coroutine body run for each Resource it receives. It reads the saved portal url and returns a
 * wrapped flow that requests a fake token from that url.
 */
@d1.q.o.a.e(c = "com.melvetia.mytv.ui.FakeStalkerFragment$onViewCreated$1$4$2", f = "FakeStalkerFragment.kt", l = {}, m = "invokeSuspend")
public final class FakeStalkerUrlLambda extends d1.q.o.a.h implements p {
    public Resource resource;
    public final FakeStalkerLoadCoroutine this$0;

    public FakeStalkerUrlLambda(FakeStalkerLoadCoroutine fakeStalkerLoadCoroutine, d1.q.e completion) {
        super(2, completion);
        this.this$0 = fakeStalkerLoadCoroutine;
    }

    @Override
    public final d1.q.e<n> d(Object value, d1.q.e<?> completion) {
        k.e(completion, "completion");
        FakeStalkerUrlLambda fakeStalkerUrlLambda = new FakeStalkerUrlLambda(this.this$0, completion);
        // The incoming Resource is stored on the new copy, not on this instance, so each
        // invocation works on its own value.
        fakeStalkerUrlLambda.resource = (Resource) value;
        return (d1.q.e<n>) (d1.q.e) fakeStalkerUrlLambda;
    }

    @Override
    public final Object l(Object value, Object continuation) {
        d1.q.e completion = (d1.q.e) continuation;
        k.e(completion, "completion");
        // A fresh instance is built for every call, and its body runs at once with the unit value.
        FakeStalkerUrlLambda fakeStalkerUrlLambda = new FakeStalkerUrlLambda(this.this$0, completion);
        fakeStalkerUrlLambda.resource = (Resource) value;
        return fakeStalkerUrlLambda.h(n.a);
    }

    @Override
    public final Object h(Object result) {
        b1.a.q.a.q1(result);
        LoginViewModel loginViewModel = (LoginViewModel) this.this$0.getFragmentOwner().getLoginViewModel();
        Fragment fragment = this.this$0.getFragmentOwner();
        Context requireContext = fragment.p0();
        k.d(requireContext, "requireContext()");
        // If no uid has been saved, the empty fallback is passed to the long decoder below without
        // any check.
        String string = z0.e.a.c.a.x("MYTV", requireContext).getString("portal_uid", "");
        JsonSettingsConfigurator jsonConfig = JsonSettingsConfigurator.INSTANCE;
        e1.b.o.b uidJson = b1.a.q.a.g(null, jsonConfig, 1);
        k.c(string);
        // The stored portal uid names the preferences file that holds the portal url
        String portalUid = String.valueOf(((Number) uidJson.a(b1.a.q.a.Y0(uidJson.a_3.k_2, u.c(long.class)), string)).longValue());
        Context requireContext2 = fragment.p0();
        k.d(requireContext2, "requireContext()");
        // portal_url is read from the per-portal preferences file, not from MYTV. It is stored as
        // JSON text and decoded as a String below.
        String string2 = z0.e.a.c.a.x(portalUid, requireContext2).getString("portal_url", "");
        e1.b.o.b urlJson = b1.a.q.a.g(null, jsonConfig, 1);
        k.c(string2);
        String decodeFromString = (String) urlJson.a(b1.a.q.a.Y0(urlJson.a_3.k_2, u.c(String.class)), string2);
        FakeStalkerLoadCoroutine fakeStalkerLoadCoroutine = this.this$0;
        // Headers and the query map are taken from the enclosing load coroutine, so the request
        // uses whatever they hold when this body runs.
        Map map = fakeStalkerLoadCoroutine.headers;
        HashMap hashMap = fakeStalkerLoadCoroutine.cache;
        Objects.requireNonNull(loginViewModel);
        k.e(decodeFromString, "url");
        k.e(map, "headerFAKE");
        k.e(hashMap, "queryMapFAKE");
        LoginRepository repository = loginViewModel.loginRepository;
        Objects.requireNonNull(repository);
        k.e(decodeFromString, "url");
        k.e(map, "headerFAKE");
        k.e(hashMap, "queryMapFAKE");
        // The request is assembled from the repository, the decoded url, the headers and the query
        // map. FakeTokenErrorLambda is attached to the resulting flow.
        FetchFakeTokenLambda fetchFakeToken = new FetchFakeTokenLambda(repository, decodeFromString, map, hashMap, null);
        v tokenFlow = new v(fetchFakeToken);
        FakeTokenErrorLambda errorLambda = new FakeTokenErrorLambda(null);
        return q.a(q.b(b1.a.q.a.c0(new e1.a.h2.g(tokenFlow, errorLambda), k0.b), null, 0L, 3));
    }
}
