/*
 * Hosts the main screen with a side drawer menu and runs a timed loop of simulated
 * incoming-message cards that slide in over the content. onCreate wires the nav controller, drawer
 * buttons, camera and sound player, then starts the loop on a background coroutine. Each show or
 * hide step hops to the main thread through lifecycleScope. The loop, the show and hide steps and
 * the lifecycle callbacks share pausedFakeNotification: onPause sets it and onResume clears it, so
 * no card changes while the screen is not in front. Tapping a card opens the chat screen built for
 * the last card shown.
 */
package com.talsania.virtual.chatbot.bb

import android.app.Dialog
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core.TorchController
import app.core.showWithSlide
import com.talsania.virtual.chatbot.bb.databinding.ActivityMainBinding
import com.talsania.virtual.chatbot.bb.fragment.SubscriptionManagementFragment
import com.bumptech.glide.Glide
import com.mikepenz.aboutlibraries.LibsBuilder
import dialogs.ExitDialog
import toolbar.ToolBarItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.qwerty.common.ShareHelper
import org.greenrobot.rate.RateDialog
import extensions.onClick
import subscription.SubscriptionModule
import startup.StartupHelper

class MainActivity : AppCompatActivity() {
    private lateinit var navController: NavController
    /**
     * Stays null when the system gives no camera service; blinkCameraFlash checks both this and
     * cameraId before use.
     */
    private var cameraManager: CameraManager? = null
    private var cameraId: String? = null
    /**
     * Written by onPause and onResume and read by the loop, showFakeNotification and
     * hideFakeNotification; while true, cards are neither shown nor hidden and the loop does not
     * use up its count.
     */
    var pausedFakeNotification: Boolean = false
    /**
     * Counts the cycles after the first card. Each cycle takes 18 seconds (a 15-second wait plus 3
     * seconds visible), so 20 cycles plus the first card give 21 cards over about six minutes of
     * unpaused time.
     */
    private var fakeNotifCount = 20 // 5 dk * 4 (15 sn intervalli) =20
    /**
     * Replaced each time a card is shown; while it is still null before the first card, tapping
     * the card does nothing.
     */
    var selectedFakeNotifData: FakeNotifData? = null
    private var fakeNotificationTimer: CountDownTimer? = null
    /**
     * Nulled in onDestroy after release, so later safe calls such as the start in
     * showFakeNotification skip the released player.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Only one listener is held; a PRO tap is dropped while it is null.
     */
    private var topButtonsClickListener: TopButtonsClickListener? = null

    lateinit var binding: ActivityMainBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadAds()
        StartupHelper.init(this)

        // The cast throws if the view under nav_host_fragment is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navController = navHostFragment.navController
        // Hides the page title only while the subscription management destination is current and
        // shows it again on any other destination.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            val isSubscriptionDialog = destination.id == R.id.subscriptionManagementFragment

