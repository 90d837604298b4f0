package app.vod.ui

import app.data.model.Resource
import com.melvetia.mytv.api.model.movie.MovieJs
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryJs
import kotlinx.coroutines.flow.FlowCollector

/** Hands each categories result to the view model's categories LiveData. */
class CategoriesCollector(val coroutine: GetCategoriesCoroutine) : FlowCollector<Resource<MovieCategoryJs>> {
    override suspend fun emit(value: Resource<MovieCategoryJs>) = coroutine.viewModel.categories.postValue(value)
}

/** Appends each loaded page of films to the view model's cachedMovies and posts that list (the grid's adapter holds it). */
class MoviesCollector(val coroutine: GetMoviesCoroutine) : FlowCollector<Resource<MovieJs>> {
    override suspend fun emit(value: Resource<MovieJs>) {
        value.data?.js?.movies?.let {
            coroutine.viewModel.cachedMovies.addAll(it)
            coroutine.viewModel.movies.postValue(coroutine.viewModel.cachedMovies)
        }
    }
}
