package com.melvetia.mytv.api.model.moviecategory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The VOD get_categories response: { "js": [MovieCategoryItem] }.
 */
@Serializable
data class MovieCategoryJs(
    @JvmField @SerialName("js") val categories: List<MovieCategoryItem>?
)
