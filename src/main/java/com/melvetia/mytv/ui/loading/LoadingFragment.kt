/*
 * Shows a loading screen while the saved portal is logged into, then moves to the TV grid or back
 * to login. onViewCreated first checks the per-portal preferences file, which is named by the
 * `portal_uid` Long decoded from the "MYTV" preferences. For each setting it reads, it writes a
 * default wherever the stored JSON text fails to decode. It then starts `loginJob`, which reads
 * `portal_url`, collects the login result as a flow and navigates on SUCCESS or ERROR. The back
 * callback is registered last; it cancels `loginJob`, removes `portal_url` and clears the shared
 * TV data before going to login.
 */
package com.melvetia.mytv.ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import com.melvetia.mytv.R
import app.databinding.FragmentLoadingBinding
import com.melvetia.mytv.ui.login.LoginViewModel
import com.melvetia.mytv.ui.login.login
import app.ui.loading.LoadingFragmentBase
import com.melvetia.mytv.ui.tv.TvViewModel
import app.util.AppUtils
import app.data.model.Resource
import app.data.model.Status
import com.melvetia.mytv.utility.config.AppConfig
import com.melvetia.mytv.utility.config.PlayerConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class LoadingFragment : LoadingFragmentBase() {
    /**
     * Both view models are scoped to the `stalker_navigation` graph, so other fragments in that
     * graph get the same instances and the data outlives this fragment.
     */
    private val loginViewModel: LoginViewModel by navGraphViewModels(R.id.stalker_navigation) {
        defaultViewModelProviderFactory
    }
    private val tvViewModel: TvViewModel by navGraphViewModels(R.id.stalker_navigation) {
        defaultViewModelProviderFactory
    }
    /**
     * Assigned in onCreateView; `setBindingIndex` and any other use need the view to have been
     * created first.
     */
    lateinit var binding: FragmentLoadingBinding

    /**
     * Assigned in onViewCreated before the back callback is registered, so `handleOnBackPressed`
     * always finds it initialized.
     */
    lateinit var loginJob : Job

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_loading , container , false)
        // `bind` returns null when the inflated layout is not a data-binding layout, and the `!!`
        // turns that into an exception during view creation.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    /**
     * Enabled from construction, but it only receives back presses once onViewCreated adds it with
     * the view lifecycle owner.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Cancelling first stops the login collection, so it cannot navigate or edit
            // preferences after this handler has.
            loginJob.cancel()
            val controller  = this@LoadingFragment.requireContext()
            val getPrimaryKey = AppUtils.getSharedPreferences("MYTV", controller).getString("portal_uid", "")
            val decodeFromPrifernce = Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey!!)
            val controller1  = this@LoadingFragment.requireContext()
            // Removes `portal_url` from the per-portal file named by the decoded uid, which is the
            // same key the login coroutine reads.
            AppUtils.removePreference(decodeFromPrifernce.toString(), controller1, "portal_url")
            // Resets `hasLoaded` and empties channels and genres in the graph-scoped TvViewModel,
            // so screens sharing it start from empty data rather than this portal's lists.
            tvViewModel.hasLoaded = false
            tvViewModel.channelsLiveData.value = Resource.success(null)
            tvViewModel.channelsLiveData.postValue(Resource.success(null))
            tvViewModel.genresLiveData.value = Resource.success(null)
            AppUtils.navigate(this@LoadingFragment, R.id.action_loadingFragment_to_loginFragment)
        }
    }

    /**
     * Called from the login flow, which runs on the main thread in `lifecycleScope`, so writing to
     * the binding here happens on the UI thread.
     */
    fun setBindingIndex(index : Int) {
        binding.index = index
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Write defaults for every per-portal preference that is missing or cannot be decoded
        for (type in listOf("tv_fav_mode", "vod_fav_mode", "series_fav_mode", "false")) {
            // Each key is read from the per-portal file and decoded as a Boolean. For example,
            // stored text true decodes and is left alone, while text yes throws, so the catch
            // block writes the default instead.
            try {
                val controller = this.requireContext()
                val getPrimaryKey =
                    AppUtils.getSharedPreferences("MYTV", controller).getString("portal_uid", "")
                val decodeFromPrifernce =
                    Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey!!)
                val controller1 = this.requireContext()
                val getXtreamPrimaryKey =
                    AppUtils.getSharedPreferences(decodeFromPrifernce.toString(), controller1)
                        .getString(type, "")
                val decodeFromPrifernce2 =
                    Json { ignoreUnknownKeys = true }.decodeFromString<Boolean>(getXtreamPrimaryKey!!)
            } catch (e: Exception) {
                val controller1 = this.requireContext()
                val getPrimaryKey1 =
                    AppUtils.getSharedPreferences("MYTV", controller1).getString("portal_uid", "")
                val decodeFromPrifernce1 =
                    Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey1!!)
                val controller2 = this.requireContext()
                val preferences =
                    AppUtils.getSharedPreferences(decodeFromPrifernce1.toString(), controller2)
                // `encodeToString(false)` produces the text false, which decodes without error the
                // next time this runs.
                preferences.edit()
                    .putString(type, Json { encodeDefaults = true }.encodeToString(false))
                    .apply()
            }
        }
        // Position and genre-id keys must hold JSON integers, and the same check-and-default
        // pattern writes 0 for any that fail.
        for (type in listOf(
            "last_channel_position",
            "last_tv_category_position",
            "last_fav_tv_channel_position",
            "last_fav_tv_category_position",
            "last_vod_category_position",
            "last_fav_vod_category_position",
            "last_series_category_position",
            "last_fav_series_category_position",
            "last_radio_position",
            "check_play_channel_genre_id",
            "check_fav_play_channel_genre_id",
        )) {
            try {
                val controller3 = this.requireContext()
                val getPrimaryKey2 =
                    AppUtils.getSharedPreferences("MYTV", controller3).getString("portal_uid", "")
                val decodeFromPrifernce3 =
                    Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey2!!)
                val controller4 = this.requireContext()
                val getXtreamPrimaryKey1 =
                    AppUtils.getSharedPreferences(decodeFromPrifernce3.toString(), controller4)
                        .getString(type, "")
                val decodeFromPrifernce4 =
                    Json { ignoreUnknownKeys = true }.decodeFromString<Int>(getXtreamPrimaryKey1!!)
            } catch (e: Exception) {
                val controller4 = this.requireContext()
                val getPrimaryKey3 =
                    AppUtils.getSharedPreferences("MYTV", controller4).getString("portal_uid", "")
                val decodeFromPrifernce5 =
                    Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey3!!)
                val controller5 = this.requireContext()
                val preferences =
                    AppUtils.getSharedPreferences(decodeFromPrifernce5.toString(), controller5)
                preferences.edit()
                    .putString(type, Json { encodeDefaults = true }.encodeToString(0))
                    .apply()
            }
        }
        // `adult_pin` is kept in the "MYTV" file rather than the per-portal one, so every portal
        // shares it. A value that is not a JSON string is replaced by the default written below.
        try {
            val controller6 = this.requireContext()
            val getPrimaryKey4 =
                AppUtils.getSharedPreferences("MYTV", controller6).getString("adult_pin", "")
            val decodeFromPrifernce6 =
                Json { ignoreUnknownKeys = true }.decodeFromString<String>(getPrimaryKey4!!)
        } catch (e: Exception) {
            val controller7 = this.requireContext()
            val preferences = AppUtils.getSharedPreferences("MYTV", controller7)
            preferences.edit()
                .putString("adult_pin", Json { encodeDefaults = true }.encodeToString("6969"))
                .apply()
        }
        // The TV screen opens on the last category; until one was opened, on the portal's first
        // genre, "*" (all channels).
        val portalPrefs = AppUtils.getSharedPreferences(
            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                AppUtils.getSharedPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
            ).toString(), requireContext()
        )
        // This key is only checked for being absent or empty, not decoded.
        // `Json.encodeToString("*")` stores the quoted text "*", which `decodeFromString<String>`
        // turns back into *.
        if (portalPrefs.getString("last_tv_category_id", "").isNullOrEmpty()) {
            portalPrefs.edit().putString("last_tv_category_id", Json.encodeToString("*")).apply()
        }
        try {
            val controller8 = this.requireContext()
            val getPrimaryKey5 =
                AppUtils.getSharedPreferences("MYTV", controller8).getString("portal_uid", "")
            val decodeFromPrifernce7 =
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey5!!)
            val controller9 = this.requireContext()
            // `last_fav_tv_category_id` must decode as a Long; any failure writes -99 in its
            // place.
            val getXtreamPrimaryKey2 =
                AppUtils.getSharedPreferences(decodeFromPrifernce7.toString(), controller9)
                    .getString("last_fav_tv_category_id", "")
            val decodeFromPrifernce8 =
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getXtreamPrimaryKey2!!)
        } catch (e: Exception) {
            val controller9 = this.requireContext()
            val getPrimaryKey6 =
                AppUtils.getSharedPreferences("MYTV", controller9).getString("portal_uid", "")
            val decodeFromPrifernce9 =
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey6!!)
            val controller10 = this.requireContext()
            val preferences =
                AppUtils.getSharedPreferences(decodeFromPrifernce9.toString(), controller10)
            preferences.edit()
                .putString("last_fav_tv_category_id", Json { encodeDefaults = true }.encodeToString(-99))
                .apply()
        }
        try {
            val controller11 = this.requireContext()
            val getPrimaryKey7 =
                AppUtils.getSharedPreferences("MYTV", controller11).getString("portal_uid", "")
            val decodeFromPrifernce10 =
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey7!!)
            val controller12 = this.requireContext()
            val getXtreamPrimaryKey3 =
                AppUtils.getSharedPreferences(decodeFromPrifernce10.toString(), controller12)
                    .getString("app_config", "")
            val decodeFromPrifernce11 =
                Json { ignoreUnknownKeys = true }.decodeFromString<AppConfig>(getXtreamPrimaryKey3!!)
        } catch (e: Exception) {
            // The default configuration has one general player entry with id 0 and two entries,
            // live TV and VOD, with id 1. It is stored with `encodeDefaults` so that every field
            // appears in the JSON.
            val encodeAsPreference2 = AppConfig(
                generalConfig = PlayerConfig(id = 0, playerName = "Android Player"),
                liveTVConfig = PlayerConfig(id = 1, playerName = "VLC Player"),
                vodConfig = PlayerConfig(id = 1, playerName = "VLC Player")
            )
            val controller12 = this.requireContext()
            val getPrimaryKey8 =
                AppUtils.getSharedPreferences("MYTV", controller12).getString("portal_uid", "")
            val decodeFromPrifernce12 =
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey8!!)
            val controller13 = this.requireContext()
            val preferences =
                AppUtils.getSharedPreferences(decodeFromPrifernce12.toString(), controller13)
            preferences.edit()
                .putString("app_config", Json { encodeDefaults = true }.encodeToString(encodeAsPreference2))
                .apply()
        }
        // Runs in the view's lifecycle scope, after the defaults above have been written for
        // this portal.
        loginJob = viewLifecycleOwner.lifecycleScope.launch {
            // The uid is looked up again here, and the coroutine then reads `portal_url` from that
            // portal's file.
            val loginVm = loginViewModel
            val controller = this@LoadingFragment.requireContext()
            val getPrimaryKey =
                AppUtils.getSharedPreferences("MYTV", controller).getString("portal_uid", "")
            val decodeFromPrifernce =
                Json { ignoreUnknownKeys = true }.decodeFromString<Long>(getPrimaryKey!!)
            val controller1 = this@LoadingFragment.requireContext()
            val getXtreamPrimaryKey =
                AppUtils.getSharedPreferences(decodeFromPrifernce.toString(), controller1)
                    .getString("portal_url", "")
            // `portal_url` is stored as a JSON string, so decoding strips the quotes before the
            // address is passed to login.
            val portal = Json { ignoreUnknownKeys = true }.decodeFromString<String>(getXtreamPrimaryKey!!)

            // `login` returns LiveData, and `asFlow` emits each Resource it holds. Every `isAdded`
            // filter drops values arriving after the fragment is detached, so no binding update or
            // navigation runs on a detached fragment.
            loginVm.login(portal, tvViewModel).asFlow()
                .filter { isAdded }
                .onEach {
                    // Each emission sets index 3 here and then 1 in the next stage, so the value
                    // left on the binding after every result is 1.
                    setBindingIndex(3)
                }
                .filter { isAdded }
                .flatMapMerge { resource ->
                    setBindingIndex(1)
                    // `flowOf` with one item passes the resource through unchanged, so this
                    // `flatMapMerge` only adds the index side effect.
                    flowOf(resource)
                }
                .filter { isAdded }
                .flatMapMerge { resource ->
                    if (resource.status == Status.SUCCESS) {
                        // Only SUCCESS navigates to the TV grid; every resource, whatever its
                        // status, still continues to the collector.
                        AppUtils.navigate(
                            this@LoadingFragment,
                            R.id.action_loadingFragment_to_tvGridFragment
                        )
                    }
                    // Re-emitting the resource lets the collector see the ERROR case, because this
                    // stage handles only SUCCESS.
                    flowOf(resource)
                }
                .filter { isAdded }
                .catch { it.printStackTrace() }
                .collect { resource ->
                    if (resource.status == Status.ERROR) {
                        // An error result sends the user back to login.
                        // Without the portal's address the login screen stays, instead of loading it again.
                        AppUtils.removePreference(
                            Json { ignoreUnknownKeys = true }.decodeFromString<Long>(
                                AppUtils.getSharedPreferences("MYTV", requireContext()).getString("portal_uid", "")!!
                            ).toString(), requireContext(), "portal_url"
                        )
                        // After `portal_url` is removed, this navigation leaves the loading
                        // screen, and the job ends once the view lifecycle that owns its scope is
                        // destroyed.
                        AppUtils.navigate(
                            this@LoadingFragment,
                            R.id.action_loadingFragment_to_loginFragment
                        )
                    }
                }
        }
        // The callback is tied to the view lifecycle, so it is active only while this view exists,
        // and it is added after `loginJob` has been assigned above.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )
    }


}
