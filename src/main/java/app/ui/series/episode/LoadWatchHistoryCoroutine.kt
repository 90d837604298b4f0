/*
 * Loads the stored watch history for one series season and wires it into the episode picker. It
 * reads the portal uid from the app preferences, then queries series_watch_history through the
 * DAO's database for that portal, series and season. The resulting list goes both to the
 * fragment's episode binding and to a new item-selected listener on the episode list. The query
 * runs inside run, while the binding and observing steps are posted to the fragment's lifecycle
 * scope on the main thread.
 */
package app.ui.series.episode

import com.melvetia.mytv.ui.series.seriesinfo.episode.SelectEpisodeFragment
import app.data.model.EpisodeSelection
import app.db.dao.SeriesHistoryListQuery
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.jvm.internal.Ref
import unnamed.JsonSettingsConfigurator
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

/**
 * Handles loading watch history and binding episodes.
 */
class LoadWatchHistoryCoroutine(
    @JvmField val fragment: SelectEpisodeFragment.EpisodeClickCallbacks,
    val selection: EpisodeSelection,
    @JvmField val ref: Ref.ObjectRef<Long?>
) {

    suspend fun run(scope: CoroutineScope) {

        if (k1.a.d.a() > 0) {
            k1.a.d.d.b(null, "TEST")
        }

        val seriesFragment = fragment.host

        val viewModel =
            seriesFragment.viewModel.value

        val preferences = AppUtils.getPreferences(
            "MYTV",
            seriesFragment.requireContext()
        )

        // The stored string is decoded as JSON into a Long, using the Json settings that
        // JsonSettingsConfigurator builds.
        val portalUid = Json(builderAction = JsonSettingsConfigurator.INSTANCE).decodeFromString<Long>(
            preferences.getString("portal_uid", "")!!
        )

        val seriesId = selection.seriesId
        val seasonId = selection.seasonId

        // Watch history of this portal, series and season, read straight from the DAO
        val historyDao = viewModel.repository.seriesHistoryDao
        // The second argument is the count of bind arguments and matches the three placeholders.
        // They are bound by 1-based index in the order portalUid, seriesId, seasonId.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `series_watch_history`.`uid` AS `uid`, `series_watch_history`.`portalUid` AS `portalUid`, `series_watch_history`.`seriesId` AS `seriesId`, `series_watch_history`.`seasonId` AS `seasonId`, `series_watch_history`.`episodeId` AS `episodeId`, `series_watch_history`.`position` AS `position`, `series_watch_history`.`totalTime` AS `totalTime` FROM series_watch_history WHERE portalUid=? AND seriesId=? AND seasonId=?",
            3
        )
        query.bindLong(1, portalUid)
        query.bindLong(2, seriesId.toLong())
        query.bindLong(3, seasonId.toLong())

        val watchHistory =
            CoroutinesRoom.execute(historyDao.db, false, SeriesHistoryListQuery(historyDao, query))

        // UI work is launched on Dispatchers.Main in the fragment's lifecycleScope, so it is
        // cancelled if the fragment's lifecycle is destroyed.
        seriesFragment.lifecycleScope.launch(Dispatchers.Main) {
            seriesFragment.bindEpisodes(watchHistory)
        }

        seriesFragment.lifecycleScope.launch(Dispatchers.Main) {
            seriesFragment.observeEpisodes()
        }

        val listView =
            seriesFragment.binding.episodeListView

        // The listener receives this object, the caller's scope and the same history list, so
        // selection handling works on the rows loaded here.
        listView.onItemSelectedListener =
            EpisodeItemSelectedListener(this, scope, watchHistory)
    }
}
