/*
 * Runs a paged tutorial screen. Subclasses supply the fragment pages, the ad requests and the
 * intent for the next screen. This class sizes the pager, shows or hides the native-ad area on
 * each page and ends the flow. onCreate must run first: it builds the adapter, wires the
 * page-change callback and calls loadAds, which sets intersAd and intersShowRCKey for later use by
 * lastPageAction. On the last page a progress indicator shows until onIntersLoaded sets
 * intersLoaded. Moving past the last page shows the interstitial, may ask for notification
 * permission, then starts the next activity and finishes.
 */
package org.greenrobot.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import notificationpermission.NotificationPermissionHelper
import org.greenrobot.qwerty.common.AbstractPlaceholder
import org.greenrobot.qwerty.common.AdConfig
import org.greenrobot.qwerty.common.BaseIntersLoader
import org.greenrobot.qwerty.common.DummyIntersLoader
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.qwerty.common.IntersLoadedListener
import org.greenrobot.qwerty.common.LayoutUtils
import org.greenrobot.qwerty.common.ShowRcAdRequest

/**
 * Subclasses must also implement onViewPagerPageSelected, which runs on every page selection just
 * before postViewPagerPageSelected.
 */
abstract class BaseTutorialActivity : AppCompatActivity(), IntersLoadedListener {
  /**
   * Assigned once in onCreate, so isLastPage, nextPage and prevPage must only be called after
   * that.
   */
  protected lateinit var viewPager: ViewPager2
    private set

  /**
   * Lazy, so the lookup happens on first use, which comes after setContentView.
   */
  private val nativeVisibilityWrapper: FrameLayout by lazy {
    findViewById(R.id.native_container_wrapper)
  }

  /**
   * Null until onCreate; while null, getPageCount() returns 0 and nextPage does nothing.
   */
  private var pagerAdapter: TutorialPagerAdapter? = null
  /**
   * Holds 0-based pager positions, parsed from remote config on first use.
   */
  private val nativeSkippedPages: List<Int> by lazy { initNativeSkippedPages() }

  /**
   * Lets repeated next taps on the last page log the finish event and reach the interstitial only
   * once.
   */
  private var lastActionDone = false
  private var intersLoaded = false
  private lateinit var intersShowRCKey: String
  private lateinit var intersAd: BaseIntersLoader.ShowHandle

  // By default, next page transition is smooth, but it can be changed
  // by calling setScrollSmooth(false)
  private var isNextPageSmooth = true

  /**
   * The remote value only caps the count: with 5 pages, 3 gives 3, 8 gives 5, and 0 or a negative
   * value gives all 5.
   */
  private fun getPageCount(pageList: List<Supplier<Fragment>>): Int {
    val rcPageCount = FirebaseRCHelper.getLong(this, KEY_TUT_PAGE_COUNT)
    return if (rcPageCount > 0) {
      rcPageCount.toInt().coerceAtMost(pageList.size)
    } else {
      pageList.size
    }
  }

  // Page numbers in the remote config are 1-based
  private fun initNativeSkippedPages(): List<Int> {
    val skipNativeOnPagesArr = mutableListOf<Int>()
    val skipNativeOnPages = FirebaseRCHelper.getString(this, KEY_SKIP_NATIVE_ON_PAGES)
    // "2, 4,x" splits into three entries and yields positions 1 and 3, while "x" is dropped; "0"
    // becomes -1, which matches no position.
    skipNativeOnPages.split(",").forEach {
      try {
        val pageIndex = it.trim().toInt() - 1
        skipNativeOnPagesArr.add(pageIndex)
      } catch (e: NumberFormatException) {
        // Entries that are not page numbers are ignored
      }
    }
    return skipNativeOnPagesArr
  }

  private fun lastPageAction() {
    if (lastActionDone) return
    lastActionDone = true
    Firebase.analytics.logEvent(TUTORIAL_FINISHED_EVENT_KEY, null)
    // The trailing lambda holds the whole exit path, and that path reaches the next activity only
    // through onComplete.
    intersAd.showForcedIfEnabled(INTERS_TAG, this, intersShowRCKey) {
      // Finishing after startActivity removes the tutorial from the back stack.
      val onComplete = {
        Firebase.analytics.logEvent(USER_AT_HOME_EVENT_KEY, null)
        val nextActivityIntent = getNextActivityIntent()
        startActivity(nextActivityIntent)
        finish()
      }

      // When remote config places the permission check at the tutorial end, onComplete runs from
      // the helper's callback instead of directly.
      if (FirebaseRCHelper.getString(this, notifyPermissionCheckPlace) == KEY_TUTORIAL_END) {
        NotificationPermissionHelper.requestPermission(
          activity = this,
          force = false,
          useBackground = true,
          onComplete = onComplete
        )
      } else {
        onComplete()
      }
    }
  }

  private fun loadAds() {
    val nativeAdLoader = getNativeAd()
    LayoutUtils.collapseGroup(findViewById(R.id.native_container))

    val intersAdLoader = getIntersAd()
    // Without an inters request, the fixed key in AlwaysTrueShowRcKey becomes the show key.
    intersShowRCKey = intersAdLoader?.showRcKey ?: AlwaysTrueShowRcKey

    // If there is no request or its remote flag is off, a DummyIntersLoader becomes the handle and
    // the result of the real createAd call is discarded. In every branch this activity is
    // registered as the loaded listener, so onIntersLoaded can later hide the last-page progress.
    intersAd = if (intersAdLoader == null || !FirebaseRCHelper.getBoolean(this, intersAdLoader.showRcKey)) {
      intersAdLoader?.createAd(this)
      DummyIntersLoader().attachActivity(this).addLoadedListener(this)
    } else {
      intersAdLoader.createAd(this).addLoadedListener(this)
    }
  }

