/*
 * When invoked with a scope, requests movies from the view model's repository using the URL,
 * category id, sort key and start value fixed at construction, and collects the result with a
 * MoviesCollector wrapping this object.
 */
package app.vod.ui

import com.melvetia.mytv.ui.vod.VodViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GetMoviesCoroutine(viewModel: VodViewModel, url: String, category_id: String, sort: String, start: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    val viewModel = viewModel
    private val url = url
    private val category_id = category_id
    private val sort = sort
    private val start = start

    suspend fun run() {
            val playlist = viewModel.repository.moviesFetch(url,category_id,sort,start)
            playlist.collect(MoviesCollector(this))


    }


}
