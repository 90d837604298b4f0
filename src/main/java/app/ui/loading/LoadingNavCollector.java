package app.ui.loading;

import app.data.model.Resource;

import com.melvetia.mytv.R;

/**
 * Every emitted Resource triggers navigation to the TV fragment, whatever its state. The value
 * itself is never inspected.
 */
public final class LoadingNavCollector implements e1.a.h2.c {
    public final LoadingScope this$0;

    public LoadingNavCollector(LoadingScope loadingScope) {
        this.this$0 = loadingScope;
    }

    @Override
    public Object b(Object value, d1.q.e continuation) {
        Resource resource = (Resource) value;
        z0.e.a.c.a.F(this.this$0.this$0, R.id.action_loadingFragment_to_tvFragment, null, null, null, 14);
        return d1.n.a;
    }
}
