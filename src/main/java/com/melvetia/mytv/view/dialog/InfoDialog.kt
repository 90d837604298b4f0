package com.melvetia.mytv.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DialogResumeVideoBinding
import com.melvetia.mytv.R

/** The resume question (dialog_resume_video): the caller sets its text, wires both buttons and shows dialog. */
class InfoDialog(context: Context) {
    @JvmField
    val binding: DialogResumeVideoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_resume_video, null, false)
    @JvmField
    val dialog: Dialog = Dialog(context)

    /** The series play step's name for dialog. */
    val alertDialog: Dialog
        get() = dialog

    init {
        dialog.setContentView(binding.root)
    }
}
