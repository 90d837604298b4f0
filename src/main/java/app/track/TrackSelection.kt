package app.track

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.PopupBinding
import com.melvetia.mytv.R

/** A player's track dialog (dialog_player_popup): the caller sets its icon, title and list, and shows dialog. */
class TrackSelection(context: Context) {
    @JvmField
    val binding: PopupBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_player_popup, null, false)
    @JvmField
    val dialog: Dialog = Dialog(context)

    init {
        dialog.setContentView(binding.root)
    }
}
