package app.inject.binding

import app.data.model.Resource
import app.di.component.api.StalkerApi
import com.melvetia.mytv.api.model.profile.ProfileJs
import com.melvetia.mytv.api.model.token.TokenJs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import okhttp3.Interceptor

typealias LoginRepository = StalkerRepository

/**
 * The portal login: the handshake that gives the token, the profile, and the login with an
 * alternative MAC. The session's headers (MAC cookie and bearer token) are shared with every
 * other repository through [StalkerApi.headers].
 */
class StalkerRepository(val api: StalkerApi, val authApi: StalkerApi) {
    @JvmField
    var headers: HashMap<String, String> = StalkerApi.headers

    /** The device's parameters, "mac" among them; sent with the profile request. */
    @JvmField
    var params: HashMap<String, String> = HashMap()

    @JvmField
    var authInterceptor: Interceptor? = null

    @JvmField
    var fakeTokenReceived = false

    fun headers(): Map<String, String> = headers

    /** Handshake with the device's MAC: the token it returns is sent as bearer from then on. */
    suspend fun fetchToken(url: String): TokenJs =
        fetchToken(url, mapOf("Cookie" to "mac=" + params["mac"].orEmpty()), emptyMap())

    /** Handshake with the given headers (the MAC cookie) and query; fakeTokenReceived tells that one was had. */
    suspend fun fetchToken(url: String, loginHeaders: Map<String, String>, query: Map<String, String>): TokenJs {
        headers.clear()
        headers.putAll(loginHeaders)
        val token = api.handshake(url, headers, "stb", "handshake", query)
        headers["Authorization"] = "Bearer " + token.js.token
        fakeTokenReceived = loginHeaders["Cookie"] != "mac=" + params["mac"].orEmpty()
        return token
    }

    suspend fun fetchProfile(url: String): ProfileJs = api.getProfile(url, headers, "stb", "get_profile", params)

    /** A new handshake with the MAC the session already uses. */
    suspend fun refreshToken(url: String) {
        api.handshake(url, headers.filterKeys { it == "Cookie" }, "stb", "handshake", emptyMap())
            .also { headers["Authorization"] = "Bearer " + it.js.token }
    }

    /** The profile as a flow: loading, then the profile; retried while the portal fails, an error at last. */
    fun doProfile(url: String): Flow<Resource<Any>> =
        flow<Resource<Any>> {
            emit(Resource.loading(null))
            emit(Resource.success(fetchProfile(url)))
        }
            .retryWhen { cause, attempt -> DoProfileRetryCoroutine(this@StalkerRepository, url).invoke(this, cause, attempt) as Boolean }
            .catch { DoProfileErrorHandler().invoke(this, it) }
}
