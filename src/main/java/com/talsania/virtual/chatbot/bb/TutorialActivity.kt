/*
 * Runs a four-page onboarding pager on top of BaseOnboardingActivity, supplying the layout, the
 * pages, an interstitial request and the intent to open afterwards. After super.onCreate the
 * binding is taken from the base class's root view, and a row of numbered indicator images is
 * built, one per adapter item, plus a trailing next image. Each page-selected callback highlights
 * the current indicator and relabels the text button as skip, next or finish. While an
 * interstitial loads, the progress hook blanks that label, and it restores the label afterwards.
 */
package com.talsania.virtual.chatbot.bb

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import com.talsania.virtual.chatbot.bb.databinding.ActivityTutorialBinding
import com.talsania.virtual.chatbot.bb.fragment.TutorialPagerFragment
import extensions.setOnClick
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.qwerty.common.ShowRcAdRequest
import org.greenrobot.qwerty.common.dpToPx
import org.greenrobot.tutorial.onboarding.BaseOnboardingActivity
import org.greenrobot.tutorial.onboarding.OnboardingConfig

class TutorialActivity : BaseOnboardingActivity() {

    private lateinit var binding: ActivityTutorialBinding
    private lateinit var btnImgList: MutableList<ImageView>
    private lateinit var nextButton: View

    /**
     * Indexed by page position in both setupTopButtonsLayout and onViewPagerPageSelected, so it
     * needs at least as many entries as the pager has pages; four entries match the four pages
     * below.
     */
    private val topButtons get() = listOf(R.drawable.zero, R.drawable.one, R.drawable.two, R.drawable.three)

    override fun createConfig(): OnboardingConfig {
        return OnboardingConfig.Builder()
            .setLayoutResId(R.layout.activity_tutorial)
            .build()
    }

    /**
     * Each Supplier builds a new TutorialPagerFragment only when its get is called, pairing one
     * image with one title string.
     */
    override fun getOnboardingPages(): List<Supplier<Fragment>> {
        return listOf(
            Supplier {
                TutorialPagerFragment.newInstance(
                    R.drawable.tutorial_1,
                    R.string.tutorial_title_1
                )
            },
            Supplier {
                TutorialPagerFragment.newInstance(
                    R.drawable.tutorial_2,
                    R.string.tutorial_title_2
                )
            },
            Supplier {
                TutorialPagerFragment.newInstance(
                    R.drawable.tutorial_3,
                    R.string.tutorial_title_3
                )
            },
            Supplier {
                TutorialPagerFragment.newInstance(
                    R.drawable.tutorial_4,
                    R.string.tutorial_title_4
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because it reads getRootView and the pager adapter's item
        // count from the base class setup; if no adapter is set yet, pageCount is 0 and no
        // indicators are built.
        setupViews()
    }

    private fun setupViews(){
        binding = ActivityTutorialBinding.bind(getRootView())
        binding.tvTutNextButton.setOnClick { nextPage() }
        setupTopButtonsLayout()
    }

    /**
     * Only the selected indicator has its image reset and its opacity raised to full; the others
     * are dimmed but keep their current image. For example, moving to position 2 sets indicator 2
     * to alpha 1 and indicators 0, 1 and 3 to 0.4.
     */
    override fun onViewPagerPageSelected(newPosition: Int) {
        btnImgList.forEachIndexed { position, buttonImage ->
            if (newPosition == position) {
                buttonImage.setImageResource(topButtons[position])
                buttonImage.alpha = 1f
            } else {
                buttonImage.alpha = 0.4f
            }
        }
        // On the last page the label reads finish and the next image is fully opaque. On a middle
        // page it reads next, and at position 0 it reads skip; in both of these cases the next
        // image is dimmed.
        if (isLastPage) {
            binding.tvTutNextButton.setText(R.string.fin)
            nextButton.alpha = 1f
        } else if (newPosition > 0) {
            binding.tvTutNextButton.setText(R.string.next)
            nextButton.alpha = 0.4f
        } else {
            binding.tvTutNextButton.setText(R.string.skip)
            nextButton.alpha = 0.4f
        }
    }

    override fun showIntersLoadingProgress(isShow: Boolean) {
        if (isShow) {
            // The label is emptied so that the progress bar made visible below takes its place.
            binding.tvTutNextButton.text = ""
        } else {
            // Rerunning the page-selected logic restores the label that matches the current page.
            onViewPagerPageSelected(viewPagerPosition)
        }

        binding.pbTutNextButton.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun getIntersAd(): ShowRcAdRequest {
        return InterstitialAds.createRequest("admost_tut_inters_enabled")
    }

    /**
     * Opens SubscriptionActivity, given MainActivity's class, only when both remote boolean flags
     * are true; otherwise it goes straight to MainActivity.
     */
    override fun getNextActivityIntent(): Intent {
        val isSubsEnabled = FirebaseRCHelper.getBoolean(this, "subscription_enabled")
        val isPreMainEnabled = FirebaseRCHelper.getBoolean(this, "paywall_pre_main_enabled")
        return if (isSubsEnabled && isPreMainEnabled){
            SubscriptionActivity.createIntent(this, MainActivity::class.java)
        } else {
            Intent(this, MainActivity::class.java)
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled during the tutorial
    }

    /**
     * Falls back to 0 when the pager has no adapter, which leaves the indicator row holding only
     * the next image.
     */
    private val pageCount: Int
        get() {
            val adapter = binding.onboardingViewPager.adapter
            return adapter?.itemCount ?: 0
        }

    /**
     * Builds one equally weighted cell per page plus a final cell for the next image, each image
     * sized to 64 dp square; four pages give five cells of weight 1 that share the row width
     * equally.
     */
    private fun setupTopButtonsLayout() {
        val imgSize = dpToPx(64)
        btnImgList = mutableListOf()

        for (i in 0 until pageCount) {
            // Inflated without attaching to the parent so the cell can be added below with its own
            // weighted layout params.
            val llNumButton = layoutInflater.inflate(R.layout.tut_layout_top_button, binding.llButtons, false)
            val ivNumButton = llNumButton.findViewById<ImageView>(R.id.ivButton)
            btnImgList.add(ivNumButton)
            ivNumButton.setImageResource(topButtons[i])

            val params = ivNumButton.layoutParams
            params.width = imgSize
            params.height = imgSize
            ivNumButton.layoutParams = params

            val layoutParams = LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f)
            binding.llButtons.addView(llNumButton, layoutParams)
        }

        // This extra cell reuses the indicator layout but is not stored in btnImgList, so page
        // selection changes only its alpha and never its image.
        val llNumButton = layoutInflater.inflate(R.layout.tut_layout_top_button, binding.llButtons, false)
        val layoutParams = LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f)
        binding.llButtons.addView(llNumButton, layoutParams)
        // Must be assigned before any page-selected callback runs, because onViewPagerPageSelected
        // sets its alpha.
        nextButton = llNumButton.findViewById(R.id.ivButton)
        (nextButton as ImageView).setImageResource(R.drawable.nex)

        val params = nextButton.layoutParams
        params.width = imgSize
        params.height = imgSize
        nextButton.layoutParams = params
    }
}
