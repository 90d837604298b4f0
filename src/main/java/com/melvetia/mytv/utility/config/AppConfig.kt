package com.melvetia.mytv.utility.config

import kotlinx.serialization.Serializable

/** The player chosen for each kind of content, stored JSON-encoded under "app_config" per portal. */
@Serializable
data class AppConfig(
    val generalConfig: PlayerConfig,
    val liveTVConfig: PlayerConfig,
    val vodConfig: PlayerConfig
)

/** A player: its id and its name as the player choice lists it ("Android Player", "VLC Player"). */
@Serializable
data class PlayerConfig(val id: Int, val playerName: String)
