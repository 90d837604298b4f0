package com.melvetia.mytv.ui.tv

import android.content.SharedPreferences
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.client.core.ui.menu.MainMenuItem
import app.data.model.Resource
import app.data.model.Status
import app.tv.coroutines.CategoryListHolder
import app.tv.coroutines.ChannelListHolder
import app.tv.coroutines.FavoriteCategoryListSetup
import app.tv.coroutines.FavoriteChannelsLoader
import app.tv.coroutines.TvItemClickListener
import app.tv.coroutines.initAdultChannelsJob
import app.tv.coroutines.playChannel
import app.tv.coroutines.viewCreatedPlayJob
import app.util.AppUtils
import com.melvetia.mytv.R
import com.melvetia.mytv.api.model.channel.ChannelItem
import com.melvetia.mytv.api.model.channel.ChannelsJs
import com.melvetia.mytv.api.model.genre.GenreItem
import com.melvetia.mytv.api.model.genre.GenreJs
import com.melvetia.mytv.api.model.shortepg.ShortEpgJs
import com.melvetia.mytv.ui.tv.adapter.TvChannelAdapter
import com.melvetia.mytv.utils.hide
import com.melvetia.mytv.utils.show
import com.melvetia.mytv.utils.showToast
import com.melvetia.mytv.view.dialog.PinDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import unnamed.FragmentDataObserver

/*
 * The listeners, observers, timers and jobs TvFragment builds by name. The jobs start the
 * first commit's bodies in app.tv.coroutines; unnamed.FragmentDataObserver's TV kinds fill the
 * lists (2 short EPG, 3 channels, 4 main menu, 5 genres).
 */

private val prefsJson = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

/** The adult PIN stored in MYTV, or 6969 when none is stored. */
internal fun androidx.fragment.app.Fragment.adultPin(): String = runCatching {
    prefsJson.decodeFromString<String>(AppUtils.getPreferences("MYTV", requireContext()).getString("adult_pin", "")!!)
}.getOrDefault("6969")

/** The per-portal preferences file: named after the uid stored in "MYTV". */
internal fun TvFragment.portalPreferences(): SharedPreferences {
    val uid = prefsJson.decodeFromString<Long>(AppUtils.getPreferences("MYTV", requireContext()).getString("portal_uid", "")!!)
    return AppUtils.getPreferences(uid.toString(), requireContext())
}

internal inline fun <reified T> TvFragment.portalValue(key: String): T =
    prefsJson.decodeFromString(portalPreferences().getString(key, "")!!)

internal inline fun <reified T> TvFragment.savePortalValue(key: String, value: T) =
    portalPreferences().edit().putString(key, prefsJson.encodeToString(value)).apply()

/** A saved list position, or -1 when none is stored. */
private fun TvFragment.savedPosition(key: String): Int = runCatching { portalValue<Int>(key) }.getOrDefault(-1)

// ---- listeners ----

/** Checks the adult PIN as it is typed: four digits equal to MYTV's adult_pin open the category. */
class TvCategoryTextWatcher(
    val fragment: TvFragment,
    val dialog: PinDialog,
    val item: GenreItem,
    val position: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        if (text.length < 4) return
        val pin = fragment.adultPin()
        dialog.dialog.dismiss()
        if (text == pin) {
            fragment.loadChannels(item, position)
        } else {
            fragment.showToast(fragment.getString(R.string.wrong_pin))
        }
    }
}

class CategoryFocusListener(val fragment: TvFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.categoryListFocusable = hasFocus
    }
}

class ChannelFocusListener(val fragment: TvFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.channelListFocusable = hasFocus
    }
}

class MainMenuFocusListener(val fragment: TvFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.mainMenuFocusable = hasFocus
    }
}

