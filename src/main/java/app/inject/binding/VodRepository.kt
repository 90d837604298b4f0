package app.inject.binding

import android.content.SharedPreferences
import app.data.model.Resource
import app.di.component.api.StalkerApi
import com.melvetia.mytv.api.model.movie.MovieJs
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryJs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/** Films on the portal: categories, pages of a category, search and the link to play. */
class VodRepository(val api: StalkerApi) {
    @JvmField
    var preferences: SharedPreferences? = null

    fun headers(): Map<String, String> = StalkerApi.headers

    fun categoriesFetch(url: String): Flow<Resource<MovieCategoryJs>> =
        load { api.getMovieCategories(url, headers(), "vod", "get_categories") }

    fun moviesFetch(url: String, categoryId: String, sort: String, page: Int): Flow<Resource<MovieJs>> =
        load { api.getMovies(url, headers(), "vod", "get_ordered_list", categoryId, sort, page, null) }

    suspend fun searchMovies(url: String, text: String): MovieJs =
        api.getMovies(url, headers(), "vod", "get_ordered_list", "*", "added", 1, text)

    suspend fun fetchPlayUrl(url: String, cmd: String): String =
        api.createLink(url, headers(), "vod", "create_link", cmd, null).js.cmd.orEmpty().substringAfterLast(' ')

    private fun <T> load(call: suspend () -> T): Flow<Resource<T>> =
        flow<Resource<T>> { emit(Resource.success(call())) }
            .onStart { emit(Resource.loading(null)) }
            .catch { emit(Resource.error(it.message, null, it)) }
}
