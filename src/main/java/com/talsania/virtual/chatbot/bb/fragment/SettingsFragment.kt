/*
 * Builds the settings screen, where each entry opens a dialog or screen. The entries are privacy
 * policy, rating, share, open-source licences and subscription management. A remote-config flag
 * decides whether the subscription entry is shown at all. Tapping it opens the management dialog
 * when SubscriptionModule is configured, or else an inactive-subscription dialog offering to
 * subscribe. The fragment also registers as MainActivity's toolbar listener in onCreate, so it
 * answers the PRO item while it is showing. The host must be MainActivity, or the cast throws
 * ClassCastException.
 */
package com.talsania.virtual.chatbot.bb.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talsania.virtual.chatbot.bb.MainActivity
import com.talsania.virtual.chatbot.bb.MainActivity.TopButtonsClickListener
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.SubscriptionActivity
import com.talsania.virtual.chatbot.bb.databinding.FragmentSettingsBinding
import com.mikepenz.aboutlibraries.LibsBuilder
import toolbar.ToolBarItem
import org.greenrobot.qwerty.common.FirebaseRCHelper
import org.greenrobot.qwerty.common.ShareHelper
import org.greenrobot.rate.RateDialog
import extensions.click
import subscription.SubscriptionModule

class SettingsFragment : Fragment(), TopButtonsClickListener {
    /**
     * Set in onCreateView; onViewCreated and its click handlers read it afterwards.
     */
    lateinit var binding: FragmentSettingsBinding
    /**
     * Decides which PRO branch onItemClicked takes; it starts as false.
     */
    private var isPremium = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setOnToolBarClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onItemClicked(item: ToolBarItem) {
        when (item) {
            ToolBarItem.PRO -> {
                // Shows the management dialog when isPremium is true; otherwise it starts the
                // subscription flow through launchForResult.
                if (isPremium) SubscriptionManagementFragment().show(childFragmentManager, "subsc_management_dialog")
                else SubscriptionActivity.launchForResult(requireContext(), "chat_top_subs_icon") {
                }
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.privacyPolicyTv.click {
            showPrivacyPolicyDialog()
        }
        binding.rateTv.click {
            // show() returns a nullable dialog, so setCancelable runs only when a dialog was
            // actually returned.
            RateDialog.RateDialogBuilder
                .create(requireActivity()) { comment, rating, retry ->
                }
                .show()?.setCancelable(true)
        }
        binding.shareTv.click {
            ShareHelper.share(it.context)
        }
        binding.licencesTv.click {
            // Starts the licences screen only while the fragment has a context; a click after
            // detach does nothing.
            context?.let {
                LibsBuilder().start(it)
            }
        }

        // The flag is read once per view creation, so a change in the remote value appears only
        // when the view is next created.
        if (FirebaseRCHelper.getBoolean(requireContext(), "subscription_enabled")) {
            binding.subsManagmentTv.visibility = View.VISIBLE
        } else {
            binding.subsManagmentTv.visibility = View.GONE
        }

        binding.subsManagmentTv.click {
            // Uses the same SubscriptionModule check as the PRO handling in HomeFragment.
            if (SubscriptionModule.isConfigured()) {
                val dialog = SubscriptionManagementFragment()
                dialog.show(childFragmentManager, "subsc_management_dialog")
            } else {
               showInactiveSubDialog()
            }
        }
    }


    /**
     * Opens a full-screen dialog for the inactive-subscription case. Its close icon dismisses the
     * dialog. Its subscribe button starts the subscription flow and leaves the dialog open.
     */
    private fun showInactiveSubDialog() {
        val dialog = Dialog(requireContext(), R.style.LoginDialog)
        dialog.setContentView(R.layout.dialog_subs_inactive)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // MATCH_PARENT in both directions makes the dialog window fill the screen. The transparent
        // background then lets the layout draw its own backdrop.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val closeButton = dialog.findViewById<ImageView>(R.id.icClose)
        closeButton.click { dialog.dismiss() }
        val subscribeButton = dialog.findViewById<TextView>(R.id.subscribeButton)
        subscribeButton.click { SubscriptionActivity.launchForResult(requireContext(), "settings_subcribe_button") {} }
    }

    /**
     * Opens a full-screen dialog listing four policy entries. Tapping an entry hides the list and
     * loads that page into the dialog's WebView through openUrlInWebView.
     */
    private fun showPrivacyPolicyDialog() {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_privacy_policiy)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        val playServicesTv = dialog.findViewById<TextView>(R.id.play_services_tv)
        val admobTv = dialog.findViewById<TextView>(R.id.admob_tv)
        val analyticsFirebaseTv = dialog.findViewById<TextView>(R.id.analytics_firebase_tv)
        val crashlyticsTv = dialog.findViewById<TextView>(R.id.crashlytics_tv)
        val webView = dialog.findViewById<WebView>(R.id.webView)
        val policyLL = dialog.findViewById<LinearLayout>(R.id.policyLL)
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // going to an external browser.
        webView.webViewClient = WebViewClient()
        playServicesTv.click {
            openUrlInWebView("https://policies.google.com/privacy", policyLL, webView)
        }
        admobTv.click {
            openUrlInWebView(
                "https://support.google.com/admob/answer/6128543?hl=en",
                policyLL,
                webView
            )
        }
        analyticsFirebaseTv.click {
            openUrlInWebView(
                "https://firebase.google.com/policies/analytics?hl=tr",
                policyLL,
                webView
            )
        }
        crashlyticsTv.click {
            openUrlInWebView(
                "https://firebase.google.com/support/privacy?hl=en",
                policyLL,
                webView
            )
        }
        dialog.show()
    }

    /**
     * Loads the URL into the WebView, shows the WebView and hides the list layout, so the page
     * takes the list's place in the same dialog.
     */
    private fun openUrlInWebView(url: String, layout: LinearLayout, webView: WebView) {
        webView.loadUrl(url)
        webView.visibility = View.VISIBLE
        layout.visibility = View.GONE
    }
}
