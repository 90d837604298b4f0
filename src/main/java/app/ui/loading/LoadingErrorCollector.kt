/*
 * Loading step with the highest binding indexes among these collectors: loading sets 80 and
 * success sets 90. Errors are logged with their throwable, and only successful values reach the
 * wrapped collector.
 */
package app.ui.loading

import com.melvetia.mytv.ui.loading.LoadingFragment
import app.data.model.Resource
import app.data.model.Status as State
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

public class LoadingErrorCollector(
    private val upstream: FlowCollector<Resource<*>>,
    private val owner: LoadingFragment
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.state) {
            State.LOADING -> LoadingFragment.setBindingIndex(owner, 80)
            State.ERROR -> Timber.e(value.throwable)
            State.SUCCESS -> LoadingFragment.setBindingIndex(owner, 90)
        }
        if (State.SUCCESS == value.state) {
            upstream.emit(value)
        }
    }
}
