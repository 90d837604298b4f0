/*
 * Runs the login step for the fragment. It reads the current portal id and that portal's URL from
 * JSON-encoded shared preferences, then sends a login request through the view model's repository.
 * The resulting flow passes through LiveData and back to a Flow before TokenFilterFlow wraps it.
 * LoginResultAction handles each value, LoginErrorAction catches failures, and
 * FakeStalkerCollector collects the results. The scope must be set, as create does, before
 * invokeSuspend runs, because the final collector is given it.
 */
package app.ui.fakestalker

import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.melvetia.mytv.ui.FakeStalkerFragment
import com.melvetia.mytv.ui.login.LoginViewModel
import app.di.component.FakeLoginCatch
import app.di.component.FakeLoginRequest
import app.di.component.FakeLoginStart
import app.inject.binding.LoginRepository
import app.data.model.FakeStalker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.JsonSettingsConfigurator
import unnamed.decoding

public class FakeStalkerLoadCoroutine(
    val fragmentOwner: FakeStalkerFragment,
    @JvmField val headers: Map<String, String>,
    @JvmField val cache: HashMap<String, String>,
    val fakeStalker: FakeStalker
) {
    /** The login repository of the fragment's view model, as FakeStalkerCollector reads it. */
    @JvmField
    val repository: LoginRepository = fragmentOwner.loginViewModel.loginRepository

    /**
     * Set by create. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    suspend fun invokeSuspend() {
        val viewModel: LoginViewModel = fragmentOwner.loginViewModel
        val context = fragmentOwner.requireContext()
        // The decoded portal id names the per-portal preference file that is read next, so a
        // stored 42 opens the file named "42".
        val portalUidValue = context.getSharedPreferences("MYTV", 0).getString("portal_uid", "")
        // Preference values are stored JSON-encoded
        val portalUid = Json(builderAction = JsonSettingsConfigurator.decoding)
            .decodeFromString<Long>(portalUidValue!!).toString()
        val portalContext = fragmentOwner.requireContext()
        val portalUrlValue = portalContext.getSharedPreferences(portalUid, 0).getString("portal_url", "")
        val portalUrl = Json(builderAction = JsonSettingsConfigurator.decoding)
            .decodeFromString<String>(portalUrlValue!!)

        val repository: LoginRepository = viewModel.loginRepository
        // flowOn acts on the operators above it, so the request, onStart and catch run on the IO
        // dispatcher rather than the collector's thread.
        val loginFlow = flow(FakeLoginRequest(repository, portalUrl, headers, null))
            .onStart(FakeLoginStart(null))
            .catch(FakeLoginCatch(null))
            .flowOn(Dispatchers.IO)
            .asLiveData()
            .asFlow()
        TokenFilterFlow(loginFlow)
            .onEach(LoginResultAction(this, null))
            .catch(LoginErrorAction(null))
            .collect(FakeStalkerCollector(this, scope))
    }

    /**
     * Builds a new instance with the same arguments and binds it to the given scope. The
     * completion argument is not used.
     */
    fun create(value: Any?, completion: Continuation<*>): FakeStalkerLoadCoroutine {
        val coroutine = FakeStalkerLoadCoroutine(fragmentOwner, headers, cache, fakeStalker)
        coroutine.scope = value as CoroutineScope
        return coroutine
    }
}
