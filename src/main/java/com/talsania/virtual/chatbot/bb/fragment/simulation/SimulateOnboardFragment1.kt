/*
 * Asks for a name on the first simulation onboarding step, saves it, and moves on to the next step
 * only when the name is not empty.
 */
package com.talsania.virtual.chatbot.bb.fragment.simulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.databinding.FragmentSimulateOnboard1Binding
import app.core.PrefsStore
import org.greenrobot.qwerty.common.NavAnimations
import extensions.setOnSafeClickListener

class SimulateOnboardFragment1 : Fragment() {

    lateinit var binding: FragmentSimulateOnboard1Binding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSimulateOnboard1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
binding.nextButton.setOnSafeClickListener {

    var name: String = binding.editName.text.toString()
    // The name is saved before the check, so an empty entry still replaces any stored name but
    // keeps the user on this screen.
    context?.let { PrefsStore.setSimulateGirlName(it, name) }
    if (name.isNotEmpty()){
        findNavController().navigate(R.id.action_onboardSimulationFragment11_to_onboardSimulationFragment22, null, NavAnimations.instance.navOptions)
    }

}

        binding.ivSimulationBackBtn.setOnSafeClickListener {
            // Back goes through the host activity's back handling rather than the nav controller.
            activity?.onBackPressed()
        }
    }

}
