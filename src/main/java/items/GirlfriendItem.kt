package items

/**
 * One picture in the girlfriend carousel: its drawable and whether it is the chosen one.
 */
data class GirlfriendItem(val imageRes: Int, var isSelected: Boolean = false)