            binding.mainContent.pageTitleTv.visibility = if (isSubscriptionDialog) GONE else VISIBLE
        }

        setupMenuClickHandlers()

        binding.mainContent.icPro.onClick {
            topButtonsClickListener?.onItemClicked(ToolBarItem.PRO)
        }



        // Camera and player are set up before the loop starts, so the first card, five seconds
        // later, can already blink and play sound.
        setupCameraManager()
        setupMediaPlayer()
        setupFakeNotification()
    }

    fun blinkCameraFlash() {
        lifecycleScope.launch {
            // If setupCameraManager found no service or no camera, nothing blinks.
            if (cameraManager != null && cameraId != null) {
                TorchController
                    .startBlinking(
                        this,
                        cameraManager,
                        cameraId
                    )
            }
        }
    }

    fun getFakeNotificationData(): FakeNotifData {
        // The range is inclusive at both ends; 1 falls to the else branch and gets
        // notification_msg_1.
        val messageNumber: Int = (1..7).random()
        val message: Int = when (messageNumber) {
            2 -> R.string.notification_msg_2
            3 -> R.string.notification_msg_3
            4 -> R.string.notification_msg_4
            5 -> R.string.notification_msg_5
            6 -> R.string.notification_msg_6
            7 -> R.string.notification_msg_7
            else -> R.string.notification_msg_1
        }

        val avatar: Int = (1..10).random()
        val img: Int
        // For avatars 5 and 9 the chat screen gets a separate _chat drawable, while img keeps the
        // avatar drawable shown on the card. The else branch is not reached from 1..10, but it
        // keeps the when exhaustive and img definitely assigned.
        val intent: Intent = when (avatar) {
            1 -> {
                img = R.drawable.avatar_01
                // The chosen message text goes into the intent as well as into FakeNotifData, so
                // the chat opens with the same text the card shows.
                GptActivity.createIntent(this, img, getString(R.string.sarah), getString(R.string.sarah_desc), getString(message))
            }

            2 -> {
                img = R.drawable.avatar_02
                GptActivity.createIntent(this, img, getString(R.string.emily), getString(R.string.emily_desc), getString(message))
            }

            3 -> {
                img = R.drawable.avatar_03
                GptActivity.createIntent(this, img, getString(R.string.jessica), getString(R.string.jessica_desc), getString(message))
            }

            4 -> {
                img = R.drawable.avatar_04
                GptActivity.createIntent(this, img, getString(R.string.storyteller), getString(R.string.storyteller_desc), getString(message))
            }

            5 -> {
                img = R.drawable.avatar_05
                GptActivity.createIntent(this, R.drawable.avatar_05_chat, getString(R.string.james_wilson), getString(R.string.james_wilson_desc), getString(message))
            }

            6 -> {
                img = R.drawable.avatar_06
                GptActivity.createIntent(this, img, getString(R.string.sophia), getString(R.string.sophia_desc), getString(message))
            }

            7 -> {
                img = R.drawable.avatar_07
                GptActivity.createIntent(this, img, getString(R.string.ava), getString(R.string.ava_desc), getString(message))
            }

            8 -> {
                img = R.drawable.avatar_08
                GptActivity.createIntent(this, img, getString(R.string.relationship_coach), getString(R.string.relationship_coach_desc), getString(message))
            }

            9 -> {
                img = R.drawable.avatar_09
                GptActivity.createIntent(this, R.drawable.avatar_09_chat, getString(R.string.james_davis), getString(R.string.james_davis_desc), getString(message))
            }

            10 -> {
                img = R.drawable.avatar_10
                GptActivity.createIntent(this, img, getString(R.string.motivation_coach), getString(R.string.motivation_coach_desc), getString(message))
            }

            else -> {
                img = R.drawable.avatar_01
                GptActivity.createIntent(this, img, getString(R.string.sarah), getString(R.string.sarah_desc), getString(message))
            }
        }

        // message is a string resource id, not text; showFakeNotification passes it to setText.
        return FakeNotifData(message, img, intent)
    }

    private fun hideFakeNotification() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Skipping while paused leaves a visible card in place; onResume calls this method
                // again to slide it away.
                if (pausedFakeNotification) return@withContext

                // The slide-out takes 1200 ms, twice the 600 ms slide-in.
                binding.mainContent.cardViewFakeNotification.showWithSlide(
                    binding.mainContent.flFakeNotificationContainer,
                    visible = false,
                    delayMillis = 0,
                    durationMillis = 1200
                )
            }
        }
    }

    private fun loadAds() {
        InterstitialAds.getAd(this)
    }

    private fun setupCameraManager() {
        // The nullable cast lets a missing camera service end setup here without an exception.
        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager?
        if (cameraManager == null) return

        try {
            val cameraList = cameraManager!!.getCameraIdList()
            // An empty list leaves cameraId null, which turns blinking off.
            if (cameraList == null || cameraList.isEmpty()) return

            // The first listed camera id is the one used for the flash.
            cameraId = cameraManager!!.getCameraIdList()[0]
        } catch (e: Exception) {
            // On failure cameraId stays null and the activity carries on without flash.
            e.printStackTrace()
        }
    }

    private fun setupFakeNotification() {
        // The loop touches no views itself. showFakeNotification and hideFakeNotification each
        // launch their own main-thread coroutine and return at once, so only the delays here set
        // the timing. The coroutine belongs to lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            // The first card comes 5 seconds after onCreate and stays 3 seconds, without using up
            // the count.
            delay(5000)
            showFakeNotification()
            delay(3000)
            hideFakeNotification()
            while (fakeNotifCount > 0) {
                // The count drops before the 15-second wait, so pausing during that wait does not
                // refund the cycle. The show then returns early, and that cycle yields no card.
                if (!pausedFakeNotification) {
                    fakeNotifCount--
                    delay(15000)
                    showFakeNotification()
                    delay(3000)
                    hideFakeNotification()
                } else {
                    // wait while paused instead of spinning
                    delay(1000)
                }
            }
        }
    }

    private fun setupMediaPlayer() {
        mediaPlayer = MediaPlayer.create(this, R.raw.notification)
    }

    private fun setupMenuClickHandlers() = with(binding) {
        // Every drawer item below closes the drawer before acting.
        mainContent.icMenu.onClick { drawer.open() }

        leftMenu.leftGptButton.onClick {
            drawer.close()
            // The ad comes first, then the rate dialog, then the new screen; the screen opens only
            // when each step calls its callback.
            showAdAndThen {
                showRateDialog {
                    startActivity(Intent(this@MainActivity, GptActivity::class.java))
                }
            }
        }

        leftMenu.leftSimulationButton.onClick {
            drawer.close()
            showAdAndThen {
                showRateDialog {
                    startActivity(Intent(this@MainActivity, SimulationActivity::class.java))
                }
            }
        }

        leftMenu.leftShareButton.onClick {
            drawer.close()
            ShareHelper.share(it.context)
        }

        leftMenu.leftRateButton.onClick {
            drawer.close()
            // Unlike showRateDialog, this opens the rate dialog without a key or numbers, and its
            // callback does nothing.
            RateDialog.RateDialogBuilder.create(this@MainActivity) { _, _, _ ->
                // rate callback
            }.show()
        }

        leftMenu.leftLicencesButton.onClick {
            drawer.close()
            LibsBuilder().start(this@MainActivity)
        }

        leftMenu.leftPrivacyPolicyButton.onClick {
            drawer.close()
            showPrivacyPolicyDialog()
        }

        // Read once here, so a changed remote value takes effect only when the activity is created
        // again.
        val showSubs = FirebaseRCHelper.getBoolean(this@MainActivity, "subscription_enabled")
        if (showSubs) {
            leftMenu.leftSubsManagButton.visibility = VISIBLE
        } else {
            leftMenu.leftSubsManagButton.visibility = GONE
        }


        leftMenu.leftSubsManagButton.onClick {
            drawer.close()
            // When the module is not configured, the user gets the inactive dialog instead of the
            // management sheet.
            if (SubscriptionModule.isConfigured()) {
                SubscriptionManagementFragment().show(supportFragmentManager, "subsc_management_dialog")
            } else {
                showInactiveSubDialog()
            }
        }

        mainContent.cardViewFakeNotification.onClick {
            // Starts the intent built in getFakeNotificationData for the card currently or last
            // shown.
            selectedFakeNotifData?.let { startActivity(it.intent) }
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {

        // Back first closes an open drawer; the exit dialog appears only when the drawer is
        // closed.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) { // left
            binding.drawer.close()
        } else {
            // super.onBackPressed runs only when ExitDialog invokes this callback, not directly on
            // the back press.
            ExitDialog.show(this) { super.onBackPressed() }
        }
    }


    private fun showFakeNotification() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                if (pausedFakeNotification) return@withContext

                // A fresh random pick for each card, stored so that a tap opens this card's chat.
                selectedFakeNotifData = getFakeNotificationData()
                selectedFakeNotifData?.let { data ->
                    binding.mainContent.tvFakeNotification.setText(data.message)
                }
                // Glide takes the drawable resource id and loads it into the card's image view.
                Glide.with(this@MainActivity)
                        .load(selectedFakeNotifData?.imgRes)
                        .into(binding.mainContent.ivFakeNotification)

                binding.mainContent.cardViewFakeNotification.showWithSlide(
                    binding.mainContent.flFakeNotificationContainer,
                    visible = true,
                    delayMillis = 0,
                    durationMillis = 600
                )
                // The flash and the sound start together with the slide-in.
                blinkCameraFlash()
                mediaPlayer?.start()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // With the flag set, the loop waits in one-second steps, and any pending show or hide
        // returns early.
        pausedFakeNotification = true
    }

    override fun onResume() {
        super.onResume()
        pausedFakeNotification = false
        // The flag is cleared first so this hide is not skipped, and a card left on screen during
        // the pause slides away.
        hideFakeNotification()
    }

    override fun onDestroy() {
        // Playback is stopped and the player released before super.onDestroy.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    data class FakeNotifData(
        val message: Int,
        val imgRes: Int,
        val intent: Intent,
    )


    /**
     * Callers put their next step in afterAd; it runs from the showOrRun callback rather than
     * directly here.
     */
    fun showAdAndThen(afterAd: () -> Unit) {
        InterstitialAds.showOrRun("main_inters", this, "admost_main_inters_enabled") {
            afterAd()
        }
    }

    /**
     * cb runs only from the RateDialog callback, so the caller's next step waits on that dialog.
     */
    fun showRateDialog(cb: () -> Unit) {
        RateDialog.RateDialogBuilder.create(this) { _, _, _ ->
            cb.invoke()
        }.show("chat_ai_rate", 5, 4)
    }


    private fun showInactiveSubDialog() {
        // The dialog is full screen with a transparent window background, so only the layout's own
        // drawing shows.
        val dialog = Dialog(this@MainActivity, R.style.LoginDialog)
        dialog.setContentView(R.layout.dialog_subs_inactive)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        val icClose = dialog.findViewById<View>(R.id.icClose)
        icClose.onClick { dialog.dismiss() }

        val subscribeButton = dialog.findViewById<View>(R.id.subscribeButton)
        subscribeButton.onClick {
            // The dialog is dismissed before SubscriptionActivity starts, so it is not left behind
            // that screen.
            dialog.dismiss()
            startActivity(
                SubscriptionActivity.intentFor(
                    this@MainActivity,
                    "inactive_dialog_subscribe_button"
                )
            )
        }
    }


    private fun showPrivacyPolicyDialog() {
        val dialog = Dialog(this@MainActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_privacy_policiy)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation


        val playServicesTv = dialog.findViewById<TextView>(R.id.play_services_tv)
        val admobTv = dialog.findViewById<TextView>(R.id.admob_tv)
        val analyticsFirebaseTv = dialog.findViewById<TextView>(R.id.analytics_firebase_tv)
        val crashlyticsTv = dialog.findViewById<TextView>(R.id.crashlytics_tv)
        val webView = dialog.findViewById<WebView>(R.id.webView)
        val policyLL = dialog.findViewById<LinearLayout>(R.id.policyLL)
        // A plain WebViewClient keeps pages loading inside this WebView rather than handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        // Each of the four entries opens its own page in the same WebView.
        playServicesTv.onClick {
            openUrlInWebView("https://policies.google.com/privacy", policyLL, webView)
        }
        admobTv.onClick {
            openUrlInWebView("https://support.google.com/admob/answer/6128543?hl=en", policyLL, webView)
        }

        analyticsFirebaseTv.onClick {
            openUrlInWebView("https://firebase.google.com/policies/analytics?hl=tr", policyLL, webView)
        }

        crashlyticsTv.onClick {
            openUrlInWebView("https://firebase.google.com/support/privacy?hl=en", policyLL, webView)
        }
        dialog.show()
    }

    /**
     * Shows the WebView in place of the list of entries by swapping their visibility.
     */
    private fun openUrlInWebView(url: String, layout: LinearLayout, webView: WebView) {
        webView.loadUrl(url)
        webView.visibility = VISIBLE
        layout.visibility = GONE
    }

    /**
     * Replaces any earlier listener; only the last one set receives toolbar taps.
     */
    fun setOnToolBarClickListener(toolBarClickListener: TopButtonsClickListener) {
        this.topButtonsClickListener = toolBarClickListener
    }


    /**
     * Receives the toolbar taps that the activity forwards; this activity sends only PRO.
     */
    interface TopButtonsClickListener {
        fun onItemClicked(item: ToolBarItem)
    }

}
