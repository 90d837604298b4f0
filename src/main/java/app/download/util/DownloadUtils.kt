/*
 * Helpers for a sliced file download: they read the size from a Retrofit response header, work out
 * how many slices cover it, derive the target, .download and .tmp files, and create a file at a
 * fixed length. Small helpers sit around them: a file name taken from a URL, quiet closing,
 * guarded cancelling, and reporting an exception by resuming a coroutine with it.
 */
package app.download.util

import lib.files.storage.request.FileRequest
import reactive.core.handle.CancelHandle
import retrofit2.Response as TvRepository
import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

fun parseContentLength(response: TvRepository<*>): Long {
    // A missing header gives "" and a non-numeric one fails to parse, so both return -1.
    return getHeaderOrEmpty(response, "Content-Length").toLongOrNull() ?: -1
}

fun countSlices(response: TvRepository<*>, sliceSize: Long): Long {
    val contentLength = parseContentLength(response)
    // Rounds up: a length of 10 with slices of 4 gives 2 full slices and a remainder of 2, so 3.
    val remain = contentLength % sliceSize
    val sliceCount = contentLength / sliceSize
    return if (remain != 0L) {
        sliceCount + 1
    } else {
        sliceCount
    }
}

fun FileRequest.toFile(): File {
    return File(parentDir, fileName)
}

fun File.toDownloadFile(): File {
    // Appends the suffix to the whole canonical path, so /d/a.mp4 becomes /d/a.mp4.download;
    // canonicalPath can throw IOException.
    return File(this.canonicalPath + ".download")
}

fun File.toTmpFile(): File {
    return File(this.canonicalPath + ".tmp")
}

fun getHeaderOrEmpty(response: TvRepository<*>, key: String): String {
    return response.rawResponse.headers.get(key) ?: ""
}

fun recreateFile(file: File, length: Long = 0, block: () -> Unit = {}) {
    // Any old file is removed first so that createNewFile can report true; if it still returns
    // false, the method throws and block never runs.
    file.delete()
    val created = file.createNewFile()
    if (created) {
        // The file is sized to length and closed before block runs.
        RandomAccessFile(file, "rw").use { raf ->
            raf.setLength(length)
        }
        block.invoke()
    } else {
        throw IllegalStateException("File create failed!")
    }
}

// Suspends and resumes with [e] from a dispatcher thread, so the exception is thrown there.
suspend fun reportErrorAsync(e: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(e)
        })
        COROUTINE_SUSPENDED
    }
}

fun Closeable.closeQuietly() {
    try {
        this.close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (ignored: Exception) {
    }
}

fun CancelHandle?.cancelIfActive() {
    // Null receivers and handles that are already cancelled are left alone.
    if (this != null && !this.isCancelled()) {
        this.cancel()
    }
}

fun String.extractFileName(): String {
    var name = ""
    if (this.isNotEmpty()) {
        var lastSegment = this
        var index = lastSegment.indexOf('#')
        // The test is index > 0, not >= 0, so a '#' or '?' at position 0 is kept, and the pattern
        // below then rejects it.
        if (index > 0) {
            lastSegment = lastSegment.substring(startIndex = 0, endIndex = index)
        }
        index = lastSegment.indexOf('?')
        if (index > 0) {
            lastSegment = lastSegment.substring(startIndex = 0, endIndex = index)
        }
        index = lastSegment.lastIndexOf('/')
        if (index >= 0) {
            lastSegment = lastSegment.substring(startIndex = index + 1)
        }
        if (lastSegment.isNotEmpty() && Pattern.matches("[a-zA-Z_0-9.\\-()%]+", lastSegment)) {
            name = lastSegment
        }
    }
    return name
}
