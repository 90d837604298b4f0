package app.ui.exit.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.FragmentExitDialogBinding
import com.melvetia.mytv.R

/** Asks whether to leave the app: confirm ends it, cancel goes back. */
class ExitDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentExitDialogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exit_dialog, container, false)
        binding.confirmButton.setOnClickListener { requireActivity().finishAffinity() }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
