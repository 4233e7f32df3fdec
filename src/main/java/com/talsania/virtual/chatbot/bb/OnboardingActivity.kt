/*
 * Runs a four-page onboarding pager and then leaves for the main screen, going through the
 * subscription screen when needed and handing the exit to InterstitialAds. Swipes are turned off,
 * and the next button only reports the click to the view model. Pages move, and the activity
 * exits, only when the view model's nextPage stream emits and this class reacts. Back handling
 * goes through the backClicked stream or the system back key. In onCreate, setupViews must run
 * before observeChanges, because the nextPage handler reads pagerAdapter, which is lateinit and
 * only assigned in setupViews.
 */
package com.talsania.virtual.chatbot.bb

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.talsania.virtual.chatbot.bb.adapter.OnboardingPagerAdapter
import com.talsania.virtual.chatbot.bb.databinding.ActivityOnboardingBinding
import com.talsania.virtual.chatbot.bb.fragment.onboarding.OnboardingFragment1
import com.talsania.virtual.chatbot.bb.fragment.onboarding.OnboardingFragment2
import com.talsania.virtual.chatbot.bb.fragment.onboarding.OnboardingFragment3
import com.talsania.virtual.chatbot.bb.fragment.onboarding.OnboardingFragment4
import com.talsania.virtual.chatbot.bb.model.OnBoardingViewModel
import extensions.onClick
import org.greenrobot.qwerty.common.FirebaseRCHelper
import subscription.SubscriptionModule

class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding

    private val viewModel: OnBoardingViewModel by viewModels()

    private lateinit var pagerAdapter: OnboardingPagerAdapter

    private fun goBack() {
        with(binding) {
            // ViewPager2 clamps the requested item to the adapter range, so on the first page this
            // leaves the pager where it is.
            viewPagerOnboarding.currentItem = viewPagerOnboarding.currentItem - 1
        }
    }

    private fun goNextActivity() {
        val subsEnabled = FirebaseRCHelper.getBoolean(this, "subscription_enabled")
        val subsEnabledTut = FirebaseRCHelper.getBoolean(this, "paywall_pre_main_enabled")
        fun nextIntent(): Intent {
            // The paywall comes first only when premium is not granted (null counts as not
            // granted) and both remote flags are true. With subscription_enabled true but
            // paywall_pre_main_enabled false, the user goes straight to MainActivity.
            return if (viewModel.premiumGranted.value != true && subsEnabled && subsEnabledTut) SubscriptionActivity.createIntent(
                context = this,
                nextActivityClass = MainActivity::class.java
            )
            else Intent(this, MainActivity::class.java)
        }

        // The chosen intent goes to InterstitialAds together with this placement name and the
        // remote flag key that switches the ad on or off.
        InterstitialAds.showOrLaunch(
            "tut_inters",
            this,
            "admost_onboarding_inters_enabled",
            nextIntent()
        )
    }

    private fun loadAds() {
        // Reports the loaded ad to the view model, so state that depends on it can react.
        InterstitialAds.getAd(this).addLoadedListener {
            Log.d("qw_", "onboarding Inters Load")
            viewModel.setIntersLoaded(true)
        }
    }

    private fun nextPage() {
        // With the four fragments below, lastPageIndex is 3. Pages 0 to 2 advance by one, and page
        // 3 leaves the activity.
        val lastPageIndex = pagerAdapter.itemCount - 1
        val currentItem =
            binding.viewPagerOnboarding.currentItem


        if (currentItem < lastPageIndex) {
            binding.viewPagerOnboarding.currentItem = currentItem + 1
        } else {
            goNextActivity()
        }
    }

    private fun observeChanges() {
        with(viewModel) {
            nextEnabled.observe(this@OnboardingActivity) { binding.nextButton.isEnabled = it }
            nextPage.observe(this@OnboardingActivity) { this@OnboardingActivity.nextPage() }
            backClicked.observe(this@OnboardingActivity) { goBack() }
        }
    }

    private fun setupViews() {
        with(binding) {
            val list = listOf<Fragment>(
                OnboardingFragment1(),
                OnboardingFragment2(),
                OnboardingFragment3(),
                OnboardingFragment4()
            )
            pagerAdapter = OnboardingPagerAdapter(this@OnboardingActivity, list)
            viewPagerOnboarding.adapter = pagerAdapter
            // Users cannot swipe, so every page change goes through nextPage or goBack.
            viewPagerOnboarding.isUserInputEnabled = false
            viewPagerOnboarding.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // On the third and fourth pages (positions 2 and 3), the dots and the shared
                    // next button are hidden.
                    if (position >= 2) {
                        dotsIndicator.visibility = View.GONE
                        nextButton.visibility = View.GONE
                    } else {
                        dotsIndicator.visibility = View.VISIBLE
                        nextButton.visibility = View.VISIBLE
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
            nextButton.onClick { viewModel.nextClicked() }
            dotsIndicator.setViewPager2(viewPagerOnboarding)
        }
    }

    /**
     * Super is never called, so the back key only steps the pager back and never closes this
     * activity.
     */
    override fun onBackPressed() {
        goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        loadAds()
        // Premium state comes from whether the subscription module is configured, and it decides
        // the paywall branch in goNextActivity.
        viewModel.setPremiumGranted(SubscriptionModule.isConfigured())
        setupViews()
        observeChanges()
    }
}
