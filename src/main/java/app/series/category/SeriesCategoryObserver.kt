/*
 * Reacts to category resources from the series view model. On success it installs a new category
 * adapter on the fragment's list and replays a click at the last saved category position. Loading
 * and error states are only logged. The saved position takes two preference reads: the "MYTV"
 * preferences supply a portal uid, and that uid names the preferences file holding the position.
 */
package app.series.category

import androidx.lifecycle.Observer
import app.series.adapter.SeriesCategoryAdapter
import app.data.model.Resource
import app.data.model.Status
import com.melvetia.mytv.api.model.seriescategory.SeriesCategory
import com.melvetia.mytv.ui.series.SeriesFragment
import app.util.AppUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

// region Class: SeriesCategoryObserver
class SeriesCategoryObserver<T>(val fragment: SeriesFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The observer must only be attached to data that holds Resource<SeriesCategory> values.
        val resource = t as Resource<SeriesCategory>
        when (resource.status) {
            Status.SUCCESS -> {
                // A success resource must carry non-null items; the !! here sits outside the try
                // below.
                fragment.seriesCategoryAdapter = SeriesCategoryAdapter(
                    fragment.requireContext(),
                    resource.data?.items!!
                )
                fragment.binding.seriesCategoryList.adapter = fragment.seriesCategoryAdapter

                // If nothing was saved, the position is "", decoding throws, and the error is
                // logged with no click.
                try {
                    // The position is read three times, and each read goes to preferences again.
                    fragment.binding.seriesCategoryList.performItemClick(
                        fragment.seriesCategoryAdapter.getView(
                            lastSeriesCategoryPosition(),
                            null,
                            null
                        ), lastSeriesCategoryPosition(),
                        lastSeriesCategoryPosition().toLong()
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            Status.ERROR -> {
                // Checking treeCount first means the resource string is only built when a tree is
                // planted.
                if (Timber.treeCount() > 0) Timber.e(null as Throwable?, resource.toString())

            }
            Status.LOADING -> {
                if (Timber.treeCount() > 0) Timber.d(null as Throwable?, resource.toString())

            }
        }
    }

    // The saved position lives in preferences named after the decoded portal uid
    private fun lastSeriesCategoryPosition(): Int {
        val portalUid = AppUtils.getPreferences("MYTV", fragment.requireContext())
            .getString("portal_uid", "")
        // The uid is stored as JSON number text, so "42" decodes to 42L and names the preferences
        // "42".
        val preferencesName = Json { ignoreUnknownKeys = true }
            .decodeFromString<Long>(portalUid!!).toString()
        val position = AppUtils.getPreferences(preferencesName, fragment.requireContext())
            .getString("last_series_category_position", "")
        // A stored "3" decodes to position 3.
        return Json { ignoreUnknownKeys = true }.decodeFromString<Int>(position!!)
    }
}
// endregion
