/*
 * Builds and checks the app's SQLite schema, and hands out one DAO object per kind through lazily
 * filled fields. e(config) wraps an anonymous callback with seven overrides (a to g) and two
 * literal strings in a w, then returns a FrameworkSQLiteOpenHelper that uses it. In that callback,
 * a creates the fifteen tables with their indexes, b drops them, d publishes the opened database
 * and calls onOpen on each listener in h, and g compares every table's live shape against
 * hand-built TableInfo descriptors. The DDL in a, the descriptors in g, the name list in d() and
 * the deletes in clearAllTables all name the same fifteen tables, so a change to one table has to
 * be made in each of those places. The DAO accessors share one lock on this database object, and
 * each DAO is constructed with this database.
 */
package com.melvetia.mytv.db;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import app.db.dao.CacheDao;
import app.db.dao.ChannelCacheDao;
import app.db.dao.ChannelDao;
import app.db.dao.ChannelPositionDao;
import app.db.dao.GenreDao;
import app.db.dao.ItemDao;
import app.db.dao.MovieCategoryDao;
import app.db.dao.MovieDao;
import app.db.dao.PortalDao;
import app.db.dao.SeriesCategoryDao;
import app.db.dao.SeriesFavoritesDao;
import app.db.dao.SeriesHistoryDao;
import app.db.dao.VodPositionDao;
import app.db.dao.WatchHistoryDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import y0.u.q;
import y0.u.w;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.SimpleSQLiteQuery;

/**
 * Supplies the schema callbacks and the concrete DAO accessors that StalkerDatabase declares. The
 * field names below do not follow the types they hold, so find each field through the accessor
 * that fills it rather than by its name.
 */
public final class StalkerDatabase_Impl extends StalkerDatabase {
  /**
   * Filled by accountDao() with a PortalDao. The declared type is CacheDao, so PortalDao must be a
   * CacheDao subtype. volatile lets the unlocked first read in the accessor see a fully built
   * object once another thread has stored it.
   */
  public volatile CacheDao _portalDao;

  /**
   * Filled only by channelCacheDao(). It holds a ChannelCacheDao and is read without the lock, as
   * with every DAO field here.
   */
  public volatile ChannelCacheDao _favChannelDao;

  /**
   * Filled only by seriesDao() with an ItemDao.
   */
  public volatile ItemDao _seriesHistoryDao;

  /**
   * Filled only by genreDao() with a GenreDao.
   */
  public volatile GenreDao _vodCategoryDao;

  /**
   * Filled only by watchHistoryDao() with a WatchHistoryDao.
   */
  public volatile WatchHistoryDao _vodWatchHistoryDao;

  /**
   * Filled only by categoryDao() with a SeriesCategoryDao.
   */
  public volatile SeriesCategoryDao _tvGenreDao;

  /**
   * Filled only by playlistDao() with a ChannelPositionDao.
   */
  public volatile ChannelPositionDao _tvChannelPositionDao;

  /**
   * Filled only by seriesHistoryDao() with a SeriesHistoryDao.
   */
  public volatile SeriesHistoryDao _vodCategoryPositionDao;

  /**
   * Filled only by settingsDao() with a MovieCategoryDao.
   */
  public volatile MovieCategoryDao _seriesCategoryPositionDao;

  /**
   * Filled only by movieDao() with a MovieDao.
   */
  public volatile MovieDao _seriesCategoryDao;

  /**
   * Filled only by channelDao() with a ChannelDao.
   */
  public volatile ChannelDao _seriesWatchHistoryDao;

  /**
   * Filled only by ratingDao() with a VodPositionDao.
   */
  public volatile VodPositionDao _favSeriesDao;

  /**
   * Filled only by favoriteDao() with a SeriesFavoritesDao.
   */
  public volatile SeriesFavoritesDao _tvGenrePositionDao;

