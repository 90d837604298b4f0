package com.melvetia.mytv.api.model.seriesdetail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The series detail response: { "js": { "seasons": [SeasonItem] } }.
 */
@Serializable
data class SeriesDetail(
    @JvmField @SerialName("js") val js: Js?
) {
    val seasons: Js?
        get() = js
}
