package app.ui.menu

/** RadioFragment's name for the main menu entry. */
typealias MainMenuItem = app.client.core.ui.menu.MainMenuItem
