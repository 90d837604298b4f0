/*
 * Hands the whole id list to h() on the ChannelPositionDao's insertAdapter and returns the
 * List<Long> it gives back, between the database's c(), k() and f() calls.
 */
package app.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class ChannelInsertAllTask implements Callable {

    // Участники класса
    public final ChannelPositionDao dao;
    public final List ids;

    @Override
    public Object call() throws Exception {
        List<Long> result;
        this.dao.database.c();
        try {
            // result is returned only after the finally block, so an exception from h() or k()
            // propagates and no partial list reaches the caller.
            result = this.dao.insertAdapter.h(this.ids);
            this.dao.database.k();
        } finally {
            this.dao.database.f();
        }
        return result;
    }

    // Конструктор
    public ChannelInsertAllTask(ChannelPositionDao channelPositionDao, List ids) {
        this.dao = channelPositionDao;
        this.ids = ids;
    }
}
