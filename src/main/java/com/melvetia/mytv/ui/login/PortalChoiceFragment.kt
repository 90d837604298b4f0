package com.melvetia.mytv.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.data.model.Portal2
import app.databinding.DialogAskDeleteBinding
import app.databinding.FragmentPortalChoiceBinding
import app.main.core.ui.login.addportal.BaseDialogFragment
import com.melvetia.mytv.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/** What to do with the portal chosen on the login screen: connect to it, edit it or delete it. */
class PortalChoiceFragment : BaseDialogFragment() {
    private val viewModel: PortalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val portal = requireArguments().getParcelable<Portal2>("portal")!!
        val binding: FragmentPortalChoiceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_portal_choice, container, false)
        binding.titleText.text = portal.name
        val choices = listOf(getString(R.string.portal_connect), getString(R.string.portal_edit), getString(R.string.portal_delete))
        binding.portalListView.adapter = ArrayAdapter(requireContext(), R.layout.item_portal_choice, choices)
        binding.portalListView.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> lifecycleScope.launch {
                    viewModel.connect(portal)
                    findNavController().navigate(R.id.action_portalChoiceFragment_to_loadingFragment)
                }
                1 -> findNavController().navigate(R.id.action_portalChoiceFragment_to_editPortalFragment, bundleOf("portal" to portal))
                else -> askDelete(portal)
            }
        }
        return binding.root
    }

    private fun askDelete(portal: Portal2) {
        val ask: DialogAskDeleteBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_ask_delete, null, false)
        ask.setMessage(getString(R.string.ask_delete_portal, portal.name))
        val dialog = android.app.Dialog(requireContext(), R.style.DialogTheme)
        dialog.setContentView(ask.root)
        ask.confirmButton.setOnClickListener {
            lifecycleScope.launch {
                suspendCoroutineUninterceptedOrReturn<Unit> { viewModel.deletePortal(portal, it) }
                dialog.dismiss()
                dismiss()
            }
        }
        ask.cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
