package com.melvetia.mytv.api.model.epg

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One day of the portal's EPG week; today is 1 for the current day.
 */
@Serializable
data class EpgWeekItem(
    @SerialName("f_mysql") val date: String? = "",
    @SerialName("today") val today: Int = 0
)
