package app.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.hilt.lifecycle.HiltViewModelFactory
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import app.di.component.AppComponent
import com.koushikdutta.async.DataEmitter
import com.koushikdutta.async.http.Headers
import com.koushikdutta.async.http.HttpUtil
import com.koushikdutta.async.http.Protocol
import com.koushikdutta.async.http.body.AsyncHttpRequestBody
import com.melvetia.mytv.ui.tv.adapter.TvChannelAdapter
import com.melvetia.mytv.utils.selectPosition
import com.melvetia.mytv.utils.showToast
import dagger.hilt.internal.GeneratedComponentManager
import java.security.MessageDigest

/**
 * The app's small helpers, one object under every name the code imports it by; each pref-file
 * accessor opens the named private preferences file, where every value is stored JSON-encoded.
 */
object AppUtils {
    @JvmStatic
    fun getPreferences(name: String, context: Context): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun getPrefs(name: String, context: Context): SharedPreferences = getPreferences(name, context)

    @JvmStatic
    fun getSharedPreferences(name: String, context: Context): SharedPreferences = getPreferences(name, context)

    @JvmStatic
    fun getString(name: String, context: Context): SharedPreferences = getPreferences(name, context)

    @JvmStatic
    fun prefs(name: String, context: Context): SharedPreferences = getPreferences(name, context)

    /**
     * The device's parameters for the portal: its MAC (the portals' 00:1A:79 range, the rest from
     * the device id), serial, device id and model.
     */
    @JvmStatic
    fun buildParams(context: Context, deviceId: String, deviceSerial: String, deviceModel: String): HashMap<String, String> {
        val digest = MessageDigest.getInstance("SHA-256").digest((context.packageName + deviceId).toByteArray())
        val mac = "00:1A:79:" + (0..2).joinToString(":") { "%02X".format(digest[it]) }
        return hashMapOf("mac" to mac, "sn" to deviceSerial, "device_id" to digest.joinToString("") { "%02X".format(it) }, "stb_type" to deviceModel)
    }

    @JvmStatic
    fun checkState(expression: Boolean, message: String) = check(expression) { message }

    @JvmStatic
    fun checkArgument(expression: Boolean, message: String) = checkState(expression, message)

