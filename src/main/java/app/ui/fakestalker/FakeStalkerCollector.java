package app.ui.fakestalker;

import app.data.model.Resource;

import d1.n;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Handles each token Resource: it logs the value, marks the repository as having a fake token,
 * then starts PortalFetchCoroutine in the stored scope.
 */
public final class FakeStalkerCollector implements e1.a.h2.c {
    public final FakeStalkerLoadCoroutine this$0;
    public final CoroutineScope scope;

    public FakeStalkerCollector(FakeStalkerLoadCoroutine fakeStalkerLoadCoroutine, CoroutineScope scope) {
        this.this$0 = fakeStalkerLoadCoroutine;
        this.scope = scope;
    }

    @Override
    public Object b(Object value, kotlin.coroutines.Continuation continuation) {
        Resource resource = (Resource) value;
        if (k1.a.d.a() > 0) {
            String message = String.valueOf(resource);
            Object[] args = new Object[0];
            k1.a.d.d.e(null, message, args);
        }
        // The flag is set before PortalFetchCoroutine is started, so that coroutine already sees
        // it as true.
        this.this$0.repository.fakeTokenReceived = true;
        Job job = b1.a.q.a.A0(this.scope, null, null, new PortalFetchCoroutine(null, this), 3, null);
        if ((Object) job == d1.q.n.a.COROUTINE_SUSPENDED) {
            return job;
        }
        return n.a;
    }
}
