package common.ext

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import app.util.AppUtils

/** The named private preferences file (AppUtils.getPreferences). */
fun preferences(name: String, context: Context): SharedPreferences = AppUtils.getPreferences(name, context)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
