package com.melvetia.mytv.api.model.moviecategory

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A VOD category of the portal. Also the row of table vod_category (columns in
 * StalkerDatabase_Impl) and a Parcelable; movieCategoryId and portalUid are kept only in the
 * database.
 */
@Serializable
data class MovieCategoryItem(
    @JvmField @SerialName("movie_category_id") var movieCategoryId: Long? = null,
    @JvmField @SerialName("portal_uid") var portalUid: Long? = null,
    @JvmField @SerialName("alias") var alias: String? = "",
    @JvmField @SerialName("id") var id: String? = "",
    @JvmField @SerialName("title") var title: String? = "",
    @JvmField @SerialName("censored") var censored: Int = 0
) : Parcelable {
    /** A category the app makes itself (the recently-watched entry): fav_category_name is its title. */
    constructor(movieCategoryId: Long?, title: String?, id: String?, fav_category_name: String?) :
        this(movieCategoryId, null, "", id, fav_category_name ?: title, 0)

    /** Names the callers use for the row id movieCategoryId. */
    var fav_category_id: Long?
        get() = movieCategoryId
        set(value) {
            movieCategoryId = value
        }

    var rowId: Long?
        get() = movieCategoryId
        set(value) {
            movieCategoryId = value
        }

    var categoryId: Long?
        get() = movieCategoryId
        set(value) {
            movieCategoryId = value
        }

    var category_id: Long?
        get() = movieCategoryId
        set(value) {
            movieCategoryId = value
        }

    var name: String?
        get() = title
        set(value) {
            title = value
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(movieCategoryId)
        parcel.writeValue(portalUid)
        parcel.writeValue(alias)
        parcel.writeValue(id)
        parcel.writeValue(title)
        parcel.writeValue(censored)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieCategoryItem> {
            override fun createFromParcel(parcel: Parcel): MovieCategoryItem {
                val loader = MovieCategoryItem::class.java.classLoader
                return MovieCategoryItem(
                    parcel.readValue(loader) as Long?,
                    parcel.readValue(loader) as Long?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int
                )
            }

            override fun newArray(size: Int): Array<MovieCategoryItem?> = arrayOfNulls(size)
        }
    }
}
