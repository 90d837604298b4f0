/*
 * Decides retries for the series-category request: an Exception waits 10 s, then returns true; an
 * Error or other Throwable returns false at once.
 */
package app.inject.binding

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class SeriesCategoryRetryCoroutine() {

    suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable, long: Long): Any {
        val level = k1.a.d.a()
        val tag = null
        val args = arrayOf<Any>()
        // The attempt number only feeds this message; it never changes the decision.
        if (level > 0) { k1.a.d.d.e(tag, "attempt count -> ${long}", *args) }
        // Retry on any Exception after a 10 s pause
        val allow = throwable is Exception
        if (allow) { delay(10000) }
        return allow
    }

}
