package com.melvetia.mytv.api.model.epg

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of a channel's programmes for a day: { "js": { "total_items", "max_page_items", "data" } }. */
@Serializable
data class EpgPage(@SerialName("js") val js: Js?) {
    @Serializable
    data class Js(
        @SerialName("total_items") val totalItems: Int? = 0,
        @SerialName("max_page_items") val pageSize: Int? = 0,
        @SerialName("data") val data: List<EpgContentDetail>? = null
    )
}
