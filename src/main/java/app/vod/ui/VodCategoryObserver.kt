/*
 * Reacts to Resource updates for the VOD category list of one fragment. On success it builds a
 * MovieCategoryAdapter from the categories and installs it on the list view. It then tries to
 * replay a click on the saved category position and, after a short delay, focuses the list's first
 * row. Loading and error states are only logged.
 */
package app.vod.ui

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.data.model.Resource
import app.data.model.Status as ResultOfStatus
import app.vod.ui.adapter.MovieCategoryAdapter
import com.melvetia.mytv.api.model.moviecategory.MovieCategoryJs
import com.melvetia.mytv.ui.vod.VodFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber

class VodCategoryObserver<T>(val fragment: VodFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The unchecked cast throws ClassCastException if anything other than a Resource is
        // observed.
        val responde = (t as Resource<*>)
        when (responde.status) {
            ResultOfStatus.SUCCESS -> {
                // This runs outside the try block, so null data or a null categories list throws
                // here instead of being logged.
                fragment.movieCategoryAdapter = MovieCategoryAdapter(fragment.requireContext(), (responde.data as MovieCategoryJs?)?.categories!!)
                fragment.binding.movieCategoryList.adapter = fragment.movieCategoryAdapter
                // The saved position takes two lookups: portal_uid in the MYTV preferences is
                // decoded as a JSON Long, and its decimal text names a second preferences file
                // whose last_vod_category_position is decoded as an Int. With stored values "42"
                // and "3", the click goes to getView(3, null, null) with position 3 and id 3L. A
                // missing key returns the empty-string default, which fails to decode, so the
                // catch below logs it and the focus step is skipped.
                try {
                    // Re-select the last VOD category stored in the preferences of the current portal
                    fragment.binding.movieCategoryList.performItemClick(
                        fragment.movieCategoryAdapter.getView(Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                            fragment.requireContext().getSharedPreferences(
                                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(fragment.requireContext().getSharedPreferences("MYTV",Context.MODE_PRIVATE).getString("portal_uid","")!!).toString(),
                                Context.MODE_PRIVATE
                            ).getString("last_vod_category_position","")!!
                            ),null,null),
                        Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                            fragment.requireContext().getSharedPreferences(
                                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(fragment.requireContext().getSharedPreferences("MYTV",Context.MODE_PRIVATE).getString("portal_uid","")!!).toString(),
                                Context.MODE_PRIVATE
                            ).getString("last_vod_category_position","")!!
                        ),
                        Json { ignoreUnknownKeys = true }.decodeFromString<Int>(
                            fragment.requireContext().getSharedPreferences(
                                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(fragment.requireContext().getSharedPreferences("MYTV",Context.MODE_PRIVATE).getString("portal_uid","")!!).toString(),
                                Context.MODE_PRIVATE
                            ).getString("last_vod_category_position","")!!
                        ).toLong()
                    )


                    // Waits 400 ms on the main thread, after the replayed click, and then always
                    // selects row 0, not the restored position.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        delay(400)
                        fragment.binding.movieCategoryList.requestFocusFromTouch()
                        fragment.binding.movieCategoryList.setSelection(0)
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            ResultOfStatus.LOADING -> {
                // Logging is skipped when no Timber tree is planted.
                if (Timber.treeCount() > 0) Timber.d(t.toString())
            }
            ResultOfStatus.ERROR -> {
                if (Timber.treeCount() > 0) Timber.e(t.toString())
            }
        }
    }
}
