package com.melvetia.mytv.api.model.seriescategory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The series get_categories response: { "js": [SeriesCategoryItem] }.
 */
@Serializable
data class SeriesCategory(
    @SerialName("js") val items: List<SeriesCategoryItem>?
)
