package com.melvetia.mytv.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import app.util.AppUtils
import com.melvetia.mytv.view.dialog.PinDialog
import kotlinx.coroutines.launch

/** The screens' Kotlin helpers; each forwards to app.util.AppUtils where it has the member. */
fun View.show() = AppUtils.show(this)

fun View.hide() = AppUtils.hide(this)

fun sharedPreferences(name: String, context: Context): SharedPreferences = AppUtils.getPreferences(name, context)

fun Fragment.navigateTo(actionId: Int, args: Bundle? = null) = AppUtils.navigate(this, actionId, args)

fun Fragment.showToast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

/** Shows the adult-PIN dialog. */
fun Fragment.showPinDialog(): PinDialog = PinDialog(requireContext()).show()

/** Moves the list's selection to position once the list has laid out its rows. */
fun LifecycleCoroutineScope.selectPosition(list: ListView, position: Int) {
    launch {
        list.requestFocus()
        list.setSelection(position)
    }
}

fun preferences(name: String, context: Context): SharedPreferences = AppUtils.getPreferences(name, context)

/** The exit question of a full-screen player. */
fun playerExitDialog(fragment: Fragment) = AppUtils.createPlayerExitDialog(fragment)

fun Fragment.bindPlayerExitDialog() = AppUtils.createPlayerExitDialog(this)

/** Shows the player's controls again for their full time. */
fun com.melvetia.mytv.player.MediaController.showController() = AppUtils.showController(this)

fun com.melvetia.mytv.player.MediaController.resetHideTimer() = AppUtils.showController(this)