class MainMenuSelectedListener(val fragment: TvFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.focusedMainMenuIndex = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The main menu's click handling is the first commit's TvItemClickListener. */
fun MainMenuClickListener(fragment: TvFragment): AdapterView.OnItemClickListener = TvItemClickListener(fragment)

// ---- timers ----

/** The recently-watched timer: the first commit's ChannelCountdownTimer stores the channel when it runs out. */
fun RecentlyWatchTimer(fragment: TvFragment, channel: ChannelItem, millisInFuture: Long, countDownInterval: Long): CountDownTimer =
    app.tv.coroutines.ChannelCountdownTimer(`TvFragment$ChannelCallback`(fragment), channel, millisInFuture, countDownInterval)

/** Zapping with the info bar hidden: shows it, and hides it when the time runs out. */
class ChannelCountdownTimer(val fragment: TvFragment, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    init {
        fragment.binding.includeInfobar.infoBar.show()
    }

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        fragment.binding.includeInfobar.infoBar.hide()
    }
}

/** Zapping with the info bar already shown: it stays for the new time, then hides. */
class InfoBarRestartTimer(val fragment: TvFragment, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        fragment.binding.includeInfobar.infoBar.hide()
    }
}

/** Loads the focused channel's short EPG into the info area. */
class ShortEpgRunnable(val fragment: TvFragment, val channel: ChannelItem) : Runnable {
    override fun run() {
        val channelId = channel.id ?: return
        fragment.lifecycleScope.launch {
            val result = try {
                val url = fragment.portalValue<String>("portal_url")
                Resource.success(withContext(Dispatchers.IO) { fragment.tvViewModel.tvRepository.fetchShortEpg(url, channelId) })
            } catch (e: Exception) {
                Resource.error<ShortEpgJs>(e)
            }
            if (fragment.view != null) ShortEpgObserver(fragment).onChanged(result)
        }
    }
}

// ---- jobs ----

fun ChannelPlayCoroutine(fragment: TvFragment, channel: ChannelItem): suspend CoroutineScope.() -> Unit =
    { TvFragment.ChannelClickListener(fragment).playChannel(channel) }

