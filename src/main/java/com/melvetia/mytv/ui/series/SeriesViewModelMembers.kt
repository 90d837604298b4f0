package com.melvetia.mytv.ui.series

import androidx.lifecycle.viewModelScope
import app.series.category.getCategoriesCoroutine
import app.series.category.getSeriesDetailCoroutine
import kotlinx.coroutines.launch

/** The series categories of the portal into categories (loading, then the list or the error). */
suspend fun SeriesViewModel.fetchCategories(url: String) = getCategoriesCoroutine(this, url)

/** A series' seasons into seriesDetail, fetched in the view model's scope. */
fun SeriesViewModel.getSeriesDetail(portalUrl: String, movieId: String, categoryId: String) {
    viewModelScope.launch { getSeriesDetailCoroutine(this@getSeriesDetail, portalUrl, movieId, categoryId) }
}
