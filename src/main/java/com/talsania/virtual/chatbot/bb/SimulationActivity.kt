/*
 * Hosts the chat-simulation navigation graph and chooses its start screen from a stored flag that
 * records whether the simulation onboarding is finished. It keeps an interstitial handle and
 * offers a rate dialog that other code can call.
 */
package com.talsania.virtual.chatbot.bb

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.databinding.ActivitySimulationBinding
import com.talsania.virtual.chatbot.bb.fragment.simulation.SimulateChatInitialFragment
import org.greenrobot.qwerty.common.BaseIntersLoader
import org.greenrobot.rate.RateDialog

class SimulationActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySimulationBinding
    private lateinit var navHostFragment: NavHostFragment

    /**
     * Public so other code holding this activity can use the ad. It is assigned in onCreate before
     * the graph is built.
     */
    lateinit var intersAd: BaseIntersLoader.ShowHandle

    private fun loadAds() {
        intersAd = InterstitialAds.getAd(this)
    }

    private fun setNavigationGraph() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigation_host_fragment_main) as NavHostFragment
        val navController =
            navHostFragment.navController

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_simulate_graph)

        // Once the simulation onboarding is finished, the graph starts at the initial chat screen
        // and skips the onboarding screen.
        if (PrefsStore.isSimulationOnboardingFinished(this))
            graph.setStartDestination(R.id.simulateChatInitialFragment)
        else
            graph.setStartDestination(R.id.simulateChatOnboardingFragment)

        navController.graph = graph
    }

    override fun onBackPressed() {
        // Only the nav host's first child fragment is checked, and this assumes at least one child
        // exists.
        val fragment = navHostFragment.childFragmentManager.fragments[0]
        // From the initial screen, back closes the activity. Elsewhere, the default handling
        // applies.
        if (fragment is SimulateChatInitialFragment) finish() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimulationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadAds()
        setNavigationGraph()
    }

    /**
     * The dialog's three result arguments are ignored, and cb runs whenever the dialog calls back.
     */
    fun showRateDialog(cb: () -> Unit) {
        RateDialog.RateDialogBuilder.create(this) { _, _, _ ->
            cb()
        }.show(prefKey = "chat_ai_rate", stars = 5, horizontalMargin = 4)

    }
}
