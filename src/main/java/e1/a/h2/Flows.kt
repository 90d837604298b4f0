package e1.a.h2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/** Forwarding class: the shrunk name of the flow that flow { block } builds. */
class v<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)

/** Forwarding class: the shrunk name of the flow that upstream.onStart(action) builds. */
class l<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.() -> Unit) : Flow<T> by upstream.onStart(action)

/** Forwarding class: the shrunk name of the flow that upstream.catch(action) builds. */
class g<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by upstream.catch(action)