  abstract fun getNativeAd(): AbstractPlaceholder
  abstract fun getIntersAd(): ShowRcAdRequest?
  abstract fun getNativeDecors(): AdConfig

  abstract fun getTutorialPages(): MutableList<Supplier<Fragment>>

  abstract fun getNextActivityIntent(): Intent

  abstract fun onViewPagerPageSelected(position: Int)

  protected open fun postViewPagerPageSelected(position: Int) {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must come before every findViewById, including the lazy lookups.
    setContentView(R.layout.mn_tut_activity_base_tutorial)
    val pageList = getTutorialPages()
    // The adapter gets the full list but reports only pageCount items, so only the first pageCount
    // suppliers are used.
    val pageCount = getPageCount(pageList)
    pagerAdapter = TutorialPagerAdapter(this, pageList, pageCount)
    viewPager = findViewById(R.id.tut_view_pager)
    viewPager.adapter = pagerAdapter
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        val shouldSkipNative = shouldSkipNative(position)
        // INVISIBLE keeps the wrapper's space, so page content does not shift between pages with
        // and without the ad.
        nativeVisibilityWrapper.visibility = if (shouldSkipNative) View.INVISIBLE else View.VISIBLE
        // Posted, so it runs on a later pass of the main thread after this callback returns.
        viewPager.post { updateIntersLoadingUI() }
        onViewPagerPageSelected(position)
        postViewPagerPageSelected(position)
      }
    })
    loadAds()
    // Runs on every onCreate, including recreation after a configuration change.
    TutorialShowPolicy.recordShownToday(this)
    // The bundle is null only on first creation, so recreation does not log a second start.
    if (savedInstanceState == null) {
      Firebase.analytics.logEvent(TUTORIAL_STARTED_EVENT_KEY, null)
    }
    if (FirebaseRCHelper.getString(this, notifyPermissionCheckPlace) == KEY_TUTORIAL_START) {
      NotificationPermissionHelper.requestPermission(
        this,
        force = false,
        onComplete = { }
      )
    }
    // Enabled from the start, so Back never closes the activity here: it moves one page left, and
    // on the first page it does nothing.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        Firebase.analytics.logEvent(TUTORIAL_BACK_PRESSED_EVENT_KEY, null)
        prevPage()
      }
    })
  }

  /**
   * Can arrive on any page; refreshing here hides the progress if the user is already waiting on
   * the last page.
   */
  override fun onIntersLoaded() {
    intersLoaded = true
    updateIntersLoadingUI()
  }

  protected fun hideNativeAd() {
    nativeVisibilityWrapper.visibility = View.GONE
  }

  /**
   * Uses the adapter count, so a remote page cap also moves which page counts as last.
   */
  protected fun isLastPage(): Boolean {
    return viewPager.currentItem == getPageCount() - 1
  }

  protected fun shouldSkipNative(position: Int): Boolean {
    return nativeSkippedPages.contains(position)
  }

  protected fun getPageCount(): Int {
    return pagerAdapter?.itemCount ?: 0
  }

  protected fun nextPage() {
    pagerAdapter?.let {
      val itemCount: Int = it.itemCount
      val currentItem: Int = viewPager.currentItem
      // On the last position, nextPage ends the tutorial instead of moving.
      if (currentItem < itemCount - 1) {
        viewPager.setCurrentItem(currentItem + 1, isNextPageSmooth)
      } else {
        lastPageAction()
      }
    }
  }

  protected fun prevPage() {
    val currentItem: Int = viewPager.currentItem
    if (currentItem > 0) {
      // Uses the single-argument overload, so going back is smooth whatever setScrollSmooth set.
      viewPager.setCurrentItem(currentItem - 1)
    }
  }

  protected fun setScrollSmooth(isNextPageSmooth: Boolean) {
    this.isNextPageSmooth = isNextPageSmooth
  }

  private fun updateIntersLoadingUI() {
    // The progress is visible only on the last page and only until the interstitial has loaded.
    if (isLastPage() && !intersLoaded) {
      showIntersLoadingProgress(true)
    } else {
      showIntersLoadingProgress(false)
    }
  }

  abstract fun showIntersLoadingProgress(visible: Boolean)

  companion object {
    const val TUTORIAL_BACK_PRESSED_EVENT_KEY = "tutorial_back_pressed"
    const val TUTORIAL_FINISHED_EVENT_KEY = "tutorial_finished"
    const val TUTORIAL_STARTED_EVENT_KEY = "tutorial_started"
    const val USER_AT_HOME_EVENT_KEY = "user_at_home"
    private const val INTERS_TAG = "tut_inters"
    private const val KEY_SKIP_NATIVE_ON_PAGES = "tutorial_skip_native_on_pages"
    private const val KEY_TUT_PAGE_COUNT = "tutorial_page_count"
    private const val AlwaysTrueShowRcKey = "__always_true_rc_parameter"
    private const val KEY_TUTORIAL_START = "tutorial_start"
    private const val KEY_TUTORIAL_END = "tutorial_end"
    private const val notifyPermissionCheckPlace = "notify_permission_check_place"
  }
}
