/*
 * Passes one ChannelItem to g() on the ChannelCacheDao's channelInserter and returns the long it
 * yields, boxed as a Long because call() returns Object. The database's c() precedes the call, k()
 * follows it only on a normal return, and f() runs in finally.
 */
package app.db.dao;

import com.melvetia.mytv.api.model.channel.ChannelItem;

import java.util.concurrent.Callable;

public class ChannelInsertTask implements Callable {

    // Участники класса
    public final ChannelCacheDao dao;
    public final ChannelItem channelItem;

    @Override
    public Object call() throws Exception {
        this.dao.database.c();
        try {
            long insertedId = this.dao.channelInserter.g(this.channelItem);
            this.dao.database.k();
            return insertedId;
        } finally {
            this.dao.database.f();
        }
    }

    // Конструктор
    public ChannelInsertTask(ChannelCacheDao channelCacheDao, ChannelItem channelItem) {
        this.dao = channelCacheDao;
        this.channelItem = channelItem;
    }
}
