package app.seriesinfo.player;

import app.db.dao.InsertEntryCallable2;
import app.db.dao.SeriesFavoritesDao;
import com.tv.app.data.local.entity.EpisodeSelection;

import d1.n;

import unnamed.JsonSettingsConfigurator;

// Stores an episode selection for the current portal user through the DAO.
public final class SeasonFilterCollector implements e1.a.h2.c {
    public final SeasonFilterOwner owner;

    public SeasonFilterCollector(SeasonFilterOwner owner) {
        this.owner = owner;
    }

    /**
     * @return {@code COROUTINE_SUSPENDED} if the insert suspended, otherwise {@link n#a}.
     */
    @Override
    public Object b(Object value, d1.q.e p1) {
        EpisodeSelection it = (EpisodeSelection) value;
        // s is read from the owner's fragment with "MYTV", "portal_uid" and an empty default, then
        // decoded as a long with the pretty JSON settings.
        String s = z0.a.a.a.a.N(this.owner.this$0, "requireContext()", "MYTV", "portal_uid", "");
        e1.b.o.b json = b1.a.q.a.g(null, JsonSettingsConfigurator.prettyJson, 1);
        d1.s.c.k.c(s);
        e1.b.p.a module = json.a_3.k_2;
        long l = ((Number) z0.a.a.a.a.b(long.class, module, json, s)).longValue();
        SeasonFilterOwner owner = this.owner;
        int selectedId = owner.val$o;

        // Only l and the owner's val$o vary per call. The first argument is null and the last
        // three are fixed at 1.
        EpisodeSelection selection = new EpisodeSelection(null, l, selectedId, 1, 1, 1);
        SeriesFavoritesDao dao = owner.this$0.getCustomSeriesViewModel().repository.dao;
        Object result = y0.u.f.b(dao.database, true, new InsertEntryCallable2(dao, selection), p1);
        // checks to see if the function has suspended
        if (result == d1.q.n.a.COROUTINE_SUSPENDED) {
            return result;
        }
        return n.a;
    }
}
