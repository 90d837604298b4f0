package app.db.dao;

import java.util.concurrent.Callable;

public class UpdateFavoriteFlagsCallable implements Callable {
    public final ChannelPositionDao_Impl dao;
    public final long portalUid;
    public final long flag;

    public UpdateFavoriteFlagsCallable(ChannelPositionDao_Impl dao, long portalUid, long flag) {
        this.dao = dao;
        this.portalUid = portalUid;
        this.flag = flag;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        y0.w.a.f.i _stmt = this.dao.__preparedStmtOfDeleteByGenre.a();
        _stmt.f.bindLong(1, this.portalUid);
        _stmt.f.bindLong(2, this.flag);
        this.dao.__db.c();
        try {
            _stmt.d();
            this.dao.__db.k();
            return d1.n.a;
        } finally {
            this.dao.__db.f();
            // release the shared statement so it can be acquired again
            y0.u.a0 _statement = this.dao.__preparedStmtOfDeleteByGenre;
            if (_stmt == _statement.c) {
                _statement.a.set(false);
            }
        }
    }
}
