package com.melvetia.mytv.api.model.series

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of series as the portal sends it inside Series.
 */
@Serializable
data class Js(
    @JvmField @SerialName("data") val items: List<SeriesItem>?
)
