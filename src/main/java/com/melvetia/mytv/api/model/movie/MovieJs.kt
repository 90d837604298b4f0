package com.melvetia.mytv.api.model.movie

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The VOD get_ordered_list response: { "js": Js }.
 */
@Serializable
data class MovieJs(
    @JvmField @SerialName("js") val js: Js?
)
