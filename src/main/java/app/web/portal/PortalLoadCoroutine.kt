/*
 * Fetches the portal list through the update repository and stores it on the fragment. It then
 * finds the customer whose key equals the resource's numeric data. If no customer matches, a
 * missing-customer coroutine runs on the main dispatcher. Otherwise each of that customer's
 * portals is synced to the portal repository. Each portal is also appended as a numbered line to
 * the listener's builder, and the builder's text is shown in the binding.
 */
package app.web.portal

import app.data.model.Portal2
import app.data.model.Resource
import com.melvetia.mytv.ui.web.ServerCodeFragment.Listener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogPrinter

class PortalLoadCoroutine(
    val listener: Listener,
    val resource: Resource<*>,
) : suspend (CoroutineScope) -> Unit {
    /** As the fragment starts it, with the continuation the decompiled call passes. */
    constructor(listener: Listener, resource: Resource<*>, completion: Continuation<*>?) : this(listener, resource)

    override suspend fun invoke(scope: CoroutineScope) = runSuspend(scope)

    suspend fun runSuspend(scope: CoroutineScope) {
        val owner = listener.`this$0`
        val codePortal = owner.getUpdateViewModel().updateRepository.updateApp()
        owner.codePortal = codePortal

        val portal = listener.`this$0`.codePortal

        // The resource data must be a Number; null data throws, while a null customer list counts
        // as no match.
        val customer = portal.customers?.firstOrNull { it.customerKey == (resource.data!! as Number).toInt() }
        if (customer == null) {
            scope.launch(Dispatchers.Main) {
                CustomerMissingCoroutine(this@PortalLoadCoroutine).runSuspend()
            }
            return
        }
        // A customer with no portal list ends the load without any message.
        val portals = customer.portals ?: return

        portals.forEachIndexed { j, portal ->
            val p = portal2(
                id = null,
                name = portal.name,
                url = portal.url,
                path = portal.path,
                finalUrl = portal.finalUrl,
                isActive = portal.isActive,
                urlVisible = portal.urlVisible,
            )
            // A failed sync skips this portal's line, but the index still advances, so if the
            // second portal fails the lines read 1) and 3).
            try {
                val value = owner.portalViewModel.value
                value.repository.syncPortals(p)
            } catch (e: Exception) {
                LogPrinter.log(e)
                return@forEachIndexed
            }
            try {
                // Hide the URL of portals that must not show it
                if (p.urlVisible == false) {
                    // Masking comes after the sync, so syncPortals received the real url.
                    p.url = "********************"
                }
                val sb = listener.`val$builder`
                sb.append("${j + 1}) ${p.name} - ${p.url}\n")

                val binding = owner.binding
                // The whole builder is shown each time, so the text holds every line listed so
                // far.
                binding.text = sb.toString()
            } catch (e: Exception) {
                LogPrinter.log(e)
            }
        }
    }
}
