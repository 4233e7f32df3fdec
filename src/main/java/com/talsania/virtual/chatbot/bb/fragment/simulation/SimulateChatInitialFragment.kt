package com.talsania.virtual.chatbot.bb.fragment.simulation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.MyApplication
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.SimulationActivity
import com.talsania.virtual.chatbot.bb.databinding.DialogChooseNewGirlBinding
import com.talsania.virtual.chatbot.bb.databinding.FragmentSimulateChatInitialBinding
import com.talsania.virtual.chatbot.bb.model.QuestionsViewModel
import extensions.setOnSafeClickListener
import org.greenrobot.qwerty.common.CommonUtils
import org.greenrobot.qwerty.common.NavAnimations

/**
 * Start screen of the simulation: her picture and name, Start (ad step, rate dialog, then the
 * chat) and "choose new girl" (asks, then runs the simulation onboarding again). It also loads
 * the dialogues into MyApplication.appDialogs, where the chat reads them.
 */
class SimulateChatInitialFragment : Fragment() {

    lateinit var binding: FragmentSimulateChatInitialBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSimulateChatInitialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the dialogues are fetched once per visit of the simulation.
        val questionsViewModel = ViewModelProvider(requireActivity())[QuestionsViewModel::class.java]
        questionsViewModel.allDialogs.observe(viewLifecycleOwner) { dialogs ->
            MyApplication.appDialogs = dialogs ?: emptyList()
        }

        binding.girlFriendImage.setImageResource(PrefsStore.getProfImage2(requireContext()))
        binding.girlFriendImageBg.setImageResource(PrefsStore.getProfImage(requireContext()))
        binding.chatInitialName.text = PrefsStore.getSimulateGirlName(requireContext())

        binding.startButton.setOnSafeClickListener {
            val activity = requireActivity() as SimulationActivity
            activity.intersAd.showIfEnabled("main_inters", activity, "admost_main_inters_enabled") {
                activity.showRateDialog {
                    if (!CommonUtils.isFragmentUnavailable(this@SimulateChatInitialFragment)) {
                        findNavController().navigate(R.id.simulationChatFragment, null, NavAnimations.instance.navOptions)
                    }
                }
            }
        }

        binding.chooseNewGirlButton.setOnSafeClickListener { showChooseNewGirlDialog() }

        binding.ivSimulationBackBtn.setOnSafeClickListener {
            activity?.onBackPressed()
        }
    }

    private fun showChooseNewGirlDialog() {
        val dialogBinding = DialogChooseNewGirlBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.yesButton.setOnSafeClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.simulateChatOnboardingFragment, null, NavAnimations.instance.navOptions)
        }
        dialogBinding.noButton.setOnSafeClickListener { dialog.dismiss() }
        dialog.show()
    }
}
