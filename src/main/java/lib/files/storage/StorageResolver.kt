package lib.files.storage

import lib.files.storage.location.StorageLocation
import lib.files.storage.request.FileRequest
import java.io.File

/** Where the app's files go: a request's path resolved in one of the device's storages. */
object StorageResolver {
    /** The app's own folder in the shared storages. */
    @JvmField
    val rootFolder = "MyTV"

    /** The file a request names in location; its folder is made if missing. */
    @JvmStatic
    fun resolve(request: FileRequest, location: StorageLocation): File {
        val folder = File(location.directory(), request.parentDir.orEmpty())
        folder.mkdirs()
        return File(folder, request.fileName ?: request.path)
    }
}
