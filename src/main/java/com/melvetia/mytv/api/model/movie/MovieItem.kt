package com.melvetia.mytv.api.model.movie

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A portal film. Also the row of table fav_movies (columns in StalkerDatabase_Impl, in this
 * order) and a Parcelable. movieId, favCategoryId, portalUid, isRecentlyWatch and isAddWatchList
 * are kept only in the database.
 */
@Serializable
data class MovieItem(
    @JvmField @SerialName("movie_id") var movieId: Long? = null,
    @JvmField @SerialName("fav_category_id") var favCategoryId: Long? = null,
    @JvmField @SerialName("portal_uid") var portalUid: Long? = null,
    @JvmField @SerialName("is_recently_watch") var isRecentlyWatch: Boolean? = false,
    @JvmField @SerialName("is_add_watch_list") var isAddWatchList: Boolean? = false,
    @JvmField @SerialName("o_name") var oName: String? = "",
    @JvmField @SerialName("year") var year: String? = "",
    @JvmField @SerialName("added") var added: String? = "",
    @JvmField @SerialName("is_series") var isSeries: Int? = 0,
    @JvmField @SerialName("path") var path: String? = "",
    @JvmField @SerialName("lock") var lock: Int? = 0,
    @JvmField @SerialName("fav") var fav: Int? = 0,
    @JvmField @SerialName("id") var id: String? = "",
    @JvmField @SerialName("fname") var fname: String? = "",
    @JvmField @SerialName("rating_imdb") var ratingImdb: String? = "",
    @JvmField @SerialName("director") var director: String? = "",
    @JvmField @SerialName("actors") var actors: String? = "",
    @JvmField @SerialName("cat_genre_id_1") var catGenreId1: String? = "",
    @JvmField @SerialName("name") var name: String? = "",
    @JvmField @SerialName("cmd") var cmd: String? = "",
    @JvmField @SerialName("screenshot_uri") var screenshotUri: String? = "",
    @JvmField @SerialName("status") var status: Int? = 0,
    @JvmField @SerialName("description") var description: String? = "",
    @JvmField @SerialName("censored") var censored: Int? = 0,
    @JvmField @SerialName("category_id") var categoryId: String? = "",
    @JvmField @SerialName("genres_str") var genresStr: String? = "",
    @JvmField @SerialName("time") var time: Int? = 0,
    @JvmField @SerialName("hd") var hd: Int? = 0,
    @JvmField @SerialName("age") var age: String? = ""
) : Parcelable {
    /** The portal's name of the film's category (search results find their category by it); not stored. */
    @SerialName("category_name")
    @JvmField
    var categoryName: String? = null

    /** Name the callers use for favCategoryId (not the portal category_id). */
    var category_id: Long?
        get() = favCategoryId
        set(value) {
            favCategoryId = value
        }

    /** Names the callers use for portalUid. */
    var uid: Long?
        get() = portalUid
        set(value) {
            portalUid = value
        }

    var customerId: Long?
        get() = portalUid
        set(value) {
            portalUid = value
        }

    var isSaved: Boolean?
        get() = isRecentlyWatch
        set(value) {
            isRecentlyWatch = value
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(movieId)
        parcel.writeValue(favCategoryId)
        parcel.writeValue(portalUid)
        parcel.writeValue(isRecentlyWatch)
        parcel.writeValue(isAddWatchList)
        parcel.writeValue(oName)
        parcel.writeValue(year)
        parcel.writeValue(added)
        parcel.writeValue(isSeries)
        parcel.writeValue(path)
        parcel.writeValue(lock)
        parcel.writeValue(fav)
        parcel.writeValue(id)
        parcel.writeValue(fname)
        parcel.writeValue(ratingImdb)
        parcel.writeValue(director)
        parcel.writeValue(actors)
        parcel.writeValue(catGenreId1)
        parcel.writeValue(name)
        parcel.writeValue(cmd)
        parcel.writeValue(screenshotUri)
        parcel.writeValue(status)
        parcel.writeValue(description)
        parcel.writeValue(censored)
        parcel.writeValue(categoryId)
        parcel.writeValue(genresStr)
        parcel.writeValue(time)
        parcel.writeValue(hd)
        parcel.writeValue(age)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieItem> {
            override fun createFromParcel(parcel: Parcel): MovieItem {
                val loader = MovieItem::class.java.classLoader
                return MovieItem(
                    parcel.readValue(loader) as Long?,
                    parcel.readValue(loader) as Long?,
                    parcel.readValue(loader) as Long?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?
                )
            }

            override fun newArray(size: Int): Array<MovieItem?> = arrayOfNulls(size)
        }
    }
}
