package app.inject.binding

import app.client.core.repository.GeneralStatesFlow
import app.client.core.repository.GeneralStatesTransform
import app.client.core.ui.menu.MainMenuItem
import app.data.model.Resource
import com.melvetia.mytv.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** The app's own states: the TV main menu. */
class GeneralRepository {
    /** Loading, then the main menu; an error state if that fails (GeneralViewModel builds the same flow). */
    fun generalStates(): Flow<Resource<List<MainMenuItem>>> = flow(GeneralStatesFlow(null)).catch(GeneralStatesTransform(null))

    companion object {
        /** TV, VOD, Series, Radio, Settings, in the order the menu shows them. */
        @JvmField
        val MAIN_MENU: List<MainMenuItem> = listOf(
            R.string.main_menu_tv, R.string.main_menu_vod, R.string.main_menu_series,
            R.string.main_menu_radio, R.string.main_menu_settings
        ).map(::MainMenuItem)
    }
}
