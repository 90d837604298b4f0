/*
 * Loads the series list for a tapped category and shows it in the fragment's grid. An ordinary
 * category selects fav_series rows by favCategoryId. The -99 category first runs a cap and a
 * dedupe for the current portal, then selects that portal's recently watched rows. Either way a
 * new SeriesAdapter is set on the grid and the tapped position is stored as selected in the
 * category adapter. Each CoroutinesRoom.execute call suspends, so this must be called from a
 * coroutine.
 */
package app.series.category

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.dao.FavSeriesByCategoryCallable
import app.db.dao.RecentlyWatchedSeriesCallable
import app.db.dao.DeleteOldRecentSeriesCallable
import app.db.dao.DeleteDuplicateRecentSeriesCallable
import unnamed.JsonSettingsConfigurator
import app.series.adapter.SeriesAdapter
import com.melvetia.mytv.api.model.seriescategory.SeriesCategoryItem
import com.melvetia.mytv.ui.series.SeriesFragment
import app.util.AppUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

suspend fun favSeriesCategoryClick(owner: SeriesFragment.CategoryClickListener, category: SeriesCategoryItem, position: Int) {
    // -99 is the id of the "recently watched" category
    val seriesList = if (category.seriesCategoryId != -99L) {
        val viewModel = owner.fragment.customSeriesViewModel
        // A null seriesCategoryId is not equal to -99L, so it lands in this branch and the !!
        // throws NullPointerException.
        val categoryId = category.seriesCategoryId!!
        val dao = viewModel.repository.favSeriesDao
        // The second argument reserves one bind slot for the single ?, which is filled below at
        // index 1, since SQLite bind indices start at 1.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `fav_series`.`seriesId` AS `seriesId`, `fav_series`.`favCategoryId` AS `favCategoryId`, `fav_series`.`portalUid` AS `portalUid`, `fav_series`.`isRecentlyWatch` AS `isRecentlyWatch`, `fav_series`.`isAddWatchList` AS `isAddWatchList`, `fav_series`.`oName` AS `oName`, `fav_series`.`year` AS `year`, `fav_series`.`added` AS `added`, `fav_series`.`isSeries` AS `isSeries`, `fav_series`.`pic` AS `pic`, `fav_series`.`accessed` AS `accessed`, `fav_series`.`ratingCountImdb` AS `ratingCountImdb`, `fav_series`.`path` AS `path`, `fav_series`.`lowQuality` AS `lowQuality`, `fav_series`.`lock` AS `lock`, `fav_series`.`fav` AS `fav`, `fav_series`.`id` AS `id`, `fav_series`.`fname` AS `fname`, `fav_series`.`ratingImdb` AS `ratingImdb`, `fav_series`.`director` AS `director`, `fav_series`.`actors` AS `actors`, `fav_series`.`catGenreId1` AS `catGenreId1`, `fav_series`.`name` AS `name`, `fav_series`.`cmd` AS `cmd`, `fav_series`.`screenshotUri` AS `screenshotUri`, `fav_series`.`status` AS `status`, `fav_series`.`isMovie` AS `isMovie`, `fav_series`.`description` AS `description`, `fav_series`.`censored` AS `censored`, `fav_series`.`genreId` AS `genreId`, `fav_series`.`screenshots` AS `screenshots`, `fav_series`.`genreId1` AS `genreId1`, `fav_series`.`categoryId` AS `categoryId`, `fav_series`.`genresStr` AS `genresStr`, `fav_series`.`time` AS `time`, `fav_series`.`hd` AS `hd`, `fav_series`.`age` AS `age` FROM fav_series WHERE favCategoryId=?",
            1
        )
        query.bindLong(1, categoryId)
        // False means the read runs outside a transaction. The callable turns the query's rows
        // into the list shown in the grid.
        CoroutinesRoom.execute(dao.db, false, FavSeriesByCategoryCallable(dao, query))
    } else {
        val capViewModel = owner.fragment.customSeriesViewModel
        // portal_uid is stored as JSON text, so a stored "42" decodes to 42L. A missing key falls
        // back to "", which fails to decode and throws.
        val capPortalUid = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
            AppUtils.getPrefs("MYTV", owner.fragment.requireContext()).getString("portal_uid", "")!!
        )
        val capDao = capViewModel.repository.favSeriesDao
        // The cap and the dedupe each finish before the select runs, so the recently
        // watched list reads rows after both changes.
        CoroutinesRoom.execute(capDao.db, true, DeleteOldRecentSeriesCallable(capDao, capPortalUid))

        val dedupeViewModel = owner.fragment.customSeriesViewModel
        // The same portal uid is read and decoded again from preferences for each step, not reused
        // from above.
        val dedupePortalUid = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
            AppUtils.getPrefs("MYTV", owner.fragment.requireContext()).getString("portal_uid", "")!!
        )
        val dedupeDao = dedupeViewModel.repository.favSeriesDao
        CoroutinesRoom.execute(dedupeDao.db, true, DeleteDuplicateRecentSeriesCallable(dedupeDao, dedupePortalUid))

        val recentViewModel = owner.fragment.customSeriesViewModel
        val recentPortalUid = Json(builderAction = JsonSettingsConfigurator).decodeFromString<Long>(
            AppUtils.getPrefs("MYTV", owner.fragment.requireContext()).getString("portal_uid", "")!!
        )
        val recentDao = recentViewModel.repository.favSeriesDao
        // Only rows for this portal flagged isRecentlyWatch=1 are returned, highest seriesId
        // first; seriesIds 7, 12 and 3 come back as 12, 7, 3.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `fav_series`.`seriesId` AS `seriesId`, `fav_series`.`favCategoryId` AS `favCategoryId`, `fav_series`.`portalUid` AS `portalUid`, `fav_series`.`isRecentlyWatch` AS `isRecentlyWatch`, `fav_series`.`isAddWatchList` AS `isAddWatchList`, `fav_series`.`oName` AS `oName`, `fav_series`.`year` AS `year`, `fav_series`.`added` AS `added`, `fav_series`.`isSeries` AS `isSeries`, `fav_series`.`pic` AS `pic`, `fav_series`.`accessed` AS `accessed`, `fav_series`.`ratingCountImdb` AS `ratingCountImdb`, `fav_series`.`path` AS `path`, `fav_series`.`lowQuality` AS `lowQuality`, `fav_series`.`lock` AS `lock`, `fav_series`.`fav` AS `fav`, `fav_series`.`id` AS `id`, `fav_series`.`fname` AS `fname`, `fav_series`.`ratingImdb` AS `ratingImdb`, `fav_series`.`director` AS `director`, `fav_series`.`actors` AS `actors`, `fav_series`.`catGenreId1` AS `catGenreId1`, `fav_series`.`name` AS `name`, `fav_series`.`cmd` AS `cmd`, `fav_series`.`screenshotUri` AS `screenshotUri`, `fav_series`.`status` AS `status`, `fav_series`.`isMovie` AS `isMovie`, `fav_series`.`description` AS `description`, `fav_series`.`censored` AS `censored`, `fav_series`.`genreId` AS `genreId`, `fav_series`.`screenshots` AS `screenshots`, `fav_series`.`genreId1` AS `genreId1`, `fav_series`.`categoryId` AS `categoryId`, `fav_series`.`genresStr` AS `genresStr`, `fav_series`.`time` AS `time`, `fav_series`.`hd` AS `hd`, `fav_series`.`age` AS `age` FROM fav_series WHERE portalUid=? AND isRecentlyWatch=1 ORDER BY seriesId DESC",
            1
        )
        query.bindLong(1, recentPortalUid)
        CoroutinesRoom.execute(recentDao.db, false, RecentlyWatchedSeriesCallable(recentDao, query))
    }

    // Each click replaces the grid's adapter with a fresh one instead of changing the old
    // adapter's data.
    owner.fragment.seriesAdapter = SeriesAdapter(
        owner.fragment.requireContext(),
        seriesList
    )

    owner.fragment.binding.seriesGridView.adapter = owner.fragment.seriesAdapter
    // The stored position is the index in the category list, not the category id. Redrawing lets
    // rows compare their index with it.
    owner.fragment.seriesCategoryAdapter.selectedPosition=position
    owner.fragment.seriesCategoryAdapter.notifyDataSetChanged()
    owner.fragment.seriesCategoryAdapter.notifyDataSetChanged()
}
