/*
 * Shows a progress screen that fills to 99% over about three seconds, then leaves onboarding. The
 * private timer class writes into the fragment's binding and sets its finish flag, while the
 * activity-scoped view model reports whether the interstitial has loaded. Navigation needs both
 * conditions, so whichever of onFinish or the LiveData observer sees the second one calls
 * goNextActivity.
 */
package com.talsania.virtual.chatbot.bb.fragment.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.talsania.virtual.chatbot.bb.MainActivity
import com.talsania.virtual.chatbot.bb.SubscriptionActivity
import com.talsania.virtual.chatbot.bb.InterstitialAds
import com.talsania.virtual.chatbot.bb.databinding.FragmentOnboarding6Binding
import com.talsania.virtual.chatbot.bb.model.OnBoardingViewModel
import app.core.PrefsStore
import org.greenrobot.qwerty.common.FirebaseRCHelper

class OnboardingFragment6 : Fragment() {

    lateinit var binding: FragmentOnboarding6Binding
    private val viewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Set only by the timer's onFinish; the observer reads it so an ad that loads early does not
     * navigate before the bar finishes.
     */
    private var isTimerFinish = false
    private var progressTimer: CountDownTimer? = null

    private class ProgressTimer(
        millisInFuture: Long,
        private val interval: Long,
        private val fragment: OnboardingFragment6
    ) : CountDownTimer(millisInFuture, interval) {
        private var progress = 0L

        override fun onFinish() {
            fragment.binding.progressBar.progress = 99
            fragment.binding.textViewProgress.text = "99%"
            fragment.isTimerFinish = true
            Log.d("QW_Onboarding", "Timer finished: ")
            // If the ad has already loaded, navigation starts here; otherwise the observer in
            // onViewCreated starts it later.
            if (fragment.viewModel.intersLoaded.value == true) {
                Log.d("QW_Onboarding", "goNextActivity-1 is called: ")
                fragment.goNextActivity()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            progress += interval
            // The percent equals the tick count: with a 30 ms interval the 40th tick gives
            // progress 1200 and shows 40%.
            val progressPercent = (progress / interval).toInt()
            fragment.binding.progressBar.progress = progressPercent
            fragment.binding.textViewProgress.text = "${progressPercent}%"
        }
    }

    // Shows the subscription screen before the main screen unless premium is already granted.
    fun goNextActivity() {
        val safeContext = activity ?: return

        var targetActivity: Intent = Intent(safeContext, MainActivity::class.java)

        val isSubscriptionEnabled = FirebaseRCHelper.getBoolean(
            safeContext,
            "subscription_enabled"
        )

        // A null premiumGranted counts as not granted, so the subscription screen comes first
        // whenever the remote flag is on.
        if (viewModel.premiumGranted.value != true && isSubscriptionEnabled) {
            targetActivity = SubscriptionActivity.createIntent(
                safeContext,
                MainActivity::class.java
            )
        }
        InterstitialAds.showOrLaunch("tut_inters", safeContext, "admost_onboarding_inters_enabled", targetActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboarding6Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The finished mark is written as soon as the view exists, before any navigation.
            PrefsStore.markOnboardingFinished(it)
        }

        // 3000 ms in 30 ms steps gives about 100 ticks; the reference is kept so onDestroyView can
        // cancel it.
        progressTimer = ProgressTimer(3000, 30, this).start()

        viewModel.intersLoaded.observe(viewLifecycleOwner) { intersLoaded ->
            if (isTimerFinish) {
                if (intersLoaded==true) {
                    Log.d("QW_Onboarding", "goNextActivity-2 is called: ")
                    goNextActivity()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling keeps onTick and onFinish from writing into the binding after the view is
        // gone.
        progressTimer?.cancel()
    }

}
