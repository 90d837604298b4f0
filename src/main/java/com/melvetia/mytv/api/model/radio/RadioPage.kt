package com.melvetia.mytv.api.model.radio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of radio stations: { "js": { "total_items", "max_page_items", "data" } }. */
@Serializable
data class RadioPage(@SerialName("js") val js: Js) {
    @Serializable
    data class Js(
        @SerialName("total_items") val total: Int = 0,
        @SerialName("max_page_items") val perPage: Int = 0,
        @SerialName("data") val items: List<RadioItem>? = null
    )
}
