/*
 * Loading step with the lowest binding indexes among these collectors: loading sets 10 and success
 * sets 25. Errors are logged with their throwable, and only successful values pass to the wrapped
 * collector.
 */
package app.ui.loading

import com.melvetia.mytv.ui.loading.LoadingFragment
import app.data.model.Resource
import app.data.model.Status as State
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LoadingStateCollector(
    private val upstream: FlowCollector<Resource<*>>,
    private val owner: LoadingFragment
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.state) {
            State.LOADING -> LoadingFragment.setBindingIndex(owner, 10)
            State.ERROR -> Timber.e(value.throwable)
            State.SUCCESS -> LoadingFragment.setBindingIndex(owner, 25)
        }
        if (value.state == State.SUCCESS) {
            upstream.emit(value)
        }
    }
}
