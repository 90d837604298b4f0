package app.tv.coroutines

import app.data.model.Resource
import com.melvetia.mytv.api.model.genre.GenreJs
import com.melvetia.mytv.ui.tv.TvViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Hands each genres result to the view model's genres LiveData. */
class GenresCollector(val viewModel: TvViewModel) : FlowCollector<Resource<GenreJs>> {
    override suspend fun emit(value: Resource<GenreJs>) = viewModel.genres.postValue(value)
}
