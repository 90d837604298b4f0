package com.melvetia.mytv.api.model.series

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The series get_ordered_list response: { "js": Js }.
 */
@Serializable
data class Series(
    @JvmField @SerialName("js") val js: Js?
)
