package com.melvetia.mytv.api.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account details inside AccountJs.
 */
@Serializable
data class Js(
    @SerialName("mac") val mac: String? = null,
    @SerialName("phone") val phone: String? = null
)
