/*
 * Progress step of the loading screen's Resource flow. Loading sets binding index 35 and success
 * 50, between the state step's 10 and 25 and the category step's 60 and 70. Errors are only
 * logged, and only success goes upstream.
 */
package app.ui.loading

import com.melvetia.mytv.ui.loading.LoadingFragment
import app.data.model.Resource
import app.data.model.Status as State
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

public class LoadingProgressCollector(
    private val upstream: FlowCollector<Resource<*>>,
    private val owner: LoadingFragment
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.state) {
            State.LOADING -> LoadingFragment.setBindingIndex(owner, 35)
            State.ERROR -> Timber.e(value.throwable)
            State.SUCCESS -> LoadingFragment.setBindingIndex(owner, 50)
        }
        if (value.state == State.SUCCESS) {
            upstream.emit(value)
        }
    }
}
