package com.melvetia.mytv.api.model.movie

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of films as the portal sends it inside MovieJs.
 */
@Serializable
data class Js(
    @JvmField @SerialName("data") val movies: List<MovieItem>?
)
