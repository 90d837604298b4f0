/*
 * Hosts the app's navigation graph and turns remote-control input into screen actions. Back
 * presses are handled according to the current destination, and every key press is also posted on
 * the default EventBus. On the TV screen, back closes the main menu, category list and channel
 * list one step at a time. When the channel list closes, the category and channel position saved
 * in per-portal preferences are selected again. onCreate builds a borderless download snackbar,
 * observes the update view model and launches a check for known launcher packages; storage
 * permission goes through EasyPermissions, whose result callback is forwarded below.
 */
package com.melvetia.mytv

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.melvetia.mytv.ui.tv.TvFragment
import com.melvetia.mytv.ui.update.UpdateViewModel
import app.di.component.BaseActivity
import app.di.component.UpdateStateObserver
import app.databinding.SnackbarDownloadAppBinding
import com.melvetia.mytv.event.KeyEventMessage
import app.snackbar.DownloadSnackbar
import app.snackbar.RootHolder
import app.ui.exit.dialog.ExitDialogFragment
import common.ext.gone
import common.ext.preferences
import common.ext.visible
import k1.a.d
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity() {

    /**
     * Wraps the custom snackbar built in onCreate; being lateinit, it must not be read before
     * onCreate has run.
     */
    lateinit var downloadSnackbar: DownloadSnackbar
    lateinit var analytics: FirebaseAnalytics
    /**
     * Passed as the user id to both analytics and crash reporting in onCreate.
     */
    lateinit var stalkerMac: String
    /**
     * Holds the activity's content view, which anchors the download snackbar and supplies the
     * context for inflating its layout.
     */
    lateinit var rootHolder: RootHolder
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * and is shared by everything using this activity as owner.
     */
    private val viewModel: UpdateViewModel by viewModels()

    /**
     * When request 101 ends with the permission granted, EasyPermissions runs this method again;
     * the code here must match the one passed to requestPermissions.
     */
    @AfterPermissionGranted(101)
    private fun writePermission() {
        // Nothing is requested when the permission is already held, so a rerun after a grant only
        // repeats the check.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                this,
                "App need your permission",
                101,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Back handling depends on the navigation destination: the TV screen closes panels step by
     * step, the login screen offers to exit, and any other screen goes to the dispatcher.
     */
    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
        val navController = NavHostFragment.findNavController(navHostFragment!!)
        when (navController.currentDestination?.id) {
            R.id.tvFragment -> {
                val fragment = TvFragment.fragment
                with(fragment.requireBinding()) {
                    // First case, category list open: focus moves to the channel list before the
                    // category list and menu are hidden, so focus lands on a view that stays
                    // visible.
                    if (tvCategoryList.isVisible) {
                        tvChannelList.requestFocus()
                        tvCategoryList.gone()
                        tvMainMenu.gone()
                    } else if (tvChannelList.isVisible) {
                        // Second case, channel list open: it slides out, then the last saved
                        // category and channel are selected again.
                        val slideOut: Animation = AnimationUtils.loadAnimation(
                            this@MainActivity,
                            R.anim.push_right_out
                        )
                        tvChannelList.gone()
                        tvChannelList.startAnimation(slideOut)
                        // Any stored value that is missing or is not valid JSON for the expected
                        // type throws here and goes to the catch, which ends the restore with the
                        // channel list already hidden.
                        try {
                            // The portal uid is stored JSON-encoded in the shared "MYTV" file.
                            // Decoded as a Long and turned back into text, it names a per-portal
                            // preferences file, so a stored "42" selects file "42".
                            val savedUid = preferences("MYTV", fragment.requireContext())
                                .getString("portal_uid", "")
                            val savedUidKey = Json { ignoreUnknownKeys = true }
                                .decodeFromString<Long>(savedUid!!).toString()

                            // This flag decides which keys drive the restore: the favourite
                            // category and position keys when true, the ordinary ones otherwise.
                            val check_fav_playback_check = preferences(savedUidKey, fragment.requireContext())
                                .getString("tv_fav_mode", "")
                            val check_fav = Json { ignoreUnknownKeys = true }
                                .decodeFromString<Boolean>(check_fav_playback_check!!)

                            if (check_fav) {

                                // Each read below repeats the uid lookup and resolves to the same
                                // per-portal file as savedUidKey.
                                val savedUidFav = preferences("MYTV", fragment.requireContext())
                                    .getString("portal_uid", "")
                                val savedUidKeyFav = Json { ignoreUnknownKeys = true }
                                    .decodeFromString<Long>(savedUidFav!!).toString()

                                val check_fav_play_last_chan_category_id =
                                    preferences(savedUidKeyFav, fragment.requireContext())
                                        .getString("check_fav_play_channel_genre_id", "")
                                val fav_last_chan_category_Id = Json { ignoreUnknownKeys = true }
                                    .decodeFromString<Long>(check_fav_play_last_chan_category_id!!)

                                val lastFavUid = preferences("MYTV", fragment.requireContext())
                                    .getString("portal_uid", "")
                                val lastFavUidKey = Json { ignoreUnknownKeys = true }
                                    .decodeFromString<Long>(lastFavUid!!).toString()

                                val last_chan_category_Id = preferences(lastFavUidKey, fragment.requireContext())
                                    .getString("last_fav_tv_category_id", "")
                                val fav_category_id = Json { ignoreUnknownKeys = true }
                                    .decodeFromString<Long>(last_chan_category_Id!!)

                                // When the favourite category of the playing channel equals the
                                // last shown favourite category, the handler stops here, with no
                                // category click and no channel restore.
                                if (fav_last_chan_category_Id == fav_category_id)
                                    return

                                // The index is looked up by id among the adapter's current
                                // categories. performItemClick, given a freshly built row view,
                                // goes through the list's click listener as if the user had picked
                                // that category.
                                val categoryAdapter = fragment.getCategoryAdapter()
                                val currentCateIndex = fragment.findFavCategoryIndex(
                                    fav_last_chan_category_Id,
                                    categoryAdapter.categories
                                )
                                tvCategoryList.performItemClick(
                                    categoryAdapter.getView(currentCateIndex, null, null),
                                    currentCateIndex,
                                    currentCateIndex.toLong()
                                )
                                // Restore the saved favourite channel once the category list has been filled
                                lifecycleScope.launch {
                                    // The fixed 500 ms wait gives the click time to fill the
                                    // channel adapter; the restore depends on loading finishing
                                    // within it.
                                    delay(500)

                                    val channelAdapter = fragment.getChannelAdapter()
                                    val channel_last_position = preferences("MYTV", fragment.requireContext())
                                        .getString("portal_uid", "")
                                    val channel_last_position_value = Json { ignoreUnknownKeys = true }
                                        .decodeFromString<Long>(channel_last_position!!).toString()
                                    val last_channel_position =
                                        preferences(channel_last_position_value, fragment.requireContext())
                                            .getString("last_fav_tv_channel_position", "")
                                    // selectedPos marks the highlighted row and setSelection below
                                    // scrolls to it; both come from the same favourite position
                                    // key.
                                    channelAdapter.selectedPos = Json { ignoreUnknownKeys = true }
                                        .decodeFromString<Int>(last_channel_position!!)
                                    channelAdapter.notifyDataSetChanged()

                                    val channelList = fragment.requireBinding().tvChannelList
                                    val channel_last_position_pos = preferences("MYTV", fragment.requireContext())
                                        .getString("portal_uid", "")
                                    val channel_last_position_pos_value = Json { ignoreUnknownKeys = true }
                                        .decodeFromString<Long>(channel_last_position_pos!!).toString()
                                    val last_pos =
                                        preferences(channel_last_position_pos_value, fragment.requireContext())
                                            .getString("last_fav_tv_channel_position", "")
                                    channelList.setSelection(
                                        Json { ignoreUnknownKeys = true }.decodeFromString<Int>(last_pos!!)
                                    )
                                    fragment.getChannelAdapter().notifyDataSetChanged()
                                }
                            } else {

                                // In ordinary mode the category ids are decoded as strings rather
                                // than Longs and are matched with findCategoryIndex.
                                val savedUidPlay = preferences("MYTV", fragment.requireContext())
                                    .getString("portal_uid", "")
                                val savedUidPlayKey = Json { ignoreUnknownKeys = true }
                                    .decodeFromString<Long>(savedUidPlay!!).toString()

                                val last_last_chan_category_Id =
                                    preferences(savedUidPlayKey, fragment.requireContext())
                                        .getString("check_play_channel_genre_id", "")
                                val last_chan_category_Id = Json { ignoreUnknownKeys = true }
                                    .decodeFromString<String>(last_last_chan_category_Id!!)

                                val last_position = preferences("MYTV", fragment.requireContext())
                                    .getString("portal_uid", "")
                                val last_position_value = Json { ignoreUnknownKeys = true }
                                    .decodeFromString<Long>(last_position!!).toString()

                                val last_fav_last_chan_category_Id =
                                    preferences(last_position_value, fragment.requireContext())
                                        .getString("last_tv_category_id", "")
                                val last_fav_chan_category_Id = Json { ignoreUnknownKeys = true }
                                    .decodeFromString<String>(last_fav_last_chan_category_Id!!)

                                // This lookup uses the activity as context, not the fragment, but
                                // resolves to the same per-portal file.
                                val fav_uid = preferences("MYTV", this@MainActivity)
                                    .getString("portal_uid", "")
                                val fav_position = preferences(
                                    Json { ignoreUnknownKeys = true }
                                        .decodeFromString<Long>(fav_uid!!).toString(),
                                    this@MainActivity
                                ).getString("false", "")
                                val fav_status = Json { ignoreUnknownKeys = true }
                                    .decodeFromString<Boolean>(fav_position!!)

                                // The restore is skipped when the playing channel's category is
                                // already shown, when the decoded flag is true, or when the last
                                // category id is "*".
                                if (last_chan_category_Id == last_fav_chan_category_Id ||
                                    fav_status ||
                                    last_fav_chan_category_Id == "*"
                                ) {
                                    return
                                }

                                // Same click-then-restore sequence as the favourite branch, using
                                // the ordinary id and the last_channel_position key.
                                val categoryAdapter = fragment.getCategoryAdapter()
                                val currentCateIndex = fragment.findCategoryIndex(
                                    last_chan_category_Id,
                                    categoryAdapter.categories
                                )
                                tvCategoryList.performItemClick(
                                    categoryAdapter.getView(currentCateIndex, null, null),
                                    currentCateIndex,
                                    currentCateIndex.toLong()
                                )
                                // Restore the saved channel once the category list has been filled
                                lifecycleScope.launch {
                                    delay(500)

                                    val channelAdapter = fragment.getChannelAdapter()
                                    val channel_last_position = preferences("MYTV", fragment.requireContext())
                                        .getString("portal_uid", "")
                                    val channel_last_position_value = Json { ignoreUnknownKeys = true }
                                        .decodeFromString<Long>(channel_last_position!!).toString()
                                    val last_channel_position =
                                        preferences(channel_last_position_value, fragment.requireContext())
                                            .getString("last_channel_position", "")
                                    // A stored position of 3 highlights the fourth row, and
                                    // setSelection(3) below scrolls to that same row.
                                    channelAdapter.selectedPos = Json { ignoreUnknownKeys = true }
                                        .decodeFromString<Int>(last_channel_position!!)
                                    channelAdapter.notifyDataSetChanged()

                                    val channelList = fragment.requireBinding().tvChannelList
                                    val channel_last_position_pos = preferences("MYTV", fragment.requireContext())
                                        .getString("portal_uid", "")
                                    val channel_last_position_pos_value = Json { ignoreUnknownKeys = true }
                                        .decodeFromString<Long>(channel_last_position_pos!!).toString()
                                    val last_pos =
                                        preferences(channel_last_position_pos_value, fragment.requireContext())
                                            .getString("last_channel_position", "")
                                    channelList.setSelection(
                                        Json { ignoreUnknownKeys = true }.decodeFromString<Int>(last_pos!!)
                                    )
                                    fragment.getChannelAdapter().notifyDataSetChanged()
                                }
                            }
                        } catch (e: Exception) {
                            d.d.a(e)
                        }
                    } else if (tvChannelList.isGone && tvMainMenu.isVisible && tvCategoryList.isGone) {
                        tvChannelList.visible()
                        tvCategoryList.visible()
                        tvCategoryList.requestFocus()
                    } else {
                        // Any other panel state on the TV screen, such as both lists open, ends in
                        // the exit dialog.
                        ExitDialogFragment().show(supportFragmentManager, "exit")
                    }
                }
            }
            R.id.loginFragment -> {
                ExitDialogFragment().show(supportFragmentManager, "exit")
            }
            else -> {
                // Other destinations use the dispatcher's default back handling.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the content view is looked up for RootHolder below.
        setContentView(R.layout.activity_main)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // A failure in analytics setup goes to the catch, so the rest of onCreate still runs.
        try {
            analytics = Firebase.analytics
            analytics.setUserId(stalkerMac)
            FirebaseCrashlytics.getInstance().setUserId(stalkerMac)
        } catch (e: Exception) {
            d.d.a(e)
        }

        rootHolder = RootHolder(findViewById(android.R.id.content))
        val inflated = View.inflate(
            rootHolder.view.context,
            R.layout.snackbar_download_app,
            null
        )
        val inflatedBinding = SnackbarDownloadAppBinding.bind(inflated)
        // The snackbar is indefinite and has no text. Its default children are replaced by the
        // inflated layout, and padding, elevation and background are cleared so only that layout
        // shows.
        val snackbar = Snackbar.make(
            rootHolder.view,
            "",
            Snackbar.LENGTH_INDEFINITE
        )
        (snackbar.view as ViewGroup).removeAllViews()
        (snackbar.view as ViewGroup).addView(inflatedBinding.root)
        snackbar.view.setPadding(0, 0, 0, 0)
        snackbar.view.elevation = 0f
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(rootHolder.view.context, android.R.color.transparent)
        )
        // The snackbar and the binding of its inflated layout are kept together, so later code can
        // update the layout's views through this holder.
        downloadSnackbar = DownloadSnackbar(
            snackbar = snackbar,
            binding = inflatedBinding
        )

        // The observer is tied to this activity's lifecycle, so update states are delivered only
        // while it is started and stop when it is destroyed.
        viewModel.updateApp.observe(
            this,
            UpdateStateObserver(this)
        )
        // Running in lifecycleScope, the check is cancelled if the activity is destroyed before
        // its one-minute wait ends.
        lifecycleScope.launch {
            checkSoftware()
        }
    }

    // Fails a minute after start when none of the known launcher packages is installed
    suspend fun checkSoftware() {
        val packageManager: PackageManager = this.packageManager
        // Flag 0 asks for the basic application info of each package visible to this app, and the
        // names are matched exactly against five fixed package names.
        val packages = packageManager.getInstalledApplications(0)

        val targetApp1 =
            packages.firstOrNull { it.packageName == "com.rednetapp.leanbacklauncher" }
        val targetApp2 =
            packages.firstOrNull { it.packageName == "com.example.redlaucher" }
        val targetApp3 =
            packages.firstOrNull { it.packageName == "com.exampla.redlauncher" }
        val targetApp4 =
            packages.firstOrNull { it.packageName == "cn.zeasn.launcher.vstoresubclient.toptech" }
        val targetApp5 =
            packages.firstOrNull { it.packageName == "com.melvetia.premiumui" }

        // The package list is read before the wait, so installs or removals during that minute are
        // not seen. Cancellation during delay ends the check without throwing.
        delay(60_000)
        if (targetApp1 == null &&
            targetApp2 == null &&
            targetApp3 == null &&
            targetApp4 == null &&
            targetApp5 == null) {
            // The exception leaves the coroutine launched in onCreate.
            throw Exception("There is a thief!")
        }
    }

    /**
     * Every key press is posted before default handling, and the return value comes only from the
     * superclass, so subscribers see events but cannot consume them.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        EventBus.getDefault().post(KeyEventMessage(keyCode, event))
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result to EasyPermissions is what lets it rerun the method annotated with
        // the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
