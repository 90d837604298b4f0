package com.melvetia.mytv.api.model.channel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A portal channel. Also the row of table fav_channel (columns in StalkerDatabase_Impl) and a
 * Parcelable handed between screens. The serial names, their order and the defaults are those of
 * the decompiled ChannelItemSerializer; every element is optional.
 */
@Serializable
data class ChannelItem(
    @SerialName("fav_channel_id") var channelId: Long? = null,
    @SerialName("channel_fav_genre_id") var favCategoryId: Long? = null,
    @SerialName("portal_uid") var portalUid: Long? = null,
    @SerialName("is_recently_watch") var isRecentlyWatch: Boolean? = false,
    @SerialName("enable_tv_archive") var enableTvArchive: Int? = 0,
    @SerialName("allow_pvr") var allowPvr: Int? = 0,
    @SerialName("tv_genre_id") var tvGenreId: String? = "",
    @SerialName("censored") var censored: String? = "",
    @SerialName("number") var number: String? = "",
    @SerialName("enable_monitoring") var enableMonitoring: String? = "",
    @JvmField @SerialName("logo") var coverPicUrl: String? = "",
    @SerialName("lock") var lock: Int? = 0,
    @SerialName("fav") var fav: Int? = 0,
    @SerialName("id") var id: String? = "",
    @SerialName("archive") var archive: Int? = 0,
    @SerialName("genres_str") var genresStr: String? = "",
    @SerialName("pvr") var pvr: Int? = 0,
    @JvmField @SerialName("name") var name: String? = "",
    @SerialName("cmd") var cmd: String? = "",
    @SerialName("hd") var hd: String? = "",
    @SerialName("status") var status: Int? = 0
) : Parcelable {
    /** Name the callers use for the row id channelId. */
    var dbId: Long?
        get() = channelId
        set(value) {
            channelId = value
        }

    /** Names the callers use for the favourite category favCategoryId. */
    var genreId: Long?
        get() = favCategoryId
        set(value) {
            favCategoryId = value
        }

    var categoryId: Long?
        get() = favCategoryId
        set(value) {
            favCategoryId = value
        }

    /** The portal genre of the channel. */
    var category: String?
        get() = tvGenreId
        set(value) {
            tvGenreId = value
        }

    var adult_flag: String?
        get() = censored
        set(value) {
            censored = value
        }

    /** The channel id the EPG calls take. */
    var epgChannelId: String?
        get() = id
        set(value) {
            id = value
        }

    /** The shrunk build's names of cmd (x), id (s), isRecentlyWatch (i), portalUid (h) and censored (m). */
    var x: String?
        get() = cmd
        set(value) {
            cmd = value
        }

    var s: String?
        get() = id
        set(value) {
            id = value
        }

    var i: Boolean?
        get() = isRecentlyWatch
        set(value) {
            isRecentlyWatch = value
        }

    var h: Long?
        get() = portalUid
        set(value) {
            portalUid = value
        }

    var m: String?
        get() = censored
        set(value) {
            censored = value
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(channelId)
        parcel.writeValue(favCategoryId)
        parcel.writeValue(portalUid)
        parcel.writeValue(isRecentlyWatch)
        parcel.writeValue(enableTvArchive)
        parcel.writeValue(allowPvr)
        parcel.writeValue(tvGenreId)
        parcel.writeValue(censored)
        parcel.writeValue(number)
        parcel.writeValue(enableMonitoring)
        parcel.writeValue(coverPicUrl)
        parcel.writeValue(lock)
        parcel.writeValue(fav)
        parcel.writeValue(id)
        parcel.writeValue(archive)
        parcel.writeValue(genresStr)
        parcel.writeValue(pvr)
        parcel.writeValue(name)
        parcel.writeValue(cmd)
        parcel.writeValue(hd)
        parcel.writeValue(status)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelItem> {
            override fun createFromParcel(parcel: Parcel): ChannelItem {
                val loader = ChannelItem::class.java.classLoader
                return ChannelItem(
                    parcel.readValue(loader) as Long?,
                    parcel.readValue(loader) as Long?,
                    parcel.readValue(loader) as Long?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?
                )
            }

            override fun newArray(size: Int): Array<ChannelItem?> = arrayOfNulls(size)
        }
    }
}
