/*
 * Forwards only resources with SUCCESS status to the downstream collector and drops every other
 * status.
 */
package app.web.portal

import app.data.model.Resource
import app.data.model.Status
import kotlinx.coroutines.flow.FlowCollector

class SuccessGateFlow(
    val downstream: FlowCollector<Resource>,
    flow: SuccessGateSource,
) : FlowCollector<Resource> {
    override suspend fun emit(value: Resource) {
        if (value.status == Status.SUCCESS) {
            downstream.emit(value)
        }
    }
}
