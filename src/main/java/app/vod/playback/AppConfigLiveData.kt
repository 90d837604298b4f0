/*
 * Exposes a preference-backed live value whose reads return the stored app_config string.
 */
package app.vod.playback

import android.content.SharedPreferences
import app.preference.SharedPreferenceLiveData

class AppConfigLiveData(
    val preferences: SharedPreferences,
    key: String,
    flag: Boolean,
    basePreferences: SharedPreferences,
    baseKey: String,
    defaultValue: Any,
    baseFlag: Boolean,
) : SharedPreferenceLiveData<Any>(basePreferences, baseKey, defaultValue, baseFlag) {
    /**
     * Reads from the preferences field, not the base preferences given to the superclass; an
     * absent key yields the empty default.
     */
    override fun readValue(): Any = preferences.getString("app_config", "") as String
}
