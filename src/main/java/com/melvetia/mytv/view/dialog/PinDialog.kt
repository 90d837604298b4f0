package com.melvetia.mytv.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DialogPinBinding
import com.melvetia.mytv.R

/** The adult-PIN dialog (dialog_pin): the caller watches binding.pinInput and dismisses dialog. */
class PinDialog(context: Context) {
    @JvmField
    val binding: DialogPinBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_pin, null, false)
    @JvmField
    val dialog: Dialog = Dialog(context)

    init {
        binding.setTitle(context.getString(R.string.pin_title))
        binding.setMessage(context.getString(R.string.pin_message))
        binding.executePendingBindings()
        dialog.setContentView(binding.root)
    }

    fun show(): PinDialog {
        dialog.show()
        binding.pinInput.requestFocus()
        return this
    }
}
