/*
 * Robolectric tests of the tutorial pager: its page titles, the label of its advance button, and
 * where it leads when finished. start() builds the activity and settles pending work, and the
 * label/next helpers read and tap the same button. Finishing is followed through AppRunner.follow,
 * and the shown date is checked through LastShownDateStore.
 */
package com.talsania.virtual.chatbot.bb

import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.talsania.virtual.chatbot.bb.AppRunner.tap
import org.greenrobot.tutorial.LastShownDateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(AppTestRunner::class)
class TutorialTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() drives the activity through create, start and resume. AppRunner.settle() then runs
     * before any view is read.
     */
    private fun start(): TutorialActivity =
        Robolectric.buildActivity(TutorialActivity::class.java).setup().get().also { AppRunner.settle() }

    private fun TutorialActivity.label() = findViewById<TextView>(R.id.tvTutNextButton)

    private fun TutorialActivity.next() = tap(label())

    @Test
    fun fourPagesLeadToTheMainScreenAndStoreTheShowDate() {
        val tutorial = start()
        val pager = tutorial.findViewById<ViewPager2>(R.id.onboardingViewPager)
        // The button row is expected to hold five children, while the pager has four pages.
        assertEquals(5, tutorial.findViewById<ViewGroup>(R.id.llButtons).childCount)
        listOf(R.string.tutorial_title_1, R.string.tutorial_title_2, R.string.tutorial_title_3, R.string.tutorial_title_4)
            .forEachIndexed { page, title ->
                assertEquals(page, pager.currentItem)
                // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
                // which by default is the position, so the tags are "f0" to "f3".
                val view = tutorial.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
                assertEquals(app.getString(title), view.findViewById<TextView>(R.id.titleTv).text.toString())
                tutorial.next()
            }
        assertTrue(AppRunner.follow(tutorial) is MainActivity)
        // The stored date uses yyyy-MM-dd in Locale.US, the same form StartTest writes with
        // "2000-01-01".
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), LastShownDateStore.getLastShowDate(app))
    }

    @Test
    fun labelEndsOnFinishAndBothPaywallFlagsLeadToThePaywall() {
        RemoteFlags.set("subscription_enabled" to true, "paywall_pre_main_enabled" to true)
        val tutorial = start()
        // The label reads Skip on page 0 and Next on page 1. Three taps reach page 3, the last
        // page, where it reads Finish.
        assertEquals(app.getString(R.string.skip), tutorial.label().text.toString())
        tutorial.next()
        assertEquals(app.getString(R.string.next), tutorial.label().text.toString())
        tutorial.next()
        tutorial.next()
        assertEquals(app.getString(R.string.fin), tutorial.label().text.toString())
        tutorial.next()
        val paywall = AppRunner.follow(tutorial)
        // Both paywall flags send the finish to the paywall with MainActivity as its destination.
        // The first test sets no flags and goes to MainActivity directly.
        assertEquals(SubscriptionActivity.createIntent(app, MainActivity::class.java).toUri(0), paywall.intent.toUri(0))
    }
}
