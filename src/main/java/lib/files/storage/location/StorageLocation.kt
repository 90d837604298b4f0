package lib.files.storage.location

import android.os.Environment
import java.io.File

/** The device's shared storages a file can be put in. */
enum class StorageLocation {
    DOWNLOADS {
        /** The shared storage's Download folder (what getExternalStoragePublicDirectory gives on a device). */
        @Suppress("DEPRECATION")
        override fun directory(): File = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
    };

    abstract fun directory(): File
}
