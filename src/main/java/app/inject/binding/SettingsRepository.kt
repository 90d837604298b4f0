package app.inject.binding

import android.content.SharedPreferences
import app.di.component.api.StalkerApi
import com.melvetia.mytv.api.model.account.AccountJs

/** The subscriber's account on the portal. */
class SettingsRepository(val api: StalkerApi) {
    @JvmField
    var preferences: SharedPreferences? = null

    suspend fun fetchAccountInfo(url: String): AccountJs = api.getAccountInfo(url, StalkerApi.headers, "account_info", "get_main_info")
}
