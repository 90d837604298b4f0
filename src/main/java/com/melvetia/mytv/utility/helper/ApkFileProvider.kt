package com.melvetia.mytv.utility.helper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import org.xmlpull.v1.XmlPullParser
import java.io.File

/** The app's FileProvider: the roots its paths XML gives, for building content URIs of shared files. */
object ApkFileProvider {
    /** The path strategy of the provider with the given authority, read from its meta-data as FileProvider does. */
    @JvmStatic
    fun a(context: Context, authority: String): y0.g.c.a {
        val strategy = y0.g.c.a(authority)
        val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
            ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
        val parser = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")
            ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            @Suppress("DEPRECATION")
            val base = when (parser.name) {
                "root-path" -> File("/")
                "files-path" -> context.filesDir
                "cache-path" -> context.cacheDir
                "external-path" -> Environment.getExternalStorageDirectory()
                "external-files-path" -> context.getExternalFilesDir(null)
                "external-cache-path" -> context.externalCacheDir
                else -> null
            } ?: continue
            val name = parser.getAttributeValue(null, "name")
            val path = parser.getAttributeValue(null, "path").orEmpty()
            strategy.b[name] = File(base, path).canonicalFile
        }
        return strategy
    }
}
