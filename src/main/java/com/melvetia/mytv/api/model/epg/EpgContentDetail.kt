package com.melvetia.mytv.api.model.epg

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One programme of a channel's EPG day; playable is 1 when it can be played from the archive.
 */
@Serializable
data class EpgContentDetail(
    @SerialName("id") val id: String? = "",
    @SerialName("descr") val description: String? = "",
    @SerialName("mark_archive") val playable: Int = 0,
    @SerialName("name") val name: String? = "",
    @SerialName("t_time") val time: String? = "",
    @SerialName("t_time_to") val timeTo: String? = ""
)
