package app.client.core.common.dialog

import android.app.Dialog
import app.databinding.DialogAskDeleteBinding

/** A shown dialog with the binding of its layout. */
class DialogHolder(@JvmField val dialog: Dialog, @JvmField val binding: DialogAskDeleteBinding)
