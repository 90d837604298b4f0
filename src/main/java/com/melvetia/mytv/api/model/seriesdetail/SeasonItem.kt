package com.melvetia.mytv.api.model.seriesdetail

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One season of a series as the portal lists it; series holds its episode numbers. Also a
 * Parcelable. The serial names, their order and the defaults are those of the decompiled
 * SeasonItemSerializer: series is required, every other element optional. The id element is
 * the property seasonKey, as Java callers read it.
 */
@Serializable
data class SeasonItem(
    @SerialName("o_name") val oName: String? = "",
    @SerialName("year") val year: String? = "",
    @SerialName("added") val added: String? = "",
    @SerialName("is_series") val isSeries: Int? = 0,
    @SerialName("week_and_more") val weekAndMore: String? = "",
    @SerialName("pic") val pic: String? = "",
    @SerialName("accessed") val accessed: Int? = 0,
    @SerialName("rating_count_imdb") val ratingCountImdb: String? = "",
    @SerialName("path") val path: String? = "",
    @SerialName("count_second_0_5") val countSecond05: Int? = 0,
    @SerialName("rating_last_update") val ratingLastUpdate: String? = "",
    @SerialName("protocol") val protocol: String? = "",
    @SerialName("low_quality") val lowQuality: Int? = 0,
    @SerialName("lock") val lock: Int? = 0,
    @SerialName("fav") val fav: Int? = 0,
    @JvmField @SerialName("id") val seasonKey: String? = "",
    @SerialName("fname") val fname: String? = "",
    @SerialName("rating_imdb") val ratingImdb: String? = "",
    @SerialName("director") val director: String? = "",
    @SerialName("count") val count: Int? = 0,
    @SerialName("count_first_0_5") val countFirst05: Int? = 0,
    @SerialName("autocomplete_provider") val autocompleteProvider: String? = "",
    @SerialName("actors") val actors: String? = "",
    @SerialName("cat_genre_id_2") val catGenreId2: Int? = 0,
    @SerialName("cat_genre_id_1") val catGenreId1: String? = "",
    @SerialName("cat_genre_id_4") val catGenreId4: Int? = 0,
    @SerialName("cat_genre_id_3") val catGenreId3: Int? = 0,
    @SerialName("name") val name: String? = "",
    @SerialName("volume_correction") val volumeCorrection: Int? = 0,
    @SerialName("cmd") val cmd: String? = "",
    @SerialName("screenshot_uri") val screenshotUri: String? = "",
    @SerialName("status") val status: Int? = 0,
    @SerialName("vote_sound_bad") val voteSoundBad: Int? = 0,
    @SerialName("is_movie") val isMovie: Int? = 0,
    @SerialName("description") val description: String? = "",
    @SerialName("censored") val censored: Int? = 0,
    @SerialName("genre_id") val genreId: Int? = 0,
    @SerialName("screenshots") val screenshots: String? = "",
    @SerialName("genre_id_1") val genreId1: Int? = 0,
    @SerialName("high_quality") val highQuality: Int? = 0,
    @SerialName("vote_video_bad") val voteVideoBad: Int? = 0,
    @SerialName("last_rate_update") val lastRateUpdate: String? = "",
    @SerialName("genre_id_3") val genreId3: Int? = 0,
    @SerialName("file") val file: String? = "",
    @SerialName("genre_id_2") val genreId2: Int? = 0,
    @SerialName("vote_sound_good") val voteSoundGood: Int? = 0,
    @SerialName("category_id") val categoryId: String? = "",
    @SerialName("genre_id_4") val genreId4: Int? = 0,
    @SerialName("rate") val rate: String? = "",
    @SerialName("last_played") val lastPlayed: String? = "",
    @SerialName("vote_video_good") val voteVideoGood: Int? = 0,
    @SerialName("rating_kinopoisk") val ratingKinopoisk: String? = "",
    @SerialName("owner") val owner: String? = "",
    @SerialName("rtsp_url") val rtspUrl: String? = "",
    @SerialName("cost") val cost: Int? = 0,
    @SerialName("comments") val comments: String? = "",
    @SerialName("has_files") val hasFiles: Int? = 0,
    @SerialName("year_end") val yearEnd: Int? = 0,
    @SerialName("for_rent") val forRent: Int? = 0,
    @SerialName("genres_str") val genresStr: String? = "",
    @SerialName("old_name") val oldName: String? = "",
    @SerialName("series") val series: List<Int>?,
    @SerialName("for_sd_stb") val forSdStb: Int? = 0,
    @SerialName("time") val time: String? = "",
    @SerialName("hd") val hd: Int? = 0,
    @SerialName("age") val age: String? = "",
    @SerialName("disable_for_hd_devices") val disableForHdDevices: Int? = 0
) : Parcelable {
    /** Names the callers use for seasonKey, the "<series>:<season>" id. */
    val id: String?
        get() = seasonKey

    val title: String?
        get() = seasonKey

    @kotlinx.serialization.Transient
    @JvmField
    val seasonLabel: String? = seasonKey

    /** Name the callers use for cmd. */
    val playKey: String?
        get() = cmd

    /** Names the callers use for series. */
    val numbers: List<Int>?
        get() = series

    @kotlinx.serialization.Transient
    val episodeNumbers: List<Int>? = series

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(oName)
        parcel.writeValue(year)
        parcel.writeValue(added)
        parcel.writeValue(isSeries)
        parcel.writeValue(weekAndMore)
        parcel.writeValue(pic)
        parcel.writeValue(accessed)
        parcel.writeValue(ratingCountImdb)
        parcel.writeValue(path)
        parcel.writeValue(countSecond05)
        parcel.writeValue(ratingLastUpdate)
        parcel.writeValue(protocol)
        parcel.writeValue(lowQuality)
        parcel.writeValue(lock)
        parcel.writeValue(fav)
        parcel.writeValue(seasonKey)
        parcel.writeValue(fname)
        parcel.writeValue(ratingImdb)
        parcel.writeValue(director)
        parcel.writeValue(count)
        parcel.writeValue(countFirst05)
        parcel.writeValue(autocompleteProvider)
        parcel.writeValue(actors)
        parcel.writeValue(catGenreId2)
        parcel.writeValue(catGenreId1)
        parcel.writeValue(catGenreId4)
        parcel.writeValue(catGenreId3)
        parcel.writeValue(name)
        parcel.writeValue(volumeCorrection)
        parcel.writeValue(cmd)
        parcel.writeValue(screenshotUri)
        parcel.writeValue(status)
        parcel.writeValue(voteSoundBad)
        parcel.writeValue(isMovie)
        parcel.writeValue(description)
        parcel.writeValue(censored)
        parcel.writeValue(genreId)
        parcel.writeValue(screenshots)
        parcel.writeValue(genreId1)
        parcel.writeValue(highQuality)
        parcel.writeValue(voteVideoBad)
        parcel.writeValue(lastRateUpdate)
        parcel.writeValue(genreId3)
        parcel.writeValue(file)
        parcel.writeValue(genreId2)
        parcel.writeValue(voteSoundGood)
        parcel.writeValue(categoryId)
        parcel.writeValue(genreId4)
        parcel.writeValue(rate)
        parcel.writeValue(lastPlayed)
        parcel.writeValue(voteVideoGood)
        parcel.writeValue(ratingKinopoisk)
        parcel.writeValue(owner)
        parcel.writeValue(rtspUrl)
        parcel.writeValue(cost)
        parcel.writeValue(comments)
        parcel.writeValue(hasFiles)
        parcel.writeValue(yearEnd)
        parcel.writeValue(forRent)
        parcel.writeValue(genresStr)
        parcel.writeValue(oldName)
        parcel.writeValue(series)
        parcel.writeValue(forSdStb)
        parcel.writeValue(time)
        parcel.writeValue(hd)
        parcel.writeValue(age)
        parcel.writeValue(disableForHdDevices)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeasonItem> {
            override fun createFromParcel(parcel: Parcel): SeasonItem {
                val loader = SeasonItem::class.java.classLoader
                return SeasonItem(
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as List<Int>?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int?
                )
            }

            override fun newArray(size: Int): Array<SeasonItem?> = arrayOfNulls(size)
        }
    }
}
