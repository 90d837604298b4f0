package com.melvetia.mytv.api.model.genre

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A TV genre of the portal. Also the row of table tv_genre (columns in StalkerDatabase_Impl).
 * The title column is the property `name`, as the binding reads it; tvGenreId and portalUid are
 * kept only in the database.
 */
@Serializable
data class GenreItem(
    @SerialName("tv_genre_id") var tvGenreId: Long? = null,
    @SerialName("portal_uid") var portalUid: Long? = null,
    @SerialName("alias") var alias: String = "",
    @SerialName("id") var id: String = "",
    @JvmField @SerialName("title") var name: String = "",
    @SerialName("active_sub") var activeSub: Boolean = false,
    @SerialName("censored") var censored: Int = 0,
    @SerialName("number") var number: Int = 0
) {
    var title: String
        get() = name
        set(value) {
            name = value
        }

    /** Names the callers use for the row id tvGenreId. */
    var dbId: Long?
        get() = tvGenreId
        set(value) {
            tvGenreId = value
        }

    var genreId: Long?
        get() = tvGenreId
        set(value) {
            tvGenreId = value
        }
}
