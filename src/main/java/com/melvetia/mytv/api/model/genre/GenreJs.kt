package com.melvetia.mytv.api.model.genre

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The get_genres response: { "js": [GenreItem] }.
 */
@Serializable
data class GenreJs(
    @SerialName("js") val js: List<GenreItem>?
) {
    val genres: List<GenreItem>?
        get() = js
}
