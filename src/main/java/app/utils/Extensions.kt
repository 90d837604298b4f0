package app.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.AppUtils
import com.melvetia.mytv.view.dialog.InfoDialog

/** The series play step's helpers, each forwarding to app.util.AppUtils or the resume question. */
fun getPreferences(name: String, context: Context): SharedPreferences = AppUtils.getPreferences(name, context)

fun Fragment.navigate2(actionId: Int, bundle: Bundle?) = AppUtils.navigate(this, actionId, bundle)

fun Int.formatDuration(): String = AppUtils.formatTime(this)

fun Fragment.createResumeDialog() = InfoDialog(requireContext())
