/*
 * Logs each Resource by state, writing debug lines only when a Timber tree is planted and errors
 * with their throwable, and hands only successful values to the wrapped collector, so loading and
 * error values stop here.
 */
package app.ui.fakestalker

import kotlinx.coroutines.flow.FlowCollector
import app.data.model.Resource
import app.data.model.Status as State
import timber.log.Timber

class ErrorFilterCollector(private val upstream: FlowCollector<Resource<*>>) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.state) {
            State.SUCCESS -> {
                if (Timber.treeCount() > 0) Timber.d(null as Throwable?, value.toString())
            }
            State.ERROR -> Timber.e(value.throwable)
            State.LOADING -> {
                if (Timber.treeCount() > 0) Timber.d(null as Throwable?, value.toString())
            }
        }
        if (value.state == State.SUCCESS) {
            upstream.emit(value)
        }
    }
}
