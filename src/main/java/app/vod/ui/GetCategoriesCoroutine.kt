/*
 * When invoked with a scope, fetches categories for the stored URL through the view model's
 * repository and collects them with a CategoriesCollector wrapping this object.
 */
package app.vod.ui

import com.melvetia.mytv.ui.vod.VodViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GetCategoriesCoroutine(viewModel: VodViewModel, url: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    val viewModel = viewModel

    private val url = url
    suspend fun run() {

        val categories = viewModel.repository
            .categoriesFetch(url)

        categories.collect(CategoriesCollector(this))
    }
}
