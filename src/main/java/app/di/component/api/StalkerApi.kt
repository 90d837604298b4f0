package app.di.component.api

import com.melvetia.mytv.api.model.account.AccountJs
import com.melvetia.mytv.api.model.channel.ChannelsJs
import com.melvetia.mytv.api.model.epg.EpgPage
import com.melvetia.mytv.api.model.epg.EpgWeek
import com.melvetia.mytv.api.model.genre.GenreJs
import com.melvetia.mytv.api.model.movie.MovieJs
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryJs
import com.melvetia.mytv.api.model.profile.ProfileJs
import com.melvetia.mytv.api.model.radio.RadioPage
import com.melvetia.mytv.api.model.series.Series
import com.melvetia.mytv.api.model.seriescategory.SeriesCategory
import com.melvetia.mytv.api.model.seriesdetail.SeriesDetail
import com.melvetia.mytv.api.model.shortepg.ShortEpgJs
import com.melvetia.mytv.api.model.timeshift.TimeShiftLink
import com.melvetia.mytv.api.model.token.TokenJs
import com.melvetia.mytv.api.model.update.UpdateApp
import com.melvetia.mytv.api.portal.CodePortal
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import unnamed.JsonSettingsConfigurator

/**
 * The Stalker-style portal: every call goes to the portal's load.php (the full url), with
 * type and action, the MAC as cookie and the handshake's token as bearer header (headers), and
 * answers JSON wrapped in "js". The last three calls go to the app's own server.
 */
interface StalkerApi {
    @GET
    suspend fun handshake(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                          @Query("action") action: String, @QueryMap query: Map<String, String>): TokenJs

    @GET
    suspend fun getProfile(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                           @Query("action") action: String, @QueryMap params: Map<String, String>): ProfileJs

    @GET
    suspend fun getGenreList(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                             @Query("action") action: String): GenreJs

    @GET
    suspend fun getAllChannels(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                               @Query("action") action: String): ChannelsJs

    @GET
    suspend fun getChannels(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                            @Query("action") action: String, @Query("genre") genre: String, @Query("p") page: Int): ChannelsJs

    @GET
    suspend fun createLink(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                           @Query("action") action: String, @Query("cmd") cmd: String, @Query("series") series: Int?): TimeShiftLink

    @GET
    suspend fun getShortEpg(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                            @Query("action") action: String, @Query("ch_id") channelId: String, @Query("size") size: Int): ShortEpgJs

    @GET
    suspend fun getEpgWeek(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                           @Query("action") action: String): EpgWeek

    @GET
    suspend fun getEpg(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                       @Query("action") action: String, @Query("ch_id") channelId: String, @Query("date") date: String,
                       @Query("p") page: Int): EpgPage

    @GET
    suspend fun getMovieCategories(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                                   @Query("action") action: String): MovieCategoryJs

    @GET
    suspend fun getMovies(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                          @Query("action") action: String, @Query("category") category: String, @Query("sortby") sort: String,
                          @Query("p") page: Int, @Query("search") search: String?): MovieJs

    @GET
    suspend fun getSeriesCategories(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                                    @Query("action") action: String): SeriesCategory

    @GET
    suspend fun getOrderedList(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                               @Query("action") action: String, @Query("movie_id") movieId: Int, @Query("season_id") seasonId: Int,
                               @Query("episode_id") episodeId: Int, @Query("row") row: Int, @Query("fav") fav: Int,
                               @Query("sortby") sort: String, @Query("category") category: String, @Query("p") page: Int): Series

    @GET
    suspend fun searchSeries(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                             @Query("action") action: String, @Query("search") search: String, @Query("p") page: Int): Series

    @GET
    suspend fun getSeriesDetail(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                                @Query("action") action: String, @Query("movie_id") movieId: String,
                                @Query("sortby") sort: String, @Query("category") category: String): SeriesDetail

    @GET
    suspend fun getAccountInfo(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                               @Query("action") action: String): AccountJs

    @GET
    suspend fun getRadios(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("type") type: String,
                          @Query("action") action: String, @Query("p") page: Int): RadioPage

    @GET("update")
    suspend fun getUpdate(): UpdateApp

    @GET("portals")
    suspend fun getCodePortals(): CodePortal

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody

    companion object {
        /** The portal session's headers (MAC cookie, bearer token), shared by every repository. */
        @JvmField
        val headers = HashMap<String, String>()

        /**
         * The API on client, with the app's own Json setup; baseUrl is the app's server (portal
         * calls carry their full url). Replies resume the caller where they arrive.
         */
        @JvmStatic
        fun create(baseUrl: String, client: OkHttpClient): StalkerApi = retrofit(baseUrl, client).create(StalkerApi::class.java)

        @JvmStatic
        fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor { it.run() }
            .addConverterFactory(Json(builderAction = JsonSettingsConfigurator).asConverterFactory(MediaType.get("application/json")))
            .build()
    }
}
