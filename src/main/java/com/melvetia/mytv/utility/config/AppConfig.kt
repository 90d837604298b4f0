package com.melvetia.mytv.utility.config

import kotlinx.serialization.Serializable

/**
 * The player chosen for each kind of content, stored JSON-encoded under "app_config" per portal:
 * vodConfig for films, generalConfig for series (the player choice's "movie" and "series").
 */
@Serializable
data class AppConfig(
    var generalConfig: PlayerConfig,
    var liveTVConfig: PlayerConfig,
    var vodConfig: PlayerConfig
) {
    /** The series play step's name for generalConfig. */
    val config: PlayerConfig
        get() = generalConfig
}

/** A player: its id and its name as the player choice lists it ("Android Player", "VLC Player"). */
@Serializable
data class PlayerConfig(val id: Int, val playerName: String)

/** The players the player choice offers. */
object PlayerManager {
    val players = listOf(PlayerConfig(0, "Android Player"), PlayerConfig(1, "VLC Player"))
}
