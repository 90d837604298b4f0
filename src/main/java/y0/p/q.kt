package y0.p

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/** Forwarding class: the shrinker's merged bucket of lifecycle-ktx statics (asFlow, asLiveData with its default mask, lifecycleScope). */
object q {
    @JvmStatic
    fun <T> a(liveData: LiveData<T>): Flow<T> = liveData.asFlow()

    @JvmStatic
    fun <T> b(flow: Flow<T>, context: CoroutineContext?, timeoutInMs: Long, mask: Int): LiveData<T> =
        if (mask and 2 != 0) flow.asLiveData(if (mask and 1 != 0) EmptyCoroutineContext else context!!)
        else flow.asLiveData(if (mask and 1 != 0) EmptyCoroutineContext else context!!, timeoutInMs)

    @JvmStatic
    fun c(owner: LifecycleOwner) = owner.lifecycleScope
}
