package app.inject.binding

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DoProfileRetryCoroutine(
    private val loginRepository: LoginRepository,
    private val url: String,
) {

    /**
     * Returns true to retry. Attempts 0, 3 and 6 refresh the token, even when throwable is not an
     * Exception.
     */
    suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable, long: Long): Any {
        val level = k1.a.d.a()
        val tag = null
        val args = arrayOf<Any>()
        // Logged only when level is above zero.
        if (level > 0) { k1.a.d.d.e(tag, "attempt count -> ${long}", *args) }
        // Refresh the token on every third attempt
        if (long.toInt() % 3 == 0) { loginRepository.refreshToken(url) }
        // Retry on any Exception after a 10 s pause
        val allow = throwable is Exception
        if (allow) { delay(10000) }
        return allow
    }

}
