package logging

import timber.log.Timber

/** Logs a failure the caller goes on after. */
object LogPrinter {
    @JvmStatic
    fun log(e: Throwable) = Timber.e(e)
}
