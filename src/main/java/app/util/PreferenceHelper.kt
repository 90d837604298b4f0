package app.util

import androidx.fragment.app.Fragment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/**
 * Preference reads as the Kotlin callers inline them: the string under key in the named preferences
 * file of the fragment's context, and its JSON decoding to the given class.
 */
object PreferenceHelper {
    /** what names the call the inlined code made for the context ("requireContext()"); it is not used. */
    @JvmStatic
    fun getString(fragment: Fragment, what: String, name: String, key: String, defValue: String?): String? =
        AppUtils.getPreferences(name, fragment.requireContext()).getString(key, defValue)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun decodeJson(type: Class<*>, module: SerializersModule, json: Json, text: String): Any? =
        json.decodeFromString(module.serializer(type) as KSerializer<Any?>, text)

    /** As decodeJson; a null result throws NullPointerException with message. */
    @JvmStatic
    fun decodeJsonNonNull(type: Class<*>, module: SerializersModule, json: Json, text: String, message: String): Any =
        decodeJson(type, module, json, text) ?: throw NullPointerException(message)

    /** The named private preferences file (AppUtils.getPreferences). */
    @JvmStatic
    fun getSharedPreferences(name: String, context: android.content.Context) = AppUtils.getPreferences(name, context)

    /** Stores value under key and commits it. */
    @JvmStatic
    fun putString(preferences: android.content.SharedPreferences, key: String, value: String) =
        preferences.edit().putString(key, value).commit()
}
