/*
 * Runs an onboarding flow of fragment pages in a ViewPager2 and ends it with an optional
 * interstitial ad before opening the next screen. Subclasses supply the pages, the layout config,
 * the ad request and the next-screen intent. onCreate drops pages named in a remote-config skip
 * list, wires the pager callbacks and loads the ad. Forward navigation goes through nextPage,
 * which either advances or runs the one-time finish action, and back presses step one page back.
 * While the last page is shown and the ad has not reported loading, the subclass is told to show a
 * progress state.
 */
package org.greenrobot.tutorial.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import org.greenrobot.qwerty.common.BaseIntersLoader
import org.greenrobot.qwerty.common.DummyIntersLoader
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.qwerty.common.IntersLoadedListener
import org.greenrobot.qwerty.common.ShowRcAdRequest
import org.greenrobot.tutorial.R
import notificationpermission.NotificationPermissionHelper

abstract class BaseOnboardingActivity : AppCompatActivity(), IntersLoadedListener {

    /**
     * Analytics event names, logged at start, at finish, on each back press and when leaving for
     * the next screen.
     */
    companion object {
        const val TUTORIAL_FINISHED_EVENT_KEY = "tutorial_finished"
        const val TUTORIAL_STARTED_EVENT_KEY = "tutorial_started"
        const val TUTORIAL_BACK_PRESSED_EVENT_KEY = "tutorial_back_pressed"
        const val USER_AT_HOME_EVENT_KEY = "user_at_home"
    }

    /**
     * Null until onCreate, so pageCount reads 0 before then.
     */
    private var pagerAdapter: OnboardingPagerAdapter? = null
    private lateinit var viewPager: ViewPager2
    /**
     * Both are assigned by loadAds in onCreate and read by lastPageAction, so the finish action
     * must not run before onCreate.
     */
    private lateinit var intersAd: BaseIntersLoader.ShowHandle
    private lateinit var intersShowRCKey: String
    private var intersLoaded = false
    /**
     * Lets lastPageAction run at most once, so repeated taps on the last page do not show the ad
     * or start the next activity twice.
     */
    private var lastActionDone = false
    /**
     * Lazy, so the subclass's createConfig runs on first use in onCreate rather than while the
     * activity is being constructed.
     */
    private val config by lazy { createConfig() }
    /**
     * Zero-based page indexes to drop, read once from remote config.
     */
    private val skippedPages by lazy { initSkippedPages() }

    private val pageCount get() = pagerAdapter?.itemCount ?: 0
    @StringRes
    val lastPageButtonTextResource = R.string.mn_onboarding_last_page_button_text

    /**
     * updateIntersLoadingUI calls this with true only on the last page while the ad is not loaded.
     * Implementations can delegate to the three-argument overload.
     */
    abstract fun showIntersLoadingProgress(visible: Boolean)

    abstract fun getNextActivityIntent(): Intent
    abstract fun getOnboardingPages(): List<Supplier<Fragment>>
    abstract fun createConfig(): OnboardingConfig
    abstract fun getIntersAd(): ShowRcAdRequest?

    val viewPagerPosition get() = viewPager.currentItem

    val isLastPage: Boolean get() = viewPagerPosition == pageCount - 1

    /**
     * Parses a comma-separated list of one-based page numbers into zero-based indexes. For example
     * "2, 4,x" gives {1, 3}, and entries that are not integers are ignored.
     */
    private fun initSkippedPages(): Set<Int> {
        val skipSet = mutableSetOf<Int>()
        val skippedPagesValue = FirebaseRCHelper.getString(this, "onboarding_skipped_pages")
        skippedPagesValue.split(",").forEach { numStr ->
            try {
                // Converts the one-based number from remote config to the pager's zero-based
                // index.
                val number = numStr.trim().toInt() - 1
                if (number !in skipSet) skipSet += number
            } catch (_: NumberFormatException) {
                // invalid value. do nothing
            }
        }
        return skipSet
    }

    /**
     * Keeps the items whose index is not skipped. With four pages and skipped {1, 3}, pages 0 and
     * 2 remain; if every page is skipped, only the first is kept.
     */
    protected fun <T : Any> filterBySkippedPages(original: List<T>): List<T> {
        val filtered = original.filterIndexed { index, _ -> index !in skippedPages }
        // Never skip everything: fall back to the first page.
        return filtered.ifEmpty { listOf(original.first()) }
    }

    /**
     * Called when a page is selected. Default implementation does nothing.
     */
    protected open fun onViewPagerPageSelected(position: Int) {}

    /**
     * Called while a page is scrolled. Default implementation does nothing.
     */
    protected open fun onViewPagerPageScrolled(position: Int, positionOffset: Float, positionOffsetPxs: Int) {}

    protected fun attachDotsIndicator(indicator: DotsIndicator) {
        indicator.setViewPager2(viewPager)
    }

