package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's small helpers, one object under every name the code imports it by; each pref-file
 * accessor opens the named private preferences file, where every value is stored JSON-encoded.
 */
object AppUtils {
    @JvmStatic
    fun getPreferences(name: String, context: Context): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun getPrefs(name: String, context: Context): SharedPreferences = getPreferences(name, context)

    @JvmStatic
    fun getSharedPreferences(name: String, context: Context): SharedPreferences = getPreferences(name, context)

    @JvmStatic
    fun getString(name: String, context: Context): SharedPreferences = getPreferences(name, context)

    @JvmStatic
    fun prefs(name: String, context: Context): SharedPreferences = getPreferences(name, context)
}
