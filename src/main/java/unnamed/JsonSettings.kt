package unnamed

import kotlinx.serialization.json.JsonBuilder

private typealias Configurator = JsonSettingsConfigurator

/** Lets Kotlin pass the configurator by its class name, as in Json(builderAction = JsonSettingsConfigurator). */
val JsonSettingsConfigurator: JsonBuilder.() -> Unit = Configurator.INSTANCE
