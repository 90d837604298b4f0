package com.melvetia.mytv.api.model.seriesdetail

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The seasons of one series inside SeriesDetail; a Parcelable handed to the season dialog.
 */
@Serializable
data class Js(
    @JvmField @SerialName("seasons") val seasons: List<SeasonItem>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(seasons)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Js> {
            override fun createFromParcel(parcel: Parcel): Js {
                val loader = Js::class.java.classLoader
                return Js(
                    parcel.readValue(loader) as List<SeasonItem>?
                )
            }

            override fun newArray(size: Int): Array<Js?> = arrayOfNulls(size)
        }
    }
}
