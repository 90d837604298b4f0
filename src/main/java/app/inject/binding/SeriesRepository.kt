package app.inject.binding

import android.content.SharedPreferences
import app.data.model.Resource
import app.db.dao.ContentDao
import app.di.component.api.StalkerApi
import com.melvetia.mytv.api.model.series.Series
import com.melvetia.mytv.api.model.seriescategory.SeriesCategory
import com.melvetia.mytv.api.model.seriesdetail.SeriesDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

/** Series on the portal: categories, pages of a category, a series' seasons, search and the link to play. */
class SeriesRepository(val api: StalkerApi) {
    @JvmField
    var preferences: SharedPreferences? = null

    /** The fav_series DAO (SeriesFavoritesDao), when built as ComponentProvider builds it (id 17). */
    @JvmField
    var contentDao: ContentDao? = null

    constructor(api: StalkerApi, contentDao: ContentDao) : this(api) {
        this.contentDao = contentDao
    }

    fun headers(): Map<String, String> = StalkerApi.headers

    suspend fun fetchCategories(url: String): SeriesCategory = api.getSeriesCategories(url, headers(), "series", "get_categories")

    suspend fun fetchSeriesCategory(url: String, categoryId: String, sort: String, page: Int): Series =
        api.getOrderedList(url, headers(), "series", "get_ordered_list", 0, 0, 0, 0, 0, sort, categoryId, page)

    /** The same page as a flow: loading, then the page; retried while the portal fails, an error at last. */
    fun seriesCategory(url: String, categoryId: String, sort: String, page: Int): Flow<Resource<Series>> =
        flow<Resource<Series>> { SeriesCategoryCoroutine(this@SeriesRepository, url, categoryId, sort, page).invokeSuspend(this) }
            .retryWhen { cause, attempt -> SeriesCategoryRetryCoroutine().invoke(this, cause, attempt) as Boolean }
            .catch { SeriesCategoryErrorHandler().invoke(this, it) }

    suspend fun fetchSeriesDetail(url: String, seriesId: String, sort: String, categoryId: String): SeriesDetail =
        api.getSeriesDetail(url, headers(), "series", "get_ordered_list", seriesId, sort, categoryId)

    suspend fun searchSeries(url: String, name: String): Series = api.searchSeries(url, headers(), "series", "get_ordered_list", name, 1)

    /** The playable address of an episode: the season's cmd and the episode's number. */
    suspend fun resolvePlayUrl(url: String, cmd: String, episode: Int): String =
        api.createLink(url, headers(), "vod", "create_link", cmd, episode).js.cmd.orEmpty().substringAfterLast(' ')
}
