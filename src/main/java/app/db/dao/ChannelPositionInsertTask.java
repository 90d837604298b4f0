/*
 * Passes one ChannelEntity to g() on the ChannelPositionDao's insertAdapter, an
 * InsertTvChannelPosition, and returns the resulting long boxed as Long. The database's c() comes
 * before g(), k() after it only if g() returned normally, and f() runs in finally.
 */
package app.db.dao;

import java.util.concurrent.Callable;

import app.data.model.tv.ChannelEntity;

public class ChannelPositionInsertTask implements Callable {

    // Участники класса
    public final ChannelPositionDao dao;
    public final ChannelEntity channelPosition;

    @Override
    public Object call() throws Exception {
        this.dao.database.c();
        try {
            long insertedId = this.dao.insertAdapter.g(this.channelPosition);
            this.dao.database.k();
            return insertedId;
        } finally {
            this.dao.database.f();
        }
    }

    // Конструктор
    public ChannelPositionInsertTask(ChannelPositionDao channelPositionDao, ChannelEntity channelPosition) {
        this.dao = channelPositionDao;
        this.channelPosition = channelPosition;
    }
}
