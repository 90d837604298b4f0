package com.melvetia.mytv.api.model.epg

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The get_week response: { "js": [EpgWeekItem] }.
 */
@Serializable
data class EpgWeek(
    @SerialName("js") val items: List<EpgWeekItem>
)
