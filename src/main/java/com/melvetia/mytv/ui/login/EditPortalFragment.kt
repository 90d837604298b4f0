package com.melvetia.mytv.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.data.model.Portal2
import app.data.model.Status
import app.databinding.FragmentEditPortalBinding
import app.main.core.ui.login.addportal.BaseDialogFragment
import com.melvetia.mytv.R
import kotlinx.coroutines.launch

/** Changes a portal's address: the new address is probed as when adding, then the portal's row is replaced. */
class EditPortalFragment : BaseDialogFragment() {
    private val viewModel: PortalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val portal = requireArguments().getParcelable<Portal2>("portal")!!
        val binding: FragmentEditPortalBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_portal, container, false)
        binding.titleView.text = portal.name
        binding.urlInput.setText(portal.url)
        binding.saveButton.setOnClickListener {
            viewModel.checkPortal(portal.uid, portal.name, binding.urlInput.text.toString())
        }
        viewModel.checkResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> lifecycleScope.launch {
                    viewModel.portalRepository.syncPortals(result.data!!)
                    dismiss()
                }
                Status.ERROR -> Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                Status.LOADING -> Unit
            }
        }
        return binding.root
    }
}
