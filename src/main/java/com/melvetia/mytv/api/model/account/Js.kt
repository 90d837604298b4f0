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
) {
    /** The decompiled default-arguments constructor: mask bits 1 and 2 take the defaults. */
    constructor(mac: String?, phone: String?, mask: Int) :
        this(if (mask and 1 != 0) null else mac, if (mask and 2 != 0) null else phone)
}
