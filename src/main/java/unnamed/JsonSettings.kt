package unnamed

import kotlinx.serialization.json.JsonBuilder

private typealias Configurator = JsonSettingsConfigurator

/** Lets Kotlin pass the configurator by its class name, as in Json(builderAction = JsonSettingsConfigurator). */
val JsonSettingsConfigurator: JsonBuilder.() -> Unit = Configurator.INSTANCE

/**
 * JsonSettingsConfigurator.INSTANCE as Kotlin callers write it: there the name is the property
 * above, so INSTANCE is read off it (the same configurator).
 */
val (JsonBuilder.() -> Unit).INSTANCE: JsonBuilder.() -> Unit
    get() = Configurator.INSTANCE

/** JsonSettingsConfigurator.decoding as Kotlin callers write it (FakeStalkerLoadCoroutine). */
val (JsonBuilder.() -> Unit).decoding: JsonBuilder.() -> Unit
    get() = Configurator.decoding

/** The configurator under the name NavigationClickListener reads (JsonConfig.setup). */
object JsonConfig {
    val setup: JsonBuilder.() -> Unit = Configurator.INSTANCE
}
