/*
 * Moves the loading screen through the category step of a Resource flow. Loading sets binding
 * index 60, success sets 70 and makes sure a last opened TV category is stored for the current
 * portal, and errors are logged. A progress value left at success is reset to loading before each
 * value is handled. Only successful values go on to the wrapped collector.
 */
package app.ui.loading

import com.melvetia.mytv.api.model.genre.GenreJs
import com.melvetia.mytv.ui.loading.LoadingFragment
import app.data.model.Resource
import app.data.model.Status as State
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.JsonSettingsConfigurator

class LoadingCategoryCollector(
    private val upstream: FlowCollector<Resource<*>>,
    private val owner: LoadingFragment
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        // Runs on every emitted value, so a progress that an earlier step finished shows as
        // loading again.
        val progressResource = LoadingFragment.getTvViewModel(owner).progress.value
        if (progressResource?.state == State.SUCCESS) {
            LoadingFragment.getTvViewModel(owner).progress.value = Resource.Companion.loading(null)
        }

        when (value.state) {
            State.SUCCESS -> {
                LoadingFragment.setBindingIndex(owner, 70)
                // The try only checks that a stored category decodes as a JSON string; the decoded
                // value itself is discarded.
                try {
                    val context = owner.requireContext()
                    val portalUidValue = context.getSharedPreferences("MYTV", 0).getString("portal_uid", "")
                    val portalUid = Json(builderAction = JsonSettingsConfigurator.decoding)
                        .decodeFromString<Long>(portalUidValue!!).toString()
                    val categoryContext = owner.requireContext()
                    val lastCategoryValue = categoryContext.getSharedPreferences(portalUid, 0)
                        .getString("last_tv_category_id", "")
                    // Fails while no category has been stored for this portal yet
                    Json(builderAction = JsonSettingsConfigurator.decoding).decodeFromString<String>(lastCategoryValue!!)
                } catch (e: Exception) {
                    // Fall back to the first genre as the last opened category
                    val firstGenreId = (value.data as GenreJs?)?.js?.firstOrNull()?.id.toString()
                    // The portal id is read again because the try block's locals are out of scope
                    // here. If data is null or has no genres, firstGenreId is the string "null",
                    // and that string is what gets stored.
                    val context = owner.requireContext()
                    val portalUidValue = context.getSharedPreferences("MYTV", 0).getString("portal_uid", "")
                    val portalUid = Json(builderAction = JsonSettingsConfigurator.decoding)
                        .decodeFromString<Long>(portalUidValue!!).toString()
                    val categoryContext = owner.requireContext()
                    val categoryPrefs = categoryContext.getSharedPreferences(portalUid, 0)
                    // The value is written with the encoding settings as a JSON string, matching
                    // the decodeFromString<String> in the try block, so the next success finds a
                    // readable category.
                    categoryPrefs.edit()
                        .putString(
                            "last_tv_category_id",
                            Json(builderAction = JsonSettingsConfigurator.encoding).encodeToString(firstGenreId)
                        )
                        .apply()
                    // Logged after the fallback is written, so a first run with no stored category
                    // also records an error.
                    Timber.e(e)
                }
            }
            State.ERROR -> Timber.e(value.throwable)
            State.LOADING -> LoadingFragment.setBindingIndex(owner, 60)
        }

        if (value.state == State.SUCCESS) {
            upstream.emit(value)
        }
    }
}
