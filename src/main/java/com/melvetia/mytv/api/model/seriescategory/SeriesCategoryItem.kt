package com.melvetia.mytv.api.model.seriescategory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A series category of the portal. Also the row of table series_category (columns in
 * StalkerDatabase_Impl). The title column is the property `name`, as the binding reads it;
 * seriesCategoryId and portalUid are kept only in the database.
 */
@Serializable
data class SeriesCategoryItem(
    @SerialName("series_category_id") var seriesCategoryId: Long? = null,
    @SerialName("portal_uid") var portalUid: Long? = null,
    @SerialName("alias") var alias: String? = "",
    @JvmField @SerialName("id") var id: String? = "",
    @JvmField @SerialName("title") var name: String? = "",
    @SerialName("censored") var censored: Int? = 0
) {
    /** The name the favourite-category steps read for seriesCategoryId. */
    val f: Long?
        get() = seriesCategoryId

    var title: String?
        get() = name
        set(value) {
            name = value
        }
}
