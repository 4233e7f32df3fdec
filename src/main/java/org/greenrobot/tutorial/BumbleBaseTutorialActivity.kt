/*
 * Adds a header text and a row of top image buttons, one per page, built from the subclass's
 * TopButton list and TutorialConfig. onCreate first runs the base setup, which creates the pager,
 * then looks up the header and progress views and inflates the buttons. Each page selection sets
 * the header text and switches each button between its selected and normal image. The progress bar
 * next to the next button serves as the base class's interstitial loading indicator.
 */
package org.greenrobot.tutorial

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import org.greenrobot.account_bumble.R

abstract class BumbleBaseTutorialActivity : BaseTutorialActivity() {

  /**
   * Indexed by page position, so it needs an entry for every page.
   */
  private val buttons by lazy {
    getTopButtons()
  }

  private var nextButton: View? = null
  private lateinit var nextButtonProgress: ProgressBar
  private lateinit var topTextView: TextView
  private val btnImgList = mutableListOf<ImageView>()

  private val config by lazy { getTutorialConfig() }
  abstract fun getTopButtons(): List<TopButton>
  abstract fun getTutorialConfig(): TutorialConfig

  private fun setupBackground() {
    val background = findViewById<View>(R.id.tut_root_layout)
    // Without backgroundRes, the root keeps its layout background.
    val backgroundRes: Int = config.backgroundRes ?: return
    background?.setBackgroundResource(backgroundRes)
  }

  private fun setupTopButtonsLayout() {
    val tutLayoutInflater = layoutInflater
    // Without a button layout no buttons are created, and page selection later skips all button
    // updates.
    val btnLayoutRes = config.topButtonsLayoutRes ?: return
    val btnContainer = findViewById<LinearLayout>(R.id.buttonsContainer)
    buttons.forEach { button ->
      // Inflated without attaching, so the button itself and not the container is returned.
      val buttonView = tutLayoutInflater.inflate(btnLayoutRes, btnContainer, false).also { btnContainer.addView(it) }
      // The layout root must be an ImageView; the nullable cast still throws for any other view
      // type.
      val buttonImage = buttonView as ImageView?
      buttonImage?.run {
        // Tapping any of these buttons moves forward one page, whichever button it is.
        setOnClickListener { nextPage() }
        btnImgList.add(this)
      }

      // Настройка ImageView
      buttonImage?.setImageResource(button.imgRes)
      buttonImage?.tag = button.screenId // Сохраняем data screenId в тег
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs first because it sets the content view these lookups depend on.
    super.onCreate(savedInstanceState)
    topTextView = findViewById(R.id.tut_top_text)
    nextButtonProgress = findViewById(R.id.tut_next_button_progress)
    setupBackground()
    setupTopButtonsLayout()
  }

  protected open fun configureNextButton(nextButton: View, nextButtonProgress: View) {}


  override fun onViewPagerPageSelected(position: Int) {
    topTextView.setText(buttons[position].textRes)
    val selectedButton = buttons[position]

    if (config.topButtonsLayoutRes == null) return
    val buttonContainer = findViewById<LinearLayout>(R.id.buttonsContainer) ?: return

    // Обновляем состояние всех видов в контейнере
    for (index in 0 until buttonContainer.childCount) {
      val childButton = buttonContainer.getChildAt(index)
      // A button counts as selected when its tag equals the selected page's screenId.
      childButton.isSelected = childButton.tag == selectedButton.screenId
    }
    // Обновляем изображения кнопок
    btnImgList.forEach { button ->
      val screenId = button.tag as? String
      // topButtonList must have an entry for every page position.
      val isSelected = screenId == config.topButtonList[position].screenId

      // Устанавливаем ресурс изображения в зависимости от состояния выбора
      button.setImageResource(
        if (isSelected) config.getBackgroundRes(screenId, config.topTextRes) else config.topButtonList.find { it.screenId == screenId }!!.imgRes
      )
    }
  }

  override fun showIntersLoadingProgress(visible: Boolean) {
    // GONE frees the progress bar's space when it is hidden.
    val visibility = if (visible) View.VISIBLE else View.GONE
    nextButtonProgress.visibility = visibility
  }

}
