package app.util

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest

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

    /**
     * The device's parameters for the portal: its MAC (the portals' 00:1A:79 range, the rest from
     * the device id), serial, device id and model.
     */
    @JvmStatic
    fun buildParams(context: Context, deviceId: String, deviceSerial: String, deviceModel: String): HashMap<String, String> {
        val digest = MessageDigest.getInstance("SHA-256").digest((context.packageName + deviceId).toByteArray())
        val mac = "00:1A:79:" + (0..2).joinToString(":") { "%02X".format(digest[it]) }
        return hashMapOf("mac" to mac, "sn" to deviceSerial, "device_id" to digest.joinToString("") { "%02X".format(it) }, "stb_type" to deviceModel)
    }
}
