/*
 * Collects a name in a text field and enables the next button only while the field holds at least
 * one character. On next, the typed text is saved through PrefsStore and the activity-scoped
 * OnBoardingViewModel is asked for the next page. The back button asks the same view model to go
 * back. Views are reachable only between onCreateView and onDestroyView, the window in which
 * _binding is non-null.
 */
package com.talsania.virtual.chatbot.bb.fragment.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.databinding.FragmentOnboarding3Binding
import com.talsania.virtual.chatbot.bb.model.OnBoardingViewModel
import extensions.click

class OnboardingFragment3 : Fragment() {

    private var _binding: FragmentOnboarding3Binding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so listeners must not touch it once
     * the view is gone.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so every onboarding fragment drives the same
     * nextPage/backClicked state.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    private var userName = ""

    private fun setupViews() {
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit: typing "A" enables the button, and deleting back to "" disables
            // it again.
            override fun afterTextChanged(s: Editable?) { if (s != null) {
                userName = s.toString()
                binding.nextButton.isEnabled = userName.isNotEmpty()
            }
            }
        })

        binding.nextButton.click {
            val simulateGirlName = binding.editName.text.toString()
            // If the fragment is detached the name is not saved, but nextPage below still runs.
            context?.let {
                PrefsStore.setSimulateGirlName(it, simulateGirlName)
            }
            viewModel.nextPage()
        }
        // Starts disabled to match the empty field until the first edit arrives.
        binding.nextButton.isEnabled = false
        binding.ivOnboardingBackBtn.click {
            viewModel.backClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboarding3Binding.inflate(inflater, container, false)

        setupViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
