package model

/**
 * An interest shown as a chip: its title and its picture.
 */
data class InterestItem(val title: String, val imageRes: Int)
