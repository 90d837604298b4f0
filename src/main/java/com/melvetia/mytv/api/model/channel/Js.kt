package com.melvetia.mytv.api.model.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of channels as the portal sends it inside ChannelsJs. Serial names, order and
 * defaults follow the decompiled JsSerializer: data is required, the paging values are optional.
 */
@Serializable
data class Js(
    @SerialName("data") val data: List<ChannelItem>?,
    @SerialName("max_page_items") val maxPageItems: Int? = 0,
    @SerialName("selected_item") val selectedItem: Int? = 0,
    @SerialName("cur_page") val curPage: Int? = 0,
    @SerialName("total_items") val totalItems: Int? = 0
) {
    val channels: List<ChannelItem>?
        get() = data

    val perPage: Int?
        get() = maxPageItems

    val total: Int?
        get() = totalItems
}
