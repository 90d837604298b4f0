package com.melvetia.mytv.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import app.databinding.FragmentFakeStalkerBinding
import app.ui.fakestalker.FakeStalkerHiltBase
import app.ui.fakestalker.FakeStalkerLoadCoroutine
import app.ui.fakestalker.getFakeStalker
import com.melvetia.mytv.R
import com.melvetia.mytv.ui.login.LoginViewModel
import com.melvetia.mytv.ui.login.PortalViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import timber.log.Timber

/** The alternative-MAC login: connects to the current portal with the MAC stored in fake_Stalker. */
class FakeStalkerFragment : FakeStalkerHiltBase() {
    val loginViewModel: LoginViewModel by navGraphViewModels(R.id.stalker_navigation) { defaultViewModelProviderFactory }
    val portalViewModel: PortalViewModel by viewModels()
    lateinit var binding: FragmentFakeStalkerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_fake_stalker, container, false)
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            val fakeStalker = portalViewModel.portalRepository.portalDao.getFakeStalker()
            if (fakeStalker == null) {
                binding.messageText.setText(R.string.fake_stalker_none)
                return@launch
            }
            // A failure (no current portal stored, say) is logged only.
            try {
                FakeStalkerLoadCoroutine(this@FakeStalkerFragment, mapOf("Cookie" to "mac=" + fakeStalker.mac), HashMap(), fakeStalker)
                    .create(this, Continuation<Unit>(coroutineContext) {}).invokeSuspend()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
