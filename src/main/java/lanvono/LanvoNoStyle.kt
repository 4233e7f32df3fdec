package lanvono

/**
 * Colour style of the licence screen.
 */
enum class LanvoNoStyle { LIGHT, DARK }
