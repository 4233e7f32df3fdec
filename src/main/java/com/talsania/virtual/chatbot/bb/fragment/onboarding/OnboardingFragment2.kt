/*
 * Offers three mutually exclusive options on the second onboarding page and stores the choice as a
 * female flag in PrefsStore. It keeps the shared view model's Next state in step with whether any
 * option is selected. Selection lives in the views' isSelected flags, which onResume reads to
 * restore Next. The third option also advances the page at once.
 */
package com.talsania.virtual.chatbot.bb.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.databinding.FragmentOnboarding2Binding
import com.talsania.virtual.chatbot.bb.model.OnBoardingViewModel
import extensions.onClick

class OnboardingFragment2 : Fragment() {
    lateinit var binding: FragmentOnboarding2Binding

    private val viewModel: OnBoardingViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboarding2Binding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Next stays off until one of the three options has been chosen.
        if (!binding.option1Tv.isSelected && !binding.option2Tv.isSelected && !binding.option3Tv.isSelected) {
            viewModel.setNextEnabled(false)
        } else {
            viewModel.setNextEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.option1Tv.onClick {
            setOptionsColor(binding.option1Tv, binding.option2Tv, binding.option3Tv)
            // Only the first option stores true; the other two store false.
            context?.let { PrefsStore.setFemale(it, true) }
        }
        binding.option2Tv.onClick {
            setOptionsColor(binding.option2Tv, binding.option1Tv, binding.option3Tv)
            context?.let { PrefsStore.setFemale(it, false) }
        }
        binding.option3Tv.onClick {
            setOptionsColor(binding.option3Tv, binding.option1Tv, binding.option2Tv)
            context?.let { PrefsStore.setFemale(it, false) }
            // Unlike the first two options, this one moves to the next page without waiting for
            // Next.
            viewModel.nextPage()

        }

        binding.ivOnboardingBackBtn.onClick {
            viewModel.backClicked()
        }
    }

    /**
     * The first argument becomes the selected option and the other two are cleared, so at most one
     * stays selected, and any pick enables Next.
     */
    private fun setOptionsColor(view1: TextView, view2: TextView, view3: TextView) {
        view1.isSelected = true
        view2.isSelected = false
        view3.isSelected = false
        viewModel.setNextEnabled(true)
    }

}
