package app.preference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.seriesinfo.player.PreferenceLiveData

/**
 * A preference as LiveData: holds readValue() while observed and again whenever key changes in
 * preferences. defValue is the value before the first read; async posts instead of setting.
 */
abstract class SharedPreferenceLiveData<T>(
    val sharedPreferences: SharedPreferences,
    val key: String,
    val defValue: T,
    val async: Boolean
) : LiveData<T>(defValue) {
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) update()
    }

    abstract fun readValue(): T

    private fun update() {
        if (async) postValue(readValue()) else value = readValue()
    }

    override fun onActive() {
        update()
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() = sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
}

/** The String stored under key, as LiveData (PreferenceLiveData). */
fun <T> SharedPreferences.liveData(key: String): LiveData<String> = PreferenceLiveData(this, key, false, this, key, "", false)
