package toolbar

/**
 * The icons of a screen's top bar, handed to the screen's toolbar listener when tapped.
 */
enum class ToolBarItem { PRO, HISTORY, SETTINGS }
