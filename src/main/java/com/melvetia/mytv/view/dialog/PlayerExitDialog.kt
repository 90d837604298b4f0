package com.melvetia.mytv.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DialogPlayerFullscreenExitBinding
import com.melvetia.mytv.R

/** The full-screen player's exit question (dialog_player_fullscreen_exit): the caller sets the exit and cancel buttons. */
class PlayerExitDialog(context: Context) {
    @JvmField
    val binding: DialogPlayerFullscreenExitBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_player_fullscreen_exit, null, false)
    @JvmField
    val dialog: Dialog = Dialog(context)

    init {
        dialog.setContentView(binding.root)
    }
}
