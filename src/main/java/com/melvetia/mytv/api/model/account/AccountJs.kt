package com.melvetia.mytv.api.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account_info get_main_info response: { "js": Js }.
 */
@Serializable
data class AccountJs(
    @JvmField @SerialName("js") val js: Js?
)
