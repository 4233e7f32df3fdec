/*
 * Walks OnboardingActivity's four ViewPager2 pages: user name, an option, her name, and a picture
 * list. It checks that the Next buttons wait for input, that the answers end up in preferences,
 * and which screen opens after the last page. Page views are found through the fragment tags that
 * FragmentStateAdapter gives its pages, so a page must have been created before page() can read
 * it. The first two pages use the activity's own Next button, while the last two have a nextButton
 * of their own.
 */
package com.talsania.virtual.chatbot.bb

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.AppRunner.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() brings the activity to resumed, and the settle lets the pager create its first page.
     */
    private fun start(): OnboardingActivity =
        Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().also { AppRunner.settle() }

    private fun OnboardingActivity.pager() = findViewById<ViewPager2>(R.id.viewPagerOnboarding)

    /** The activity's own Next button (the pages have buttons with the same id). */
    private fun OnboardingActivity.next(): View {
        // Only the pager's siblings are searched. findViewById would also reach the pages' buttons
        // that share this id.
        val parent = pager().parent as ViewGroup
        return (0 until parent.childCount).map { parent.getChildAt(it) }.first { it.id == R.id.nextButton }
    }

    /**
     * "f" plus the position is the tag FragmentStateAdapter gives its page fragments. The !! fails
     * the test if that page has not been created.
     */
    private fun OnboardingActivity.page(position: Int): View =
        supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    /** The last page: taps the picture at [position], then its Next. */
    private fun OnboardingActivity.choosePicture(position: Int) {
        // Index 3 is the fourth, last page, which holds the picture list.
        val list = page(3).findViewById<RecyclerView>(R.id.girlFriendsRV)
        tap(list.picture(position))
        tap(page(3).findViewById(R.id.nextButton))
    }

    @Test
    fun fourPagesStoreTheAnswersAndOpenTheMainScreen() {
        val activity = start()
        activity.page(0).findViewById<EditText>(R.id.editNameET).setText("Alex")
        tap(activity.next())
        assertEquals(1, activity.pager().currentItem)

        tap(activity.page(1).findViewById(R.id.option1Tv))
        tap(activity.next())
        assertEquals(2, activity.pager().currentItem)

        activity.page(2).findViewById<EditText>(R.id.edit_name).setText("Mia")
        tap(activity.page(2).findViewById(R.id.nextButton))
        assertEquals(3, activity.pager().currentItem)

        activity.choosePicture(2)

        assertEquals(MainActivity::class.java.name, AppRunner.startedIntent()?.component?.className)
        assertEquals("Alex", app.getSharedPreferences("ai_friend_prefs", 0).getString("user_name", null))
        assertTrue(PrefsStore.isFemale(app))
        assertEquals("Mia", PrefsStore.getSimulateGirlName(app))
        assertEquals(R.drawable.img_gf_3, PrefsStore.getProfImage(app))
        assertEquals(R.drawable.img_gf_3, PrefsStore.getProfImage2(app))
        assertTrue(PrefsStore.isOnboardingFinished(app))
        assertTrue(PrefsStore.isSimulationOnboardingFinished(app))
    }

    @Test
    fun nextWaitsForTheNamesAndBackStepsOnePageBack() {
        val activity = start()
        val name = activity.page(0).findViewById<EditText>(R.id.editNameET)
        assertFalse(activity.next().isEnabled)
        name.setText("A")
        assertTrue(activity.next().isEnabled)
        name.setText("")
        assertFalse(activity.next().isEnabled)
        // A tap on the disabled button must leave the pager on page 0.
        tap(activity.next())
        assertEquals(0, activity.pager().currentItem)

        name.setText("Alex")
        tap(activity.next())
        tap(activity.page(1).findViewById(R.id.option3Tv))
        assertEquals(2, activity.pager().currentItem)
        val girlName = activity.page(2).findViewById<EditText>(R.id.edit_name)
        assertFalse(activity.page(2).findViewById<View>(R.id.nextButton).isEnabled)
        girlName.setText("Mia")
        assertTrue(activity.page(2).findViewById<View>(R.id.nextButton).isEnabled)

        activity.onBackPressed()
        AppRunner.settle()
        assertEquals(1, activity.pager().currentItem)
    }

    @Test
    fun leavingRightAfterAPictureTapLeavesNoWorkBehind() {
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        // Jumps to the last page without animation, so its fragment is created at the next settle.
        screen.get().pager().setCurrentItem(3, false)
        AppRunner.settle()
        val list = screen.get().page(3).findViewById<RecyclerView>(R.id.girlFriendsRV)
        list.picture(1).performClick()
        screen.pause().stop().destroy()
        AppRunner.settle()
    }

    @Test
    fun thePaywallComesFirstOnlyWhenBothFlagsAreOnAndTheUserIsFree() {
        // Skips to the last page, picks the first picture, and returns the started activity's
        // class name, or null if nothing was started.
        fun leave(): String? {
            val activity = start()
            activity.pager().setCurrentItem(3, false)
            AppRunner.settle()
            activity.choosePicture(0)
            return AppRunner.startedIntent()?.component?.className
        }
        RemoteFlags.set("subscription_enabled" to true, "paywall_pre_main_enabled" to true)
        assertEquals(SubscriptionActivity::class.java.name, leave())
        AppRunner.newProcess()
        RemoteFlags.set("subscription_enabled" to true, "paywall_pre_main_enabled" to false)
        assertEquals(MainActivity::class.java.name, leave())
    }
}

/** The picture at [position] of a girlfriend picture list (onboarding's and the simulation's). */
fun RecyclerView.picture(position: Int): View =
    findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.civ_item_select_GF)
