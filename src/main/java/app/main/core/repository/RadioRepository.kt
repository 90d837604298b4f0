package app.main.core.repository

import android.content.SharedPreferences
import app.di.component.api.StalkerApi
import com.melvetia.mytv.api.model.radio.RadioPage

/** Radio stations on the portal, a page at a time. */
open class RadioRepository(val api: StalkerApi) {
    @JvmField
    var preferences: SharedPreferences? = null

    suspend fun getRadios(url: String, page: Int): RadioPage = api.getRadios(url, StalkerApi.headers, "radio", "get_ordered_list", page)
}
