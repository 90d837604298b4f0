package com.melvetia.mytv.api.model.radio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A radio station of the portal; cmd is its stream.
 */
@Serializable
data class RadioItem(
    @SerialName("name") val name: String? = "",
    @SerialName("cmd") val cmd: String? = ""
)
