/*
 * Exposes a stored string as live data: the base class is built from the live preferences, key,
 * default and async flag it receives, while readValue reads the "app_config" string from the
 * separate preferences object.
 */
package app.seriesinfo.player

import android.content.SharedPreferences
import app.preference.SharedPreferenceLiveData
import kotlin.reflect.KClass

class PreferenceLiveData(
    private val preferences: SharedPreferences,
    key: String,
    async: Boolean,
    livePreferences: SharedPreferences,
    liveKey: String,
    defValue: String,
    liveAsync: Boolean
) : SharedPreferenceLiveData<String>(livePreferences, liveKey, defValue, liveAsync) {

    // Reads the stored "app_config" entry; the value type is fixed to String.
    override fun readValue(): String {
        // With type set to String::class, the when takes the String branch and returns the stored
        // string, or "" when the entry is absent.
        val type: KClass<*> = String::class
        val value: Any? = when (type) {
            Boolean::class -> preferences.getBoolean("app_config", false)
            Int::class -> preferences.getInt("app_config", 0)
            Long::class -> preferences.getLong("app_config", 0L)
            Float::class -> preferences.getFloat("app_config", 0.0f)
            String::class -> preferences.getString("app_config", "")
            Set::class -> preferences.getStringSet("app_config", emptySet())
            else -> {
                throw RuntimeException("Not support type: ${String::class} for SharedPreferences.liveData")
            }
        }
        // The cast holds for the String branch result that this when yields.
        return value as String
    }
}