fun InitAdultChannelsJob(fragment: TvFragment, adultGenreId: String): suspend CoroutineScope.() -> Unit = {
    val genre = Ref.ObjectRef<String?>()
    genre.element = adultGenreId
    try {
        initAdultChannelsJob(fragment, genre)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/** The watchdog's replay: playingSent is the loop's own count of seconds without playback, which a replay resets. */
fun ViewCreatedPlayJob(fragment: TvFragment, playingSent: Ref.IntRef): suspend CoroutineScope.() -> Unit = {
    try {
        viewCreatedPlayJob(fragment, playingSent)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

fun FavoriteChannelListSetup(fragment: TvFragment): suspend CoroutineScope.() -> Unit =
    { app.tv.coroutines.FavoriteChannelListSetup(fragment) }

/**
 * The recently watched pseudo category (-99) was clicked. The first commit's bodies carry each
 * other's names: app.tv.coroutines.FavCategoryClickContinuation is the one that loads the recently
 * watched channels, with this argument order.
 */
fun FavChannelsClickContinuation(fragment: TvFragment, position: Int, genre: GenreItem): suspend CoroutineScope.() -> Unit =
    { app.tv.coroutines.FavCategoryClickContinuation(TvFragment.FavCategoryClickListener(fragment), position, genre) }

/** A favourite category was clicked: app.tv.coroutines.FavChannelsClickContinuation loads its channels. */
fun FavCategoryClickContinuation(fragment: TvFragment, genre: GenreItem, position: Int): suspend CoroutineScope.() -> Unit =
    { app.tv.coroutines.FavChannelsClickContinuation(TvFragment.FavCategoryClickListener(fragment), genre, position) }

/** After a favourite channel was removed from the adapter's list: redraw the list. */
fun FavChannelRemovalCoroutine(fragment: TvFragment): suspend CoroutineScope.() -> Unit =
    { fragment.tvChannelAdapter.notifyDataSetChanged() }

// ---- observers ----

private fun logState(resource: Resource<*>) {
    if (resource.status == Status.ERROR) Timber.e(resource.throwable, resource.message ?: "error") else Timber.d(resource.toString())
}

/** Kind 4: the main menu, entry 0 (TV) highlighted. */
fun MainMenuObserver(fragment: TvFragment): Observer<Resource<List<MainMenuItem>>> = FragmentDataObserver(4, fragment)

/** Kind 5: the genres, the last opened one selected. */
fun GenreListObserver(fragment: TvFragment): Observer<Resource<GenreJs>> = FragmentDataObserver(5, fragment)

/** Kind 3: the channels of the open category, the last played one selected. */
fun ChannelListObserver(fragment: TvFragment): Observer<Resource<ChannelsJs>> = FragmentDataObserver(3, fragment)

/**
 * A clicked category's channels: they fill the channel list, the category becomes the open one
 * (last_tv_category_position and _id), and the playing channel is selected when it is of it.
 */
class ChannelsObserver(val fragment: TvFragment, val position: Int, val isAdult: Boolean, val genre: GenreItem) :
    Observer<Resource<ChannelsJs>> {
    override fun onChanged(it: Resource<ChannelsJs>) {
        if (it.status != Status.SUCCESS) return logState(it)
        fragment.channelAdapter = TvChannelAdapter(fragment.requireContext(), it.data?.js?.channels.orEmpty())
        fragment.binding.tvChannelList.adapter = fragment.channelAdapter
        fragment.categoryAdapter.selectedItem = position
        fragment.categoryAdapter.notifyDataSetChanged()
        fragment.savePortalValue("last_tv_category_position", position)
        fragment.savePortalValue("last_tv_category_id", genre.id)
        val playingGenre = runCatching { fragment.portalValue<String>("check_play_channel_genre_id") }.getOrNull()
        val playing = fragment.savedPosition("last_channel_position")
        if (!isAdult && playingGenre == genre.id && playing in 0 until fragment.channelAdapter.count) {
            AppUtils.selectPosition(fragment.binding.tvChannelList, fragment.channelAdapter, playing)
        }
        fragment.binding.tvChannelList.show()
        fragment.binding.tvChannelList.requestFocus()
    }
}

/** The favourite categories' ids in their order: the first commit's FavoriteCategoryListSetup builds the list. */
class FavCategoriesObserver(val fragment: TvFragment) : Observer<List<Int>> {
    override fun onChanged(ids: List<Int>) {
        fragment.lifecycleScope.launch { FavoriteCategoryListSetup(ids, CategoryListHolder(fragment)) }
    }
}

/** The open favourite category's channel ids in their order: FavoriteChannelsLoader builds the list. */
class FavChannelsObserver(val fragment: TvFragment) : Observer<List<Int>> {
    override fun onChanged(ids: List<Int>) {
        fragment.lifecycleScope.launch { FavoriteChannelsLoader(ids, ChannelListHolder(fragment)) }
    }
}

/** TvViewModel's refresh event: the lists are built again for the current mode. */
class RefreshObserver(val fragment: TvFragment) : Observer<Boolean> {
    override fun onChanged(refresh: Boolean?) {
        if (refresh == true) {
            fragment.setupCategoryList()
            fragment.setupChannelList()
        }
    }
}

/** Keeps the whole channel list (the categories' cache) loading while the screen is shown. */
class ChannelsCacheObserver : Observer<Resource<ChannelsJs>> {
    override fun onChanged(it: Resource<ChannelsJs>) {
        Timber.d("channels cache: %s", it.status)
    }
}

/** Kind 2: the short EPG, the programme on air now highlighted; list and icon hidden when empty. */
fun ShortEpgObserver(fragment: TvFragment): Observer<Resource<ShortEpgJs>> = FragmentDataObserver(2, fragment)

/** Removes a channel row from fav_channel (DELETE FROM fav_channel WHERE channelId=?). */
suspend fun app.db.dao.ChannelCacheDao.deleteChannel(channelId: Long): Int =
    androidx.room.CoroutinesRoom.execute(db, true, java.util.concurrent.Callable {
        val statement = db.compileStatement("DELETE FROM fav_channel WHERE channelId=?")
        statement.use {
            it.bindLong(1, channelId)
            it.executeUpdateDelete()
        }
    })
