/*
 * Drives MainActivity under Robolectric through its home screen: the chat card, the timed banner,
 * the drawer's licences and subscription items, back handling and the settings route. Each test
 * builds the activity with start(), which also settles the looper so work posted during startup
 * has run before any assertion. Taps go through AppRunner.tap. Screens the app opens are not run;
 * they are read back from AppRunner.startedIntent or ShadowDialog.getLatestDialog. When a test
 * needs other remote flags part-way through, it sets them with RemoteFlags and calls
 * AppRunner.newProcess before starting a fresh activity, because flags are read when the app
 * starts.
 */
package com.talsania.virtual.chatbot.bb

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.revenuecat.purchases.StoreRecord
import com.talsania.virtual.chatbot.bb.AppRunner.tap
import com.talsania.virtual.chatbot.bb.fragment.HomeFragment
import org.greenrobot.rate.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import toolbar.ToolBarItem
import util.DateFormatter
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class MainScreenTest {
    /**
     * setup() takes the activity through create, start, resume and visible. The single settle
     * afterwards runs what the activity posted while starting.
     */
    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { AppRunner.settle() }

    /**
     * The primary navigation fragment of this host's child fragment manager is the current
     * destination, which the settings tests cast to HomeFragment.
     */
    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** Draws frames as the display does, so that the drawer's slide runs to its end. */
    private fun MainActivity.frames() {
        val view = window.decorView
        // An off-screen bitmap the size of the decor view. Drawing into it runs the views' draw
        // passes, which the drawer's slide animation needs in order to advance.
        val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
        // 40 steps of 20 ms give 800 ms of looper time, each followed by a draw, so the slide gets
        // both time and frames.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            view.draw(canvas)
        }
    }

    @Test
    fun theChatCardOpensTheChatThroughTheAdAndTheRateDialog() {
        val main = start()
        tap(main.findViewById(R.id.gptButton))
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate is RateDialog && rate.isShowing)
        // peek leaves the started-activity queue untouched, so the check does not hide a start
        // from startedIntent later.
        assertNull(shadowOf(main).peekNextStartedActivity())

        rate.dismiss()
        assertEquals(GptActivity::class.java.name, AppRunner.startedIntent()?.component?.className)
    }

    @Test
    fun theBannerOpensTheChatItShows() {
        val main = start()
        // Sleeps on the real clock rather than idling the looper. The banner is expected to be
        // filled and visible only after this wait and two settles.
        Thread.sleep(5500)
        repeat(2) { AppRunner.settle() }
        // The activity's chosen banner entry holds both the message resource that is shown and the
        // intent that a tap should fire.
        val shown = main.selectedFakeNotifData!!
        assertEquals(main.getString(shown.message), main.binding.mainContent.tvFakeNotification.text)
        assertEquals(View.VISIBLE, main.binding.mainContent.cardViewFakeNotification.visibility)

        tap(main.binding.mainContent.cardViewFakeNotification)
        val opened = AppRunner.startedIntent()!!
        assertEquals(GptActivity::class.java.name, opened.component?.className)
        // filterEquals compares action, data, type, class and categories but not extras, so the
        // extras are compared below as key-to-value maps.
        assertTrue(opened.filterEquals(shown.intent))
        assertEquals(shown.intent.extras!!.keySet().associateWith { shown.intent.extras!!.get(it) },
            opened.extras!!.keySet().associateWith { opened.extras!!.get(it) })
    }

    @Test
    fun theLicencesItemListsTheLibrariesWithTheAppsLibsBuilder() {
        val main = start()
        tap(main.binding.leftMenu.leftLicencesButton)
        val opened = AppRunner.startedIntent()!!
        // The licences item passes the app's LibsBuilder as the serializable "data" extra. That
        // same intent then starts LibsActivity, whose list must not be empty.
        assertTrue(opened.getSerializableExtra("data") is LibsBuilder)
        val licences = Robolectric.buildActivity(LibsActivity::class.java, opened).setup().get()
        AppRunner.settle()
        val list = licences.findViewById<RecyclerView>(com.mikepenz.aboutlibraries.R.id.cardListView)
        assertTrue(list.adapter!!.itemCount > 0)
    }

    @Test
    fun backClosesTheOpenDrawerFirstThenAsksBeforeLeaving() {
        val main = start()
        tap(main.binding.mainContent.icMenu)
        // frames() is needed after both opening and closing, because the drawer's open state only
        // changes once its slide has run.
        main.frames()
        assertTrue(main.binding.drawer.isDrawerOpen(GravityCompat.START))

        main.onBackPressed()
        main.frames()
        assertFalse(main.binding.drawer.isDrawerOpen(GravityCompat.START))
        // No dialog has been shown in this test yet, so null proves the first back went to the
        // drawer alone.
        assertNull(ShadowDialog.getLatestDialog())

        main.onBackPressed()
        AppRunner.settle()
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertFalse(main.isFinishing)

        main.onBackPressed()
        AppRunner.settle()
        val asked = ShadowDialog.getLatestDialog() as AlertDialog
        tap(asked.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(main.isFinishing)

        // The flag only counts for a new process, hence newProcess before start().
        RemoteFlags.set("exit_dialog_enabled" to false)
        AppRunner.newProcess()
        val other = start()
        other.onBackPressed()
        assertTrue(other.isFinishing)
        // The latest dialog is still the exit dialog of the first activity, so the second
        // activity's back showed none.
        assertSame(asked, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theSubscriptionItemFollowsTheFlagAndItsDialogsOpenAndClose() {
        RemoteFlags.set("subscription_enabled" to false)
        var main = start()
        assertEquals(View.GONE, main.binding.leftMenu.leftSubsManagButton.visibility)
        (main.navHost().childFragmentManager.primaryNavigationFragment as HomeFragment).onItemClicked(ToolBarItem.SETTINGS)
        AppRunner.settle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.subsManagmentTv).visibility)

        RemoteFlags.set("subscription_enabled" to true)
        AppRunner.newProcess()
        main = start()
        assertEquals(View.VISIBLE, main.binding.leftMenu.leftSubsManagButton.visibility)
        tap(main.binding.leftMenu.leftSubsManagButton)
        // Without the entitlement, the item shows a dialog that has close and subscribe buttons.
        val inactive = ShadowDialog.getLatestDialog()
        assertTrue(inactive.isShowing)
        tap(inactive.findViewById(R.id.icClose))
        assertFalse(inactive.isShowing)
        tap(main.binding.leftMenu.leftSubsManagButton)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.subscribeButton))
        assertEquals(SubscriptionActivity::class.java.name, AppRunner.startedIntent()?.component?.className)

        // Paid 10 days ago and renewing 30 days after payment. The dialog is expected to name this
        // 30-day span as a month.
        val paid = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10))
        val renews = Date(paid.time + TimeUnit.DAYS.toMillis(30))
        StoreRecord.grant(main.getString(R.string.revenuecat_entitlement_premium), true, paid, renews)
        AppRunner.settle()
        tap(main.binding.leftMenu.leftSubsManagButton)
        repeat(2) { AppRunner.settle() }
        val management = main.supportFragmentManager.findFragmentByTag("subsc_management_dialog")!!.requireView()
        assertEquals(main.getString(R.string.month), management.findViewById<TextView>(R.id.subsPlanTv).text)
        assertEquals(DateFormatter.formatDate(paid), management.findViewById<TextView>(R.id.subsStartDateTv).text)
        assertEquals(DateFormatter.formatDate(renews), management.findViewById<TextView>(R.id.subsRenewalDateTv).text)
        tap(management.findViewById(R.id.iv_close))
        // Close removes the dialog fragment itself, not just its view, so looking it up by tag
        // finds nothing.
        assertNull(main.supportFragmentManager.findFragmentByTag("subsc_management_dialog"))
    }

    @Test
    fun settingsOpensAPrivacyPolicyLinkInItsWebViewAndBackHandsTheToolbarToHome() {
        val main = start()
        (main.navHost().childFragmentManager.primaryNavigationFragment as HomeFragment).onItemClicked(ToolBarItem.SETTINGS)
        AppRunner.settle()
        assertEquals(R.id.settingsFragment, main.navHost().navController.currentDestination?.id)

        tap(main.findViewById(R.id.privacyPolicyTv))
        val policy: Dialog = ShadowDialog.getLatestDialog()
        tap(policy.findViewById(R.id.play_services_tv))
        val webView = policy.findViewById<WebView>(R.id.webView)
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(View.GONE, policy.findViewById<View>(R.id.policyLL).visibility)
        // Robolectric's WebView records the last URL passed to loadUrl without loading it.
        assertEquals("https://policies.google.com/privacy", shadowOf(webView).lastLoadedUrl)

        policy.dismiss()
        main.onBackPressed()
        AppRunner.settle()
        // Back from settings shows a confirm dialog, and only its positive button returns to home.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(R.id.homeFragment, main.navHost().navController.currentDestination?.id)
        tap(main.binding.mainContent.icPro)
        assertEquals(SubscriptionActivity::class.java.name, AppRunner.startedIntent()?.component?.className)
    }
}