  @Override
  public SupportSQLiteOpenHelper e(DatabaseConfiguration config) {
    // The first literal after the callback is the same string that a writes into
    // room_master_table. If the schema changes, the two copies have to stay identical.
    final w _openCallback = new w(config, new w.a(1) {
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // The first statement runs on _db directly, and only then is the wrapper built. __db.f is
        // that same _db object, so every later statement goes to the same connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `portal` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `url` TEXT, `path` TEXT, `final_url` TEXT, `is_active` INTEGER, `url_visible` INTEGER)");OpenDb __db=new OpenDb(_db);
        // A tv_genre row needs non-null alias, id, title, activeSub, censored and number. Only the
        // key and portalUid may be null.
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `tv_genre` (`tvGenreId` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER, `alias` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `activeSub` INTEGER NOT NULL, `censored` INTEGER NOT NULL, `number` INTEGER NOT NULL)");
        // The unique index covers title alone, not portalUid. A second genre titled "News"
        // therefore conflicts with the first even when it belongs to another portal.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tv_genre_title` ON `tv_genre` (`title`)");
        // fav_channel has no index apart from its key, so the same channel id can be stored any
        // number of times. Note that censored, number and hd are TEXT here but INTEGER in other
        // tables.
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `fav_channel` (`channelId` INTEGER PRIMARY KEY AUTOINCREMENT, `favGenreId` INTEGER, `portalUid` INTEGER, `isRecentlyWatch` INTEGER, `enableTvArchive` INTEGER, `allowPvr` INTEGER, `tvGenreId` TEXT, `censored` TEXT, `number` TEXT, `enableMonitoring` TEXT, `logo` TEXT, `lock` INTEGER, `fav` INTEGER, `id` TEXT, `archive` INTEGER, `genresStr` TEXT, `pvr` INTEGER, `name` TEXT, `cmd` TEXT, `hd` TEXT, `status` INTEGER)");
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `series_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL)");
        // Allows one row per (portalUid, seriesId). Both columns are NOT NULL, so a NULL cannot
        // slip past the uniqueness check; each series keeps a single season and episode pair per
        // portal.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_history_portalUid_seriesId` ON `series_history` (`portalUid`, `seriesId`)");
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `tv_genre_position` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER, `tvGenreId` INTEGER, `genrePosition` INTEGER NOT NULL)");
        // portalUid and tvGenreId are nullable, and SQLite treats NULLs as distinct inside a
        // unique index. Two rows (NULL, 5) can therefore coexist, while two rows (1, 5) cannot.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tv_genre_position_portalUid_tvGenreId` ON `tv_genre_position` (`portalUid`, `tvGenreId`)");
        // Unlike the other position tables, tv_channel_position gets no unique index, so the same
        // (portalUid, genreId, channelId) triple may appear more than once.
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `tv_channel_position` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER, `genreId` INTEGER, `channelId` INTEGER, `channelPosition` INTEGER NOT NULL)");
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `vod_category_position` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER, `movieCategoryId` INTEGER, `categoryPosition` INTEGER NOT NULL)");
        // At most one position per (portalUid, movieCategoryId) when both columns are non-null;
        // NULLs are not compared, as in tv_genre_position.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_category_position_portalUid_movieCategoryId` ON `vod_category_position` (`portalUid`, `movieCategoryId`)");
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `series_category_position` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER, `seriesCategoryId` INTEGER, `categoryPosition` INTEGER NOT NULL)");
        // The same rule as vod_category_position, keyed on seriesCategoryId instead of
        // movieCategoryId.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_category_position_portalUid_seriesCategoryId` ON `series_category_position` (`portalUid`, `seriesCategoryId`)");
        // alias, id, title and censored are NOT NULL here, matching the true notNull flags that g
        // expects for vod_category.
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `vod_category` (`movieCategoryId` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER, `alias` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `censored` INTEGER NOT NULL)");
        // Titles are unique across all portals, as with tv_genre.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_category_title` ON `vod_category` (`title`)");
        // added is the only NOT NULL column apart from the key, so an insert without it fails.
        // time is INTEGER here but TEXT in fav_series.
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `fav_movies` (`movieId` INTEGER PRIMARY KEY AUTOINCREMENT, `favCategoryId` INTEGER, `portalUid` INTEGER, `isRecentlyWatch` INTEGER, `isAddWatchList` INTEGER, `oName` TEXT, `year` TEXT, `added` TEXT NOT NULL, `isSeries` INTEGER, `path` TEXT, `lock` INTEGER, `fav` INTEGER, `id` TEXT, `fname` TEXT, `ratingImdb` TEXT, `director` TEXT, `actors` TEXT, `catGenreId1` TEXT, `name` TEXT, `cmd` TEXT, `screenshotUri` TEXT, `status` INTEGER, `description` TEXT, `censored` INTEGER, `categoryId` TEXT, `genresStr` TEXT, `time` INTEGER, `hd` INTEGER, `age` TEXT)");
        // Unique on (favCategoryId, name) with NULLs distinct. Example: (3, "Heat") twice
        // conflicts, but (NULL, "Heat") twice does not.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fav_movies_favCategoryId_name` ON `fav_movies` (`favCategoryId`, `name`)");
        // Every series_category column may be null, unlike tv_genre and vod_category, whose
        // descriptive columns are NOT NULL.
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `series_category` (`seriesCategoryId` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER, `alias` TEXT, `id` TEXT, `title` TEXT, `censored` INTEGER)");
        // Because NULLs count as distinct, any number of series_category rows with a NULL title
        // can coexist under this unique index.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_category_title` ON `series_category` (`title`)");
        // fav_series has thirty-seven columns, the widest table here, and its column list differs
        // from fav_movies (pic, accessed, screenshots, genreId1 and others). Edit the two tables
        // separately.
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `fav_series` (`seriesId` INTEGER PRIMARY KEY AUTOINCREMENT, `favCategoryId` INTEGER, `portalUid` INTEGER, `isRecentlyWatch` INTEGER, `isAddWatchList` INTEGER, `oName` TEXT, `year` TEXT, `added` TEXT, `isSeries` INTEGER, `pic` TEXT, `accessed` INTEGER, `ratingCountImdb` TEXT, `path` TEXT, `lowQuality` INTEGER, `lock` INTEGER, `fav` INTEGER, `id` TEXT, `fname` TEXT, `ratingImdb` TEXT, `director` TEXT, `actors` TEXT, `catGenreId1` TEXT, `name` TEXT, `cmd` TEXT, `screenshotUri` TEXT, `status` INTEGER, `isMovie` INTEGER, `description` TEXT, `censored` INTEGER, `genreId` INTEGER, `screenshots` TEXT, `genreId1` INTEGER, `categoryId` TEXT, `genresStr` TEXT, `time` TEXT, `hd` INTEGER, `age` TEXT)");
        // The same (favCategoryId, name) uniqueness rule as fav_movies, including the NULL
        // exception.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_fav_series_favCategoryId_name` ON `fav_series` (`favCategoryId`, `name`)");
        // mac and isConnect are required, but with no index the same mac can be stored in several
        // rows.
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `fake_Stalker` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `mac` TEXT NOT NULL, `isConnect` INTEGER NOT NULL)");
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `vod_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER NOT NULL, `vodId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        // One resume position per (portalUid, vodId). Both position and totalTime are required on
        // every row.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_watch_history_portalUid_vodId` ON `vod_watch_history` (`portalUid`, `vodId`)");
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS `series_watch_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `portalUid` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL)");
        // Unique per episode, covering portal, series, season and episode, whereas series_history
        // keeps one row per series. A series watched across ten episodes therefore has up to ten
        // rows here and one there.
        __db.f.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_watch_history_portalUid_seriesId_seasonId_episodeId` ON `series_watch_history` (`portalUid`, `seriesId`, `seasonId`, `episodeId`)");
        // room_master_table is created by a but is not dropped by b, is not checked by g, and is
        // not listed in d() or cleared by clearAllTables.
        __db.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites the single row when a runs again instead
        // of failing on the primary key.
        __db.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07e03e89d3a78dd9bf25da4bf89fa391')");
      }

      @Override
      public void b(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `portal`");OpenDb __db=new OpenDb(_db);
        __db.f.execSQL("DROP TABLE IF EXISTS `tv_genre`");
        __db.f.execSQL("DROP TABLE IF EXISTS `fav_channel`");
        __db.f.execSQL("DROP TABLE IF EXISTS `series_history`");
        __db.f.execSQL("DROP TABLE IF EXISTS `tv_genre_position`");
        __db.f.execSQL("DROP TABLE IF EXISTS `tv_channel_position`");
        __db.f.execSQL("DROP TABLE IF EXISTS `vod_category_position`");
        __db.f.execSQL("DROP TABLE IF EXISTS `series_category_position`");
        __db.f.execSQL("DROP TABLE IF EXISTS `vod_category`");
        __db.f.execSQL("DROP TABLE IF EXISTS `fav_movies`");
        __db.f.execSQL("DROP TABLE IF EXISTS `series_category`");
        __db.f.execSQL("DROP TABLE IF EXISTS `fav_series`");
        __db.f.execSQL("DROP TABLE IF EXISTS `fake_Stalker`");
        __db.f.execSQL("DROP TABLE IF EXISTS `vod_watch_history`");
        __db.f.execSQL("DROP TABLE IF EXISTS `series_watch_history`");
        // Each element of h is only passed to Objects.requireNonNull: a null element throws
        // NullPointerException, and nothing is called on the others. When h itself is null, the
        // loop is skipped.
        if (StalkerDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = StalkerDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(StalkerDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(SupportSQLiteDatabase _db) {
        if (StalkerDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = StalkerDatabase_Impl.this.h.size(); _i < _size; _i++) {
            Objects.requireNonNull(StalkerDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        StalkerDatabase_Impl.this.mDatabase = _db;
        StalkerDatabase_Impl.this.h(_db);
        if (StalkerDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = StalkerDatabase_Impl.this.h.size(); _i < _size; _i++) {
            StalkerDatabase_Impl.this.h.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void e(SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        // Drop leftover FTS content sync triggers
        final ArrayList<String> _existingTriggers = new ArrayList<String>();
        final OpenDb __db = new OpenDb(_db);
        // All trigger names are read into a list, and the cursor is closed in finally before any
        // DROP runs. No statement is therefore executed on the connection while the query result
        // is still open.
        final Cursor _cursor = _db.query(new SimpleSQLiteQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          while (_cursor.moveToNext()) {
            _existingTriggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _existingTriggers) {
          // startsWith is case-sensitive, so a name that differs from the prefix only in letter
          // case is not dropped.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            final String _sql = "DROP TRIGGER IF EXISTS " + _trigger;
            __db.f.execSQL(_sql);
          }
        }
      }

      @Override
      public y0.u.x g(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPortal = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, type affinity, notNull, primary key position (1 for the key,
        // 0 for all others), default value (null throughout) and a final 1 that is the same on
        // every column. Key columns carry notNull false because SQLite reports an INTEGER PRIMARY
        // KEY as nullable unless NOT NULL is written.
        _columnsPortal.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsPortal.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPortal.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPortal.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsPortal.put("final_url", new TableInfo.Column("final_url", "TEXT", false, 0, null, 1));
        _columnsPortal.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, 1));
        _columnsPortal.put("url_visible", new TableInfo.Column("url_visible", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortal = new TableInfo("portal", _columnsPortal, _foreignKeysPortal, _indicesPortal);
        final TableInfo _existingPortal = TableInfo.read(_db, "portal");
        // TableInfo.equals compares name, columns, foreign keys and indices. A column added to the
        // CREATE TABLE in a but not put into this map therefore makes the check fail.
        if (! _infoPortal.equals(_existingPortal)) {
          // The message names the table and a class, then prints the expected and found
          // descriptions one after the other. That way the differing column or index can be read
          // directly from the two dumps.
          return new y0.u.x(false, "portal(com.melvetia.mytv.db.entities.Portal).\n"
                  + " Expected:\n" + _infoPortal + "\n"
                  + " Found:\n" + _existingPortal);
        }
        // The true flags here mirror the NOT NULL columns in a's tv_genre DDL. Changing one
        // without the other fails this check.
        final HashMap<String, TableInfo.Column> _columnsTvGenre = new HashMap<String, TableInfo.Column>(8);
        _columnsTvGenre.put("tvGenreId", new TableInfo.Column("tvGenreId", "INTEGER", false, 1, null, 1));
        _columnsTvGenre.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsTvGenre.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, 1));
        _columnsTvGenre.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsTvGenre.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTvGenre.put("activeSub", new TableInfo.Column("activeSub", "INTEGER", true, 0, null, 1));
        _columnsTvGenre.put("censored", new TableInfo.Column("censored", "INTEGER", true, 0, null, 1));
        _columnsTvGenre.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvGenre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvGenre = new HashSet<TableInfo.Index>(1);
        // An index descriptor gives its name, its uniqueness flag and its column list in order.
        // Swapping portalUid and seriesId in a two-column index would no longer match.
        _indicesTvGenre.add(new TableInfo.Index("index_tv_genre_title", true, Arrays.asList("title")));
        final TableInfo _infoTvGenre = new TableInfo("tv_genre", _columnsTvGenre, _foreignKeysTvGenre, _indicesTvGenre);
        final TableInfo _existingTvGenre = TableInfo.read(_db, "tv_genre");
        if (! _infoTvGenre.equals(_existingTvGenre)) {
          return new y0.u.x(false, "tv_genre(com.melvetia.mytv.api.model.genre.GenreItem).\n"
                  + " Expected:\n" + _infoTvGenre + "\n"
                  + " Found:\n" + _existingTvGenre);
        }
        // fav_channel declares no index, so the empty index set must stay empty unless an index is
        // also created in a.
        final HashMap<String, TableInfo.Column> _columnsFavChannel = new HashMap<String, TableInfo.Column>(21);
        _columnsFavChannel.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 1, null, 1));
        _columnsFavChannel.put("favGenreId", new TableInfo.Column("favGenreId", "INTEGER", false, 0, null, 1));
        _columnsFavChannel.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsFavChannel.put("isRecentlyWatch", new TableInfo.Column("isRecentlyWatch", "INTEGER", false, 0, null, 1));
        _columnsFavChannel.put("enableTvArchive", new TableInfo.Column("enableTvArchive", "INTEGER", false, 0, null, 1));
        _columnsFavChannel.put("allowPvr", new TableInfo.Column("allowPvr", "INTEGER", false, 0, null, 1));
        _columnsFavChannel.put("tvGenreId", new TableInfo.Column("tvGenreId", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("censored", new TableInfo.Column("censored", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("enableMonitoring", new TableInfo.Column("enableMonitoring", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("lock", new TableInfo.Column("lock", "INTEGER", false, 0, null, 1));
        _columnsFavChannel.put("fav", new TableInfo.Column("fav", "INTEGER", false, 0, null, 1));
        _columnsFavChannel.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("archive", new TableInfo.Column("archive", "INTEGER", false, 0, null, 1));
        _columnsFavChannel.put("genresStr", new TableInfo.Column("genresStr", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("pvr", new TableInfo.Column("pvr", "INTEGER", false, 0, null, 1));
        _columnsFavChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("cmd", new TableInfo.Column("cmd", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("hd", new TableInfo.Column("hd", "TEXT", false, 0, null, 1));
        _columnsFavChannel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavChannel = new TableInfo("fav_channel", _columnsFavChannel, _foreignKeysFavChannel, _indicesFavChannel);
        final TableInfo _existingFavChannel = TableInfo.read(_db, "fav_channel");
        if (! _infoFavChannel.equals(_existingFavChannel)) {
          return new y0.u.x(false, "fav_channel(com.melvetia.mytv.api.model.channel.ChannelItem).\n"
                  + " Expected:\n" + _infoFavChannel + "\n"
                  + " Found:\n" + _existingFavChannel);
        }
        // The non-key columns are required here, matching the NOT NULL columns in series_history.
        final HashMap<String, TableInfo.Column> _columnsSeriesHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsSeriesHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesHistory.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", true, 0, null, 1));
        _columnsSeriesHistory.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, 1));
        _columnsSeriesHistory.put("seasonId", new TableInfo.Column("seasonId", "INTEGER", true, 0, null, 1));
        _columnsSeriesHistory.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesHistory = new HashSet<TableInfo.Index>(1);
        _indicesSeriesHistory.add(new TableInfo.Index("index_series_history_portalUid_seriesId", true, Arrays.asList("portalUid","seriesId")));
        final TableInfo _infoSeriesHistory = new TableInfo("series_history", _columnsSeriesHistory, _foreignKeysSeriesHistory, _indicesSeriesHistory);
        final TableInfo _existingSeriesHistory = TableInfo.read(_db, "series_history");
        if (! _infoSeriesHistory.equals(_existingSeriesHistory)) {
          return new y0.u.x(false, "series_history(com.melvetia.mytv.db.entities.series.SeriesHistory).\n"
                  + " Expected:\n" + _infoSeriesHistory + "\n"
                  + " Found:\n" + _existingSeriesHistory);
        }
        // Only genrePosition is required; portalUid and tvGenreId stay nullable, as in a.
        final HashMap<String, TableInfo.Column> _columnsTvGenrePosition = new HashMap<String, TableInfo.Column>(4);
        _columnsTvGenrePosition.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsTvGenrePosition.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsTvGenrePosition.put("tvGenreId", new TableInfo.Column("tvGenreId", "INTEGER", false, 0, null, 1));
        _columnsTvGenrePosition.put("genrePosition", new TableInfo.Column("genrePosition", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvGenrePosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvGenrePosition = new HashSet<TableInfo.Index>(1);
        _indicesTvGenrePosition.add(new TableInfo.Index("index_tv_genre_position_portalUid_tvGenreId", true, Arrays.asList("portalUid","tvGenreId")));
        final TableInfo _infoTvGenrePosition = new TableInfo("tv_genre_position", _columnsTvGenrePosition, _foreignKeysTvGenrePosition, _indicesTvGenrePosition);
        final TableInfo _existingTvGenrePosition = TableInfo.read(_db, "tv_genre_position");
        if (! _infoTvGenrePosition.equals(_existingTvGenrePosition)) {
          return new y0.u.x(false, "tv_genre_position(com.melvetia.mytv.db.entities.positions.TvGenrePosition).\n"
                  + " Expected:\n" + _infoTvGenrePosition + "\n"
                  + " Found:\n" + _existingTvGenrePosition);
        }
        // tv_channel_position expects no index. An index added to the live table without also
        // adding it here would make this comparison fail.
        final HashMap<String, TableInfo.Column> _columnsTvChannelPosition = new HashMap<String, TableInfo.Column>(5);
        _columnsTvChannelPosition.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsTvChannelPosition.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsTvChannelPosition.put("genreId", new TableInfo.Column("genreId", "INTEGER", false, 0, null, 1));
        _columnsTvChannelPosition.put("channelId", new TableInfo.Column("channelId", "INTEGER", false, 0, null, 1));
        _columnsTvChannelPosition.put("channelPosition", new TableInfo.Column("channelPosition", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTvChannelPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTvChannelPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTvChannelPosition = new TableInfo("tv_channel_position", _columnsTvChannelPosition, _foreignKeysTvChannelPosition, _indicesTvChannelPosition);
        final TableInfo _existingTvChannelPosition = TableInfo.read(_db, "tv_channel_position");
        if (! _infoTvChannelPosition.equals(_existingTvChannelPosition)) {
          return new y0.u.x(false, "tv_channel_position(com.melvetia.mytv.db.entities.positions.TvChannelPosition).\n"
                  + " Expected:\n" + _infoTvChannelPosition + "\n"
                  + " Found:\n" + _existingTvChannelPosition);
        }
        // This mirrors vod_category_position: a nullable pair under a unique index, plus a
        // required categoryPosition.
        final HashMap<String, TableInfo.Column> _columnsVodCategoryPosition = new HashMap<String, TableInfo.Column>(4);
        _columnsVodCategoryPosition.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsVodCategoryPosition.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsVodCategoryPosition.put("movieCategoryId", new TableInfo.Column("movieCategoryId", "INTEGER", false, 0, null, 1));
        _columnsVodCategoryPosition.put("categoryPosition", new TableInfo.Column("categoryPosition", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodCategoryPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVodCategoryPosition = new HashSet<TableInfo.Index>(1);
        _indicesVodCategoryPosition.add(new TableInfo.Index("index_vod_category_position_portalUid_movieCategoryId", true, Arrays.asList("portalUid","movieCategoryId")));
        final TableInfo _infoVodCategoryPosition = new TableInfo("vod_category_position", _columnsVodCategoryPosition, _foreignKeysVodCategoryPosition, _indicesVodCategoryPosition);
        final TableInfo _existingVodCategoryPosition = TableInfo.read(_db, "vod_category_position");
        if (! _infoVodCategoryPosition.equals(_existingVodCategoryPosition)) {
          return new y0.u.x(false, "vod_category_position(com.melvetia.mytv.db.entities.positions.VodCategoryPosition).\n"
                  + " Expected:\n" + _infoVodCategoryPosition + "\n"
                  + " Found:\n" + _existingVodCategoryPosition);
        }
        // This mirrors series_category_position and follows the same rules as the VOD version.
        final HashMap<String, TableInfo.Column> _columnsSeriesCategoryPosition = new HashMap<String, TableInfo.Column>(4);
        _columnsSeriesCategoryPosition.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesCategoryPosition.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsSeriesCategoryPosition.put("seriesCategoryId", new TableInfo.Column("seriesCategoryId", "INTEGER", false, 0, null, 1));
        _columnsSeriesCategoryPosition.put("categoryPosition", new TableInfo.Column("categoryPosition", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesCategoryPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesCategoryPosition = new HashSet<TableInfo.Index>(1);
        _indicesSeriesCategoryPosition.add(new TableInfo.Index("index_series_category_position_portalUid_seriesCategoryId", true, Arrays.asList("portalUid","seriesCategoryId")));
        final TableInfo _infoSeriesCategoryPosition = new TableInfo("series_category_position", _columnsSeriesCategoryPosition, _foreignKeysSeriesCategoryPosition, _indicesSeriesCategoryPosition);
        final TableInfo _existingSeriesCategoryPosition = TableInfo.read(_db, "series_category_position");
        if (! _infoSeriesCategoryPosition.equals(_existingSeriesCategoryPosition)) {
          return new y0.u.x(false, "series_category_position(com.melvetia.mytv.db.entities.positions.SeriesCategoryPosition).\n"
                  + " Expected:\n" + _infoSeriesCategoryPosition + "\n"
                  + " Found:\n" + _existingSeriesCategoryPosition);
        }
        // The key and portalUid are nullable; every other column is required, as created in a.
        final HashMap<String, TableInfo.Column> _columnsVodCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsVodCategory.put("movieCategoryId", new TableInfo.Column("movieCategoryId", "INTEGER", false, 1, null, 1));
        _columnsVodCategory.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsVodCategory.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, 1));
        _columnsVodCategory.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsVodCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsVodCategory.put("censored", new TableInfo.Column("censored", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVodCategory = new HashSet<TableInfo.Index>(1);
        _indicesVodCategory.add(new TableInfo.Index("index_vod_category_title", true, Arrays.asList("title")));
        final TableInfo _infoVodCategory = new TableInfo("vod_category", _columnsVodCategory, _foreignKeysVodCategory, _indicesVodCategory);
        final TableInfo _existingVodCategory = TableInfo.read(_db, "vod_category");
        if (! _infoVodCategory.equals(_existingVodCategory)) {
          return new y0.u.x(false, "vod_category(com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem).\n"
                  + " Expected:\n" + _infoVodCategory + "\n"
                  + " Found:\n" + _existingVodCategory);
        }
        // Among the twenty-nine columns, only added has notNull true. time is declared INTEGER,
        // unlike fav_series.
        final HashMap<String, TableInfo.Column> _columnsFavMovies = new HashMap<String, TableInfo.Column>(29);
        _columnsFavMovies.put("movieId", new TableInfo.Column("movieId", "INTEGER", false, 1, null, 1));
        _columnsFavMovies.put("favCategoryId", new TableInfo.Column("favCategoryId", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("isRecentlyWatch", new TableInfo.Column("isRecentlyWatch", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("isAddWatchList", new TableInfo.Column("isAddWatchList", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("oName", new TableInfo.Column("oName", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("added", new TableInfo.Column("added", "TEXT", true, 0, null, 1));
        _columnsFavMovies.put("isSeries", new TableInfo.Column("isSeries", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("lock", new TableInfo.Column("lock", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("fav", new TableInfo.Column("fav", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("ratingImdb", new TableInfo.Column("ratingImdb", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("catGenreId1", new TableInfo.Column("catGenreId1", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("cmd", new TableInfo.Column("cmd", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("screenshotUri", new TableInfo.Column("screenshotUri", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("censored", new TableInfo.Column("censored", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("genresStr", new TableInfo.Column("genresStr", "TEXT", false, 0, null, 1));
        _columnsFavMovies.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("hd", new TableInfo.Column("hd", "INTEGER", false, 0, null, 1));
        _columnsFavMovies.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavMovies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavMovies = new HashSet<TableInfo.Index>(1);
        _indicesFavMovies.add(new TableInfo.Index("index_fav_movies_favCategoryId_name", true, Arrays.asList("favCategoryId","name")));
        final TableInfo _infoFavMovies = new TableInfo("fav_movies", _columnsFavMovies, _foreignKeysFavMovies, _indicesFavMovies);
        final TableInfo _existingFavMovies = TableInfo.read(_db, "fav_movies");
        if (! _infoFavMovies.equals(_existingFavMovies)) {
          return new y0.u.x(false, "fav_movies(com.melvetia.mytv.api.model.movie.MovieItem).\n"
                  + " Expected:\n" + _infoFavMovies + "\n"
                  + " Found:\n" + _existingFavMovies);
        }
        // All six columns are nullable, matching series_category's DDL, which has no NOT NULL at
        // all.
        final HashMap<String, TableInfo.Column> _columnsSeriesCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsSeriesCategory.put("seriesCategoryId", new TableInfo.Column("seriesCategoryId", "INTEGER", false, 1, null, 1));
        _columnsSeriesCategory.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsSeriesCategory.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, 1));
        _columnsSeriesCategory.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsSeriesCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSeriesCategory.put("censored", new TableInfo.Column("censored", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesCategory = new HashSet<TableInfo.Index>(1);
        _indicesSeriesCategory.add(new TableInfo.Index("index_series_category_title", true, Arrays.asList("title")));
        final TableInfo _infoSeriesCategory = new TableInfo("series_category", _columnsSeriesCategory, _foreignKeysSeriesCategory, _indicesSeriesCategory);
        final TableInfo _existingSeriesCategory = TableInfo.read(_db, "series_category");
        if (! _infoSeriesCategory.equals(_existingSeriesCategory)) {
          return new y0.u.x(false, "series_category(com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem).\n"
                  + " Expected:\n" + _infoSeriesCategory + "\n"
                  + " Found:\n" + _existingSeriesCategory);
        }
        // All thirty-seven columns are nullable; time is TEXT here, unlike in fav_movies.
        final HashMap<String, TableInfo.Column> _columnsFavSeries = new HashMap<String, TableInfo.Column>(37);
        _columnsFavSeries.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", false, 1, null, 1));
        _columnsFavSeries.put("favCategoryId", new TableInfo.Column("favCategoryId", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("isRecentlyWatch", new TableInfo.Column("isRecentlyWatch", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("isAddWatchList", new TableInfo.Column("isAddWatchList", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("oName", new TableInfo.Column("oName", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("isSeries", new TableInfo.Column("isSeries", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("pic", new TableInfo.Column("pic", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("accessed", new TableInfo.Column("accessed", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("ratingCountImdb", new TableInfo.Column("ratingCountImdb", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("lowQuality", new TableInfo.Column("lowQuality", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("lock", new TableInfo.Column("lock", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("fav", new TableInfo.Column("fav", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("ratingImdb", new TableInfo.Column("ratingImdb", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("catGenreId1", new TableInfo.Column("catGenreId1", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("cmd", new TableInfo.Column("cmd", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("screenshotUri", new TableInfo.Column("screenshotUri", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("isMovie", new TableInfo.Column("isMovie", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("censored", new TableInfo.Column("censored", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("genreId", new TableInfo.Column("genreId", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("screenshots", new TableInfo.Column("screenshots", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("genreId1", new TableInfo.Column("genreId1", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("genresStr", new TableInfo.Column("genresStr", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsFavSeries.put("hd", new TableInfo.Column("hd", "INTEGER", false, 0, null, 1));
        _columnsFavSeries.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavSeries = new HashSet<TableInfo.Index>(1);
        _indicesFavSeries.add(new TableInfo.Index("index_fav_series_favCategoryId_name", true, Arrays.asList("favCategoryId","name")));
        final TableInfo _infoFavSeries = new TableInfo("fav_series", _columnsFavSeries, _foreignKeysFavSeries, _indicesFavSeries);
        final TableInfo _existingFavSeries = TableInfo.read(_db, "fav_series");
        if (! _infoFavSeries.equals(_existingFavSeries)) {
          return new y0.u.x(false, "fav_series(com.melvetia.mytv.api.model.series.SeriesItem).\n"
                  + " Expected:\n" + _infoFavSeries + "\n"
                  + " Found:\n" + _existingFavSeries);
        }
        // mac and isConnect carry notNull true to match NOT NULL in a, and fake_Stalker expects no
        // index.
        final HashMap<String, TableInfo.Column> _columnsFakeStalker = new HashMap<String, TableInfo.Column>(3);
        _columnsFakeStalker.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsFakeStalker.put("mac", new TableInfo.Column("mac", "TEXT", true, 0, null, 1));
        _columnsFakeStalker.put("isConnect", new TableInfo.Column("isConnect", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFakeStalker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFakeStalker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFakeStalker = new TableInfo("fake_Stalker", _columnsFakeStalker, _foreignKeysFakeStalker, _indicesFakeStalker);
        final TableInfo _existingFakeStalker = TableInfo.read(_db, "fake_Stalker");
        if (! _infoFakeStalker.equals(_existingFakeStalker)) {
          return new y0.u.x(false, "fake_Stalker(com.melvetia.mytv.db.entities.FakeStalker).\n"
                  + " Expected:\n" + _infoFakeStalker + "\n"
                  + " Found:\n" + _existingFakeStalker);
        }
        // portalUid, vodId, position and totalTime are all required, matching vod_watch_history's
        // DDL.
        final HashMap<String, TableInfo.Column> _columnsVodWatchHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsVodWatchHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsVodWatchHistory.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("vodId", new TableInfo.Column("vodId", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsVodWatchHistory.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVodWatchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVodWatchHistory = new HashSet<TableInfo.Index>(1);
        _indicesVodWatchHistory.add(new TableInfo.Index("index_vod_watch_history_portalUid_vodId", true, Arrays.asList("portalUid","vodId")));
        final TableInfo _infoVodWatchHistory = new TableInfo("vod_watch_history", _columnsVodWatchHistory, _foreignKeysVodWatchHistory, _indicesVodWatchHistory);
        final TableInfo _existingVodWatchHistory = TableInfo.read(_db, "vod_watch_history");
        if (! _infoVodWatchHistory.equals(_existingVodWatchHistory)) {
          return new y0.u.x(false, "vod_watch_history(com.melvetia.mytv.db.entities.vod.VodWatchHistory).\n"
                  + " Expected:\n" + _infoVodWatchHistory + "\n"
                  + " Found:\n" + _existingVodWatchHistory);
        }
        // All six non-key columns are required. The four-column unique index must list its columns
        // in the same order as a.
        final HashMap<String, TableInfo.Column> _columnsSeriesWatchHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsSeriesWatchHistory.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, 1));
        _columnsSeriesWatchHistory.put("portalUid", new TableInfo.Column("portalUid", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("seasonId", new TableInfo.Column("seasonId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsSeriesWatchHistory.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeriesWatchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeriesWatchHistory = new HashSet<TableInfo.Index>(1);
        _indicesSeriesWatchHistory.add(new TableInfo.Index("index_series_watch_history_portalUid_seriesId_seasonId_episodeId", true, Arrays.asList("portalUid","seriesId","seasonId","episodeId")));
        final TableInfo _infoSeriesWatchHistory = new TableInfo("series_watch_history", _columnsSeriesWatchHistory, _foreignKeysSeriesWatchHistory, _indicesSeriesWatchHistory);
        final TableInfo _existingSeriesWatchHistory = TableInfo.read(_db, "series_watch_history");
        if (! _infoSeriesWatchHistory.equals(_existingSeriesWatchHistory)) {
          return new y0.u.x(false, "series_watch_history(com.melvetia.mytv.db.entities.series.SeriesWatchHistory).\n"
                  + " Expected:\n" + _infoSeriesWatchHistory + "\n"
                  + " Found:\n" + _existingSeriesWatchHistory);
        }
        // Reached only after all fifteen comparisons have passed.
        return new y0.u.x(true, null);
      }
    }, "07e03e89d3a78dd9bf25da4bf89fa391", "a070d98c725ef19ef8b8a76322376c00");
    // The context and name are read straight from the configuration; a null context is rejected
    // just below.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Factory _factory = config.sqliteOpenHelperFactory;
    // The returned helper always uses FrameworkSQLiteOpenHelper with the callback wrapper built
    // above.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback);
  }

  @Override
  public q d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q(this, _shadowTablesMap, _viewTables, "portal","tv_genre","fav_channel","series_history","tv_genre_position","tv_channel_position","vod_category_position","series_category_position","vod_category","fav_movies","series_category","fav_series","fake_Stalker","vod_watch_history","series_watch_history");
  }

  @Override
  public CacheDao accountDao() {
    if (_portalDao != null) {
      return _portalDao;
    } else {
      // Every accessor locks the same object, this, so threads creating different DAOs for the
      // first time also wait on each other briefly.
      synchronized(this) {
        if(_portalDao == null) {
          _portalDao = new PortalDao(this);
        }
        return _portalDao;
      }
    }
  }

  @Override
  public ChannelCacheDao channelCacheDao() {
    // This uses the same two-step check as accountDao(), and the ChannelCacheDao built here keeps
    // a reference to this database.
    if (_favChannelDao != null) {
      return _favChannelDao;
    } else {
      synchronized(this) {
        if(_favChannelDao == null) {
          _favChannelDao = new ChannelCacheDao(this);
        }
        return _favChannelDao;
      }
    }
  }

  @Override
  public ItemDao seriesDao() {
    // seriesDao() returns an ItemDao, and the field it uses is named for another table; go by the
    // type.
    if (_seriesHistoryDao != null) {
      return _seriesHistoryDao;
    } else {
      synchronized(this) {
        if(_seriesHistoryDao == null) {
          _seriesHistoryDao = new ItemDao(this);
        }
        return _seriesHistoryDao;
      }
    }
  }

  @Override
  public GenreDao genreDao() {
    // genreDao() fills the field named _vodCategoryDao with a GenreDao.
    if (_vodCategoryDao != null) {
      return _vodCategoryDao;
    } else {
      synchronized(this) {
        if(_vodCategoryDao == null) {
          _vodCategoryDao = new GenreDao(this);
        }
        return _vodCategoryDao;
      }
    }
  }

  @Override
  public WatchHistoryDao watchHistoryDao() {
    // One WatchHistoryDao is created on the first call and returned by every later call.
    if (_vodWatchHistoryDao != null) {
      return _vodWatchHistoryDao;
    } else {
      synchronized(this) {
        if(_vodWatchHistoryDao == null) {
          _vodWatchHistoryDao = new WatchHistoryDao(this);
        }
        return _vodWatchHistoryDao;
      }
    }
  }

  @Override
  public SeriesCategoryDao categoryDao() {
    // categoryDao() returns a SeriesCategoryDao, cached in the field named _tvGenreDao.
    if (_tvGenreDao != null) {
      return _tvGenreDao;
    } else {
      synchronized(this) {
        if(_tvGenreDao == null) {
          _tvGenreDao = new SeriesCategoryDao(this);
        }
        return _tvGenreDao;
      }
    }
  }

  @Override
  public ChannelPositionDao playlistDao() {
    // playlistDao() returns a ChannelPositionDao, cached in the field named _tvChannelPositionDao.
    if (_tvChannelPositionDao != null) {
      return _tvChannelPositionDao;
    } else {
      synchronized(this) {
        if(_tvChannelPositionDao == null) {
          _tvChannelPositionDao = new ChannelPositionDao(this);
        }
        return _tvChannelPositionDao;
      }
    }
  }

  @Override
  public SeriesHistoryDao seriesHistoryDao() {
    // seriesHistoryDao() caches its SeriesHistoryDao in the field named _vodCategoryPositionDao.
    if (_vodCategoryPositionDao != null) {
      return _vodCategoryPositionDao;
    } else {
      synchronized(this) {
        if(_vodCategoryPositionDao == null) {
          _vodCategoryPositionDao = new SeriesHistoryDao(this);
        }
        return _vodCategoryPositionDao;
      }
    }
  }

  @Override
  public MovieCategoryDao settingsDao() {
    // settingsDao() returns a MovieCategoryDao, cached in the field named
    // _seriesCategoryPositionDao.
    if (_seriesCategoryPositionDao != null) {
      return _seriesCategoryPositionDao;
    } else {
      synchronized(this) {
        if(_seriesCategoryPositionDao == null) {
          _seriesCategoryPositionDao = new MovieCategoryDao(this);
        }
        return _seriesCategoryPositionDao;
      }
    }
  }

  @Override
  public MovieDao movieDao() {
    // movieDao() caches its MovieDao in the field named _seriesCategoryDao.
    if (_seriesCategoryDao != null) {
      return _seriesCategoryDao;
    } else {
      synchronized(this) {
        if(_seriesCategoryDao == null) {
          _seriesCategoryDao = new MovieDao(this);
        }
        return _seriesCategoryDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    // channelDao() caches its ChannelDao in the field named _seriesWatchHistoryDao.
    if (_seriesWatchHistoryDao != null) {
      return _seriesWatchHistoryDao;
    } else {
      synchronized(this) {
        if(_seriesWatchHistoryDao == null) {
          _seriesWatchHistoryDao = new ChannelDao(this);
        }
        return _seriesWatchHistoryDao;
      }
    }
  }

  @Override
  public VodPositionDao ratingDao() {
    // ratingDao() returns a VodPositionDao, cached in the field named _favSeriesDao.
    if (_favSeriesDao != null) {
      return _favSeriesDao;
    } else {
      synchronized(this) {
        if(_favSeriesDao == null) {
          _favSeriesDao = new VodPositionDao(this);
        }
        return _favSeriesDao;
      }
    }
  }

  @Override
  public SeriesFavoritesDao favoriteDao() {
    // favoriteDao() returns a SeriesFavoritesDao, cached in the field named _tvGenrePositionDao.
    if (_tvGenrePositionDao != null) {
      return _tvGenrePositionDao;
    } else {
      synchronized(this) {
        if(_tvGenrePositionDao == null) {
          _tvGenrePositionDao = new SeriesFavoritesDao(this);
        }
        return _tvGenrePositionDao;
      }
    }
  }

  /** Empties the fifteen tables in one transaction (Room's generated form; the decompiled file lacked it). */
  @Override
  public void clearAllTables() {
    // Room's check throws when this is called on the main thread, before the database is opened.
    super.assertNotMainThread();
    // Getting the writable database here opens it if needed, which runs the schema callbacks
    // before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The fifteen deletes share one transaction, so either all of them commit or none do.
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence. If the highest portal uid was
      // 5 before clearing, the next inserted portal gets uid 6, not 1.
      _db.execSQL("DELETE FROM `portal`");
      _db.execSQL("DELETE FROM `tv_genre`");
      _db.execSQL("DELETE FROM `fav_channel`");
      _db.execSQL("DELETE FROM `series_history`");
      _db.execSQL("DELETE FROM `tv_genre_position`");
      _db.execSQL("DELETE FROM `tv_channel_position`");
      _db.execSQL("DELETE FROM `vod_category_position`");
      _db.execSQL("DELETE FROM `series_category_position`");
      _db.execSQL("DELETE FROM `vod_category`");
      _db.execSQL("DELETE FROM `fav_movies`");
      _db.execSQL("DELETE FROM `series_category`");
      _db.execSQL("DELETE FROM `fav_series`");
      _db.execSQL("DELETE FROM `fake_Stalker`");
      _db.execSQL("DELETE FROM `vod_watch_history`");
      _db.execSQL("DELETE FROM `series_watch_history`");
      // Reached only if every DELETE succeeded. If one throws, this is skipped and endTransaction
      // rolls the whole batch back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction has ended, whether it committed or rolled back. The
      // cursor from the checkpoint query is closed at once because its rows are not read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // inTransaction is still true and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The open database under the name the schema callbacks read: they wrote `__db.f.execSQL(..)`
   * on the shrunk FrameworkSQLiteDatabase's private delegate; f is the database itself, so they
   * call its public execSQL.
   */
  static final class OpenDb {
    /**
     * Set once in the constructor and never reassigned. Each callback creates its own OpenDb
     * around the database it was given, so f is always that call's _db.
     */
    final SupportSQLiteDatabase f;

    OpenDb(SupportSQLiteDatabase f) {
      this.f = f;
    }
  }
}
