package app.db.dao;

import java.util.concurrent.Callable;

public class UpdateSingleFlagCallable implements Callable {
    public final ChannelPositionDao_Impl dao;
    public final long id;

    public UpdateSingleFlagCallable(ChannelPositionDao_Impl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        y0.w.a.f.i _stmt = this.dao.__preparedStmtOfDeleteAll.a();
        _stmt.f.bindLong(1, this.id);
        this.dao.__db.c();
        try {
            _stmt.d();
            this.dao.__db.k();
            return d1.n.a;
        } finally {
            this.dao.__db.f();
            // release the shared statement so it can be acquired again
            y0.u.a0 _statement = this.dao.__preparedStmtOfDeleteAll;
            if (_stmt == _statement.c) {
                _statement.a.set(false);
            }
        }
    }
}
