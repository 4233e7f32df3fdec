package callbacks

/**
 * Called with the tapped position and the position selected before the tap.
 */
typealias GFSelectListener = (position: Int, oldPosition: Int) -> Unit
