package app.util

import android.content.Context
import android.content.SharedPreferences

/** The named private preferences file (AppUtils.getPreferences), under the name Kotlin callers import. */
fun prefs(name: String, context: Context): SharedPreferences = AppUtils.getPreferences(name, context)
