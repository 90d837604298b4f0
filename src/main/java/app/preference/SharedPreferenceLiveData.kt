package app.preference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.seriesinfo.player.PreferenceLiveData

/** A preference as LiveData: readValue() is its value while observed, read again each time its key changes (posted when async). */
abstract class SharedPreferenceLiveData<T>(val sharedPrefs: SharedPreferences, val key: String, val defValue: T, val async: Boolean) : LiveData<T>() {
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) if (async) postValue(readValue()) else value = readValue()
    }

    abstract fun readValue(): T

    override fun onActive() {
        value = readValue()
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() = sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
}

/** The String stored under key, as LiveData (PreferenceLiveData). */
fun <T> SharedPreferences.liveData(key: String): LiveData<String> = PreferenceLiveData(this, key, false, this, key, "", false)
