package app.inject.binding

import app.di.component.api.StalkerApi
import com.melvetia.mytv.api.model.update.UpdateApp
import com.melvetia.mytv.api.portal.CodePortal
import java.io.File

/** The app's own server: the newest release, the customers' portal lists, and the release's APK. */
class UpdateRepository(val api: StalkerApi) {
    /** The percentage done of the last download. */
    @Volatile
    var progress = 0

    suspend fun fetchUpdate(): UpdateApp = api.getUpdate()

    suspend fun updateApp(): CodePortal = api.getCodePortals()

    /** Saves the file at url into target, telling the percentage done as it goes. */
    suspend fun download(url: String, target: File, progress: (Int) -> Unit) {
        val body = api.download(url)
        val total = body.contentLength()
        body.byteStream().use { input ->
            target.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    if (total > 0) {
                        this.progress = (done * 100 / total).toInt()
                        progress(this.progress)
                    }
                }
            }
        }
    }
}
