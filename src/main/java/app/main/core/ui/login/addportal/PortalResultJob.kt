package app.main.core.ui.login.addportal

import app.data.model.Portal2
import app.data.model.Resource
import com.melvetia.mytv.ui.login.addportal.AddPortalFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves the checked portal into the portal table and closes the dialog. */
class PortalResultJob(val fragment: AddPortalFragment, val resource: Resource<*>, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.portalRepository.syncPortals(resource.data as Portal2)
        withContext(Dispatchers.Main) { fragment.dismiss() }
    }
}
