/*
 * Fills a portal from a resource's data, marks it inactive, syncs it to the repository and returns
 * a flow of one Unit.
 */
package app.web.portal

import app.data.model.Portal2
import app.data.model.Resource
import kotlinx.coroutines.flow.flowOf

class ServerUpdateCoroutine(
    val callback: ServerSubmitCallback,
    val portal: Portal2,
) {
    suspend fun runSuspend(resource: Resource<*>): Any {
        portal.path = resource.data as String?
        portal.name = callback.code.toString()
        val url = portal.url
        portal.finalUrl = url?.replace("/c/", "") + resource.data
        portal.isActive = false
        val repository = callback.parent.`this$0`.portalRepository
        repository.syncPortals(portal)
        return flowOf(Unit)
    }
}
