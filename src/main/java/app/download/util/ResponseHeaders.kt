package app.download.util

import okhttp3.Headers
import retrofit2.Response

/** The HTTP answer under a retrofit Response, as the download helpers read it. */
class RawResponse(@JvmField val headers: Headers)

val Response<*>.rawResponse: RawResponse
    get() = RawResponse(raw().headers())
