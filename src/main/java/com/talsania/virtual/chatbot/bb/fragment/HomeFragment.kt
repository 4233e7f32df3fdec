/*
 * Shows the home screen, where two buttons each open their own activity. Each button first runs
 * MainActivity's ad step and then its rate-dialog step, and each later step is passed as the
 * callback of the one before. The fragment also handles toolbar clicks that MainActivity routes to
 * it. PRO opens the subscription management dialog or the subscription screen, depending on
 * SubscriptionModule.isConfigured(). SETTINGS navigates to the settings destination. onCreateView
 * must set the binding before onViewCreated reads its buttons.
 */
package com.talsania.virtual.chatbot.bb.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talsania.virtual.chatbot.bb.GptActivity
import com.talsania.virtual.chatbot.bb.MainActivity
import com.talsania.virtual.chatbot.bb.MainActivity.TopButtonsClickListener
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.SimulationActivity
import com.talsania.virtual.chatbot.bb.SubscriptionActivity
import com.talsania.virtual.chatbot.bb.databinding.FragmentHomeBinding
import toolbar.ToolBarItem
import org.greenrobot.qwerty.common.NavAnimations
import extensions.click
import subscription.SubscriptionModule

/**
 * Registers itself as MainActivity's toolbar listener in onCreate and on each new view. The cast
 * requires the host to be MainActivity, otherwise it throws ClassCastException.
 */
class HomeFragment : Fragment(), TopButtonsClickListener {
    /**
     * Set in onCreateView and replaced each time the view is recreated; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setOnToolBarClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onItemClicked(item: ToolBarItem) {
        when (item) {
            ToolBarItem.PRO -> {
                if (SubscriptionModule.isConfigured()) {
                    // Shown through childFragmentManager, so the dialog belongs to this fragment's
                    // lifecycle.
                    SubscriptionManagementFragment().show(childFragmentManager, "subsc_management_dialog")
                } else {
                    // Opens a separate activity with an intent from
                    // SubscriptionActivity.createIntent, not a dialog, when subscriptions are not
                    // configured.
                    startActivity(
                        SubscriptionActivity.createIntent(
                            requireContext(),
                            "home_premium_icon"
                        )
                    )
                }
            }

            ToolBarItem.SETTINGS -> {
                // Navigating by action id only works while home is the current destination;
                // otherwise the Navigation library throws IllegalArgumentException.
                findNavController().navigate(R.id.action_homeFragment_to_settingsFragment, null, NavAnimations.instance.getNavOptions())
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = activity as MainActivity
        // Registered again when the view comes back from settings, which took the toolbar over.
        mainActivity.setOnToolBarClickListener(this)
        binding.gptButton.click {
            // The target activity starts only if showAdAndThen invokes its block and
            // showRateDialog then invokes its own; if either step never calls back, nothing opens.
            mainActivity.showAdAndThen {
                mainActivity.showRateDialog {
                    val intent = Intent(requireContext(), GptActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        binding.simulationButton.click {
            mainActivity.showAdAndThen {
                mainActivity.showRateDialog {
                    val intent = Intent(requireContext(), SimulationActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        // Both titles are put in the selected state, which a TextView needs before it runs marquee
        // scrolling.
        binding.tvTitleGirlfriendSimulation.isSelected = true
        binding.tvTitleAiFriendsExperts.isSelected = true
    }
}