    /**
     * The first child of the content frame, which is the root of the layout set from
     * config.layoutResId.
     */
    protected fun getRootView(): View = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    protected fun showIntersLoadingProgress(
        visible: Boolean,
        nextActionView: View,
        nextActionProgressView: View
    ) {
        // While loading, the button text is cleared and the button is disabled. When the progress
        // is hidden, rerunning the page-selected hook lets the subclass restore the text for the
        // current page.
        if (visible) {
            if (nextActionView is TextView) nextActionView.text = ""
        } else {
            onViewPagerPageSelected(viewPagerPosition)
        }
        nextActionView.isEnabled = !visible // disable on loading
        nextActionProgressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPagerLocked(locked: Boolean) {
        // This only blocks swipes; nextPage and prevPage still move the pager through
        // setCurrentItem.
        viewPager.isUserInputEnabled = !locked
    }

    private fun lastPageAction() {
        if (lastActionDone) return
        lastActionDone = true

        Firebase.analytics.logEvent(TUTORIAL_FINISHED_EVENT_KEY, null)

        val activity = this@BaseOnboardingActivity
        // Runs after the ad step ends: it logs the arrival, starts the subclass's next activity
        // and finishes this one, so back does not return here.
        val goNextActivity = {
            Firebase.analytics.logEvent(USER_AT_HOME_EVENT_KEY, null)
            startActivity(activity.getNextActivityIntent())
            finish()
        }
        with(intersAd) {
            // The callback runs once the forced ad step is over. If remote config places the
            // notification-permission check at tutorial_end, the request is made first and
            // navigation follows in its callback.
            showForcedIfEnabled("tut_inters", activity, intersShowRCKey) {
                val notifPermissionCheckWhen = FirebaseRCHelper.getString(activity, "notify_permission_check_place")
                if (notifPermissionCheckWhen == "tutorial_end") {
                    NotificationPermissionHelper.requestPermission(activity, false, true) { goNextActivity() }
                } else goNextActivity()
            }
        }
    }

    /**
     * Refreshing at once hides the progress state if the user is already waiting on the last page.
     */
    override fun onIntersLoaded() {
        intersLoaded = true
        updateIntersLoadingUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the pager is looked up with findViewById, because the pager is inside
        // this layout.
        setContentView(config.layoutResId)
        val pageList: List<Supplier<Fragment>> = filterBySkippedPages(getOnboardingPages())

        pagerAdapter = OnboardingPagerAdapter(this, pageList)
        viewPager = findViewById<ViewPager2>(R.id.onboardingViewPager).also { vp ->
            vp.adapter = pagerAdapter
            vp.setPageTransformer(config.pageTransformer)
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // pass through hook to overriding classes
                    this@BaseOnboardingActivity.onViewPagerPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    // Posted to the pager's message queue, so the loading UI is refreshed after
                    // this callback returns rather than inside it.
                    vp.post { updateIntersLoadingUI() }
                    // pass through hook to overriding classes
                    this@BaseOnboardingActivity.onViewPagerPageSelected(position)
                }
            })
        }
        // Must run before any navigation, because it assigns the lateinit intersAd and
        // intersShowRCKey.
        loadAds()

        // Logged only on a fresh start, so recreating the activity after a configuration change
        // does not log a second start.
        if (savedInstanceState == null) Firebase.analytics.logEvent(TUTORIAL_STARTED_EVENT_KEY, null)
        ShowDateTracker.recordShownToday(this)

        val notifyPermission = FirebaseRCHelper.getString(this, "notify_permission_check_place")
        if (notifyPermission == "tutorial_start") NotificationPermissionHelper.requestPermission(this, false) {}

        // This callback is always enabled, so back never leaves the activity through the default
        // handling. On the first page a back press only logs the event.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics.logEvent(TUTORIAL_BACK_PRESSED_EVENT_KEY, null)
                prevPage()
            }
        })
    }

    /**
     * Whether [nextPage] scrolls smoothly to the next page.
     */
    private var isNextPageSmooth = true

    protected fun setScrollSmooth(isSmooth: Boolean) {
        isNextPageSmooth = isSmooth
    }

    fun prevPage() {
        val currentItemPosition = viewPager.currentItem
        if (currentItemPosition > 0) viewPager.setCurrentItem(currentItemPosition - 1)
    }

    fun nextPage() {
        if (pagerAdapter == null) return
        val numItems = pagerAdapter!!.itemCount
        val currentItemPosition = viewPager.currentItem
        // Advances unless the pager is on the last page; there the tap runs the finish action
        // instead.
        if (currentItemPosition < numItems - 1) {
            viewPager.setCurrentItem(currentItemPosition + 1, isNextPageSmooth)
        } else lastPageAction()
    }

    private fun updateIntersLoadingUI() {
        // The progress state shows only on the last page before any loaded callback has arrived.
        if (isLastPage && !intersLoaded) showIntersLoadingProgress(true)
        else showIntersLoadingProgress(false)
    }

    private fun loadAds() {
        val intersAd = getIntersAd()
        // Without an ad request, a fixed fallback key is passed to showForcedIfEnabled.
        intersShowRCKey = intersAd?.showRcKey
            ?: "__always_true_rc_parameter"

        // The real ad handle is kept only when a request exists and its remote-config flag is
        // true. Otherwise a DummyIntersLoader handle is used and registered as the listener,
        // although the request's ad is still created.
        this@BaseOnboardingActivity.intersAd = if (intersAd != null && FirebaseRCHelper.getBoolean(
                this@BaseOnboardingActivity,
                intersAd.showRcKey
            )
        ) {
            intersAd.createAd(this).addLoadedListener(this)
        } else {
            intersAd?.createAd(this)
            DummyIntersLoader().attachActivity(this).addLoadedListener(this)
        }
    }
}
