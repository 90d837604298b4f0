package app.client.core.ui.menu

import androidx.annotation.StringRes

/** One entry of the TV main menu (TV, VOD, Series, Radio, Settings); TvItemClickListener picks the screen by its title. */
data class MainMenuItem(@StringRes @JvmField val titleRes: Int)
