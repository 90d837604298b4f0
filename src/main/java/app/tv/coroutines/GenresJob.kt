/*
 * Fetches genres for the given string from the view model's repository, runs that upstream flow on
 * the IO dispatcher, and collects each emission with a GenresCollector bound to the same view
 * model.
 */
package app.tv.coroutines

import com.melvetia.mytv.ui.tv.TvViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GenresJob(val mViewModel: TvViewModel, val extracted: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    mViewModel.tvRepository.fetchGenres(
        extracted
    ).flowOn(Dispatchers.IO)
        .collect(GenresCollector(mViewModel))
}
}
