/*
 * Loads the movie list for a chosen favourites category into the VOD grid, then marks that
 * category as selected in the category list. The value -99 selects the recently-watched list, and
 * setupFavVodCategories builds that category item with -99L. For that value, the stored portal uid
 * is decoded and Room runs two calls in order: first DeleteTvGenreByIdCountTask inside a
 * transaction, then a query for that portal's recently watched rows. Any other category id is used
 * to query its own rows. Both branches run on the Room database through CoroutinesRoom, which
 * suspends the caller.
 */
package app.vod.ui

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.dao.DeleteTvGenreByIdCountTask
import app.db.dao.FavoriteMovieListQuery
import app.db.dao.RecentMovieListQuery
import unnamed.JsonSettingsConfigurator
import app.vod.ui.adapter.MovieAdapter
import app.util.PreferenceHelper
import com.melvetia.mytv.api.model.movie.MovieItem
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryItem
import com.melvetia.mytv.ui.vod.VodFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

suspend fun VodFragment.loadFavMovies(
    item: MovieCategoryItem,
    position: Int
) {
    // A null fav_category_id also lands in the else branch, where the !! on it throws
    // NullPointerException.
    val movies = if (item.fav_category_id != null && item.fav_category_id == -99L) {
        // The portal uid is stored as JSON text under "portal_uid" in the "MYTV" preferences and
        // is decoded to a Long; if the key is absent, the "" default is decoded instead.
        val portalUid: Long =
            Json(builderAction = JsonSettingsConfigurator).decodeFromString(
                PreferenceHelper.getSharedPreferences("MYTV", requireContext())
                    .getString("portal_uid", "")!!
            )
        val dao = getCustomViewModel().repository.dao
        // The second argument true makes this call run inside a transaction, and it finishes
        // before the recent-watch query below is built.
        CoroutinesRoom.execute(dao.db, true, DeleteTvGenreByIdCountTask(dao, portalUid))
        // The query takes one bind argument. It selects rows of this portal flagged
        // isRecentlyWatch=1, highest movieId first.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `fav_movies`.`movieId` AS `movieId`, `fav_movies`.`favCategoryId` AS `favCategoryId`, `fav_movies`.`portalUid` AS `portalUid`, `fav_movies`.`isRecentlyWatch` AS `isRecentlyWatch`, `fav_movies`.`isAddWatchList` AS `isAddWatchList`, `fav_movies`.`oName` AS `oName`, `fav_movies`.`year` AS `year`, `fav_movies`.`added` AS `added`, `fav_movies`.`isSeries` AS `isSeries`, `fav_movies`.`path` AS `path`, `fav_movies`.`lock` AS `lock`, `fav_movies`.`fav` AS `fav`, `fav_movies`.`id` AS `id`, `fav_movies`.`fname` AS `fname`, `fav_movies`.`ratingImdb` AS `ratingImdb`, `fav_movies`.`director` AS `director`, `fav_movies`.`actors` AS `actors`, `fav_movies`.`catGenreId1` AS `catGenreId1`, `fav_movies`.`name` AS `name`, `fav_movies`.`cmd` AS `cmd`, `fav_movies`.`screenshotUri` AS `screenshotUri`, `fav_movies`.`status` AS `status`, `fav_movies`.`description` AS `description`, `fav_movies`.`censored` AS `censored`, `fav_movies`.`categoryId` AS `categoryId`, `fav_movies`.`genresStr` AS `genresStr`, `fav_movies`.`time` AS `time`, `fav_movies`.`hd` AS `hd`, `fav_movies`.`age` AS `age` FROM fav_movies WHERE portalUid=? AND isRecentlyWatch=1 ORDER BY movieId DESC",
            1
        )
        query.bindLong(1, portalUid)
        // This read runs with false, so it is outside a transaction. Its result becomes the value
        // of the whole if expression.
        CoroutinesRoom.execute(dao.db, false, RecentMovieListQuery(dao, query))

    } else {
        val fav_category_id = item.fav_category_id!!
        val dao = getCustomViewModel().repository.dao
        val query = RoomSQLiteQuery.acquire(
            "SELECT `fav_movies`.`movieId` AS `movieId`, `fav_movies`.`favCategoryId` AS `favCategoryId`, `fav_movies`.`portalUid` AS `portalUid`, `fav_movies`.`isRecentlyWatch` AS `isRecentlyWatch`, `fav_movies`.`isAddWatchList` AS `isAddWatchList`, `fav_movies`.`oName` AS `oName`, `fav_movies`.`year` AS `year`, `fav_movies`.`added` AS `added`, `fav_movies`.`isSeries` AS `isSeries`, `fav_movies`.`path` AS `path`, `fav_movies`.`lock` AS `lock`, `fav_movies`.`fav` AS `fav`, `fav_movies`.`id` AS `id`, `fav_movies`.`fname` AS `fname`, `fav_movies`.`ratingImdb` AS `ratingImdb`, `fav_movies`.`director` AS `director`, `fav_movies`.`actors` AS `actors`, `fav_movies`.`catGenreId1` AS `catGenreId1`, `fav_movies`.`name` AS `name`, `fav_movies`.`cmd` AS `cmd`, `fav_movies`.`screenshotUri` AS `screenshotUri`, `fav_movies`.`status` AS `status`, `fav_movies`.`description` AS `description`, `fav_movies`.`censored` AS `censored`, `fav_movies`.`categoryId` AS `categoryId`, `fav_movies`.`genresStr` AS `genresStr`, `fav_movies`.`time` AS `time`, `fav_movies`.`hd` AS `hd`, `fav_movies`.`age` AS `age` FROM fav_movies WHERE favCategoryId=?",
            1
        )
        query.bindLong(1, fav_category_id)
        // This returns every fav_movies row whose favCategoryId equals the selected category's id,
        // with no ORDER BY.
        CoroutinesRoom.execute(dao.db, false, FavoriteMovieListQuery(dao, query))
    }

    // The cast checks only that the result is a MutableList, because element types are erased at
    // runtime.
    movieAdapter = MovieAdapter(requireContext(), movies as MutableList<MovieItem>)
    binding.vodGridView.adapter = movieAdapter
    // The clicked index is stored before notifyDataSetChanged, so the redrawn category rows can
    // show that selection.
    movieCategoryAdapter.selectedPosition = position
    movieCategoryAdapter.notifyDataSetChanged()
    movieAdapter.notifyDataSetChanged()
}
