package app.tv.coroutines

import com.melvetia.mytv.ui.tv.TvViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The fetch runs on Dispatchers.IO; GenresCollector receives the values in the caller's context.
 */
internal suspend fun genresJob(mViewModel: TvViewModel, extracted: String) {
    mViewModel.tvRepository.fetchGenres(
        extracted
    ).flowOn(Dispatchers.IO)
        .collect(GenresCollector(mViewModel))
}
