package com.melvetia.mytv.api.model.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The channel list response: { "js": Js }, js required (decompiled ChannelsJsSerializer).
 */
@Serializable
data class ChannelsJs(
    @SerialName("js") val js: Js?
)