    /** A Hilt fragment's view-model factory: its component's assisted factories, by view-model class name. */
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment): ViewModelProvider.Factory {
        val component = (fragment as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        return HiltViewModelFactory(
            fragment, fragment.arguments,
            SavedStateViewModelFactory(fragment.requireActivity().application, fragment, fragment.arguments),
            component.subcomponent.viewModelProviders()
        )
    }

    @JvmStatic
    fun getViewModelFactory(fragment: Fragment): ViewModelProvider.Factory = getFragmentFactory(fragment)

    /** navigate with its default mask: bits 2, 3 and 4 leave out args, options and extras. */
    @JvmStatic
    fun navigate(fragment: Fragment, resId: Int, args: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?, mask: Int) =
        NavHostFragment.findNavController(fragment).navigate(
            resId, if (mask and 2 != 0) null else args, if (mask and 4 != 0) null else navOptions, if (mask and 8 != 0) null else extras
        )

    @JvmStatic
    fun removePreference(name: String, context: Context, key: String) = getPreferences(name, context).edit().remove(key).commit()

    /** Shows a view (VISIBLE). */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** Hides a view (GONE). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** An ask-to-delete dialog (dialog_ask_delete): the caller sets its message and buttons and shows it. */
    @JvmStatic
    fun createDialogHolder(fragment: Fragment): app.client.core.common.dialog.DialogHolder {
        val binding: app.databinding.DialogAskDeleteBinding = androidx.databinding.DataBindingUtil.inflate(
            android.view.LayoutInflater.from(fragment.requireContext()), com.melvetia.mytv.R.layout.dialog_ask_delete, null, false
        )
        return app.client.core.common.dialog.DialogHolder(
            android.app.Dialog(fragment.requireContext(), com.melvetia.mytv.R.style.DialogTheme).apply { setContentView(binding.root) }, binding
        )
    }

    /** Follows a navigation action of the fragment's nav graph. */
    @JvmStatic
    @JvmOverloads
    fun navigate(fragment: Fragment, actionId: Int, args: Bundle? = null) {
        NavHostFragment.findNavController(fragment).navigate(actionId, args)
    }

    /** Selects a row of a list and marks it as the adapter's selected row. */
    @JvmStatic
    fun selectPosition(list: ListView, adapter: BaseAdapter, position: Int) {
        list.setSelection(position)
        if (adapter is TvChannelAdapter) {
            adapter.selectedPosition = position
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The playable address in a portal cmd: a Stalker cmd names the player before the address
     * ("ffmpeg http://..."), so the address is what follows the last space.
     */
    @JvmStatic
    fun encode(cmd: String): String = cmd.trim().substringAfterLast(' ')

    @JvmStatic
    fun formatUrl(cmd: String): String = encode(cmd)

    /** Shows a short toast from a fragment. */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String) = fragment.showToast(message)

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) = showToast(fragment, message)

    /** Opens the adult-PIN dialog over a fragment. */
    @JvmStatic
    fun showPinDialog(fragment: Fragment): com.melvetia.mytv.view.dialog.PinDialog =
        com.melvetia.mytv.view.dialog.PinDialog(fragment.requireContext()).show()

    @JvmStatic
    fun createPinDialog(fragment: Fragment): com.melvetia.mytv.view.dialog.PinDialog = showPinDialog(fragment)

    /** Shows a view (VISIBLE). */
    @JvmStatic
    fun updateVisibility(view: View) = show(view)

    /** Focuses a list and selects a row of it, in the given scope. */
    @JvmStatic
    fun selectItem(scope: LifecycleCoroutineScope, list: ListView, position: Int) = scope.selectPosition(list, position)
    @JvmStatic
    fun scrollAndSelect(scope: LifecycleCoroutineScope, list: ListView, position: Int) = scope.selectPosition(list, position)

    /** The request body's decoding stream for the http/ server exchange (AndroidAsync's HttpUtil). */
    @JvmStatic
    fun getBodyDecoder(emitter: DataEmitter, protocol: Protocol, headers: Headers, server: Boolean): DataEmitter =
        HttpUtil.getBodyDecoder(emitter, protocol, headers, server)

    /** The body type that the headers' content type names, or null (HttpUtil.getBody reads only the headers). */
    @JvmStatic
    fun getRequestBody(headers: Headers): AsyncHttpRequestBody<*>? = HttpUtil.getBody(null, null, headers)

    @JvmStatic
    fun selectPosition(scope: LifecycleCoroutineScope, list: ListView, position: Int) = scrollAndSelect(scope, list, position)

    @JvmStatic
    fun scrollToPosition(scope: LifecycleCoroutineScope, list: ListView, position: Int) = scrollAndSelect(scope, list, position)

    /** A time in ms as h:mm:ss. */
    @JvmStatic
    fun formatTime(millis: Int): String {
        val seconds = millis / 1000
        return "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /** A fullscreen player's track dialog. */
    @JvmStatic
    fun createTrackSelection(fragment: Fragment) = app.track.TrackSelection(fragment.requireContext())

    /** Shows a full-screen player's controls for a while. */
    @JvmStatic
    fun showController(controller: com.melvetia.mytv.player.MediaController) = controller.show(4500)

    /** The exit question of a full-screen player. */
    @JvmStatic
    fun createPlayerExitDialog(fragment: Fragment): com.melvetia.mytv.view.dialog.PlayerExitDialog =
        com.melvetia.mytv.view.dialog.PlayerExitDialog(fragment.requireContext()).also { exit ->
            // The question closes with the player's view.
            fragment.viewLifecycleOwner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) exit.dialog.dismiss()
            })
        }

}
