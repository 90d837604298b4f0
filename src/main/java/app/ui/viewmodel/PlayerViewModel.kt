package app.ui.viewmodel

/**
 * Texts of the four colour keys (red, green, yellow, blue) a screen shows in its colorful_buttons
 * row; bound through the bindings' labels/menu/viewModel variables.
 */
class PlayerViewModel(
    val red: String?,
    val green: String?,
    val yellow: String?,
    val blue: String?
)
