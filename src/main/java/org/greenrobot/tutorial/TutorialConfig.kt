package org.greenrobot.tutorial

/**
 * One button of the tutorial's top row: the screen id kept in its tag, its plain and selected
 * images, and the page text it shows.
 */
class TopButton(val screenId: String, val imgRes: Int, val selectedImgRes: Int, val textRes: Int)

/**
 * Look of a BumbleBaseTutorialActivity: its top buttons (one per page), an optional background and
 * an optional layout for each top button.
 */
class TutorialConfig(
    val topButtonList: List<TopButton>,
    val backgroundRes: Int? = null,
    val topButtonsLayoutRes: Int? = null,
    val topTextRes: Int = 0
) {
    /**
     * The selected image of the button with this screen id, else fallbackRes.
     */
    fun getBackgroundRes(screenId: String?, fallbackRes: Int): Int =
        topButtonList.find { it.screenId == screenId }?.selectedImgRes ?: fallbackRes
}
