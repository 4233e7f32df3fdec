/*
 * Collects the user's name on the first onboarding page. Each edit of the name field updates
 * userName and tells the shared view model whether Next may be enabled. When the view model
 * reports a Next click, a non-empty name is saved through PrefsStore before moving on. onResume
 * restores the Next state from the field, and the back button defers to the view model.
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
import com.talsania.virtual.chatbot.bb.databinding.FragmentOnboarding1Binding
import com.talsania.virtual.chatbot.bb.model.OnBoardingViewModel
import extensions.onClick

class OnboardingFragment1 : Fragment() {
    lateinit var binding: FragmentOnboarding1Binding

    /**
     * Scoped to the host activity, so the onboarding pages share one instance and its Next and
     * back state.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Mirror of the text field, kept current by afterTextChanged; an empty string means nothing
     * was typed, which blocks saving.
     */
    var userName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboarding1Binding.inflate(inflater, container, false)
        // Both run after binding is assigned, since they reach into its views.
        setupViews()
        observeChanges()
        return binding.root
    }

    private fun observeChanges() {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not add a second handler.
        viewModel.nextClicked.observe(viewLifecycleOwner) {
            if (userName != "") {
                context?.let { PrefsStore.setUserName(it, userName) }
                viewModel.nextPage()
            }
        }
    }

    private fun setupViews() {
        binding.editNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only emptiness is checked, so a name of just spaces, such as "  ", still enables
            // Next.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    userName = it.toString()
                    if (userName.isNotEmpty()) {
                        viewModel.setNextEnabled(true)
                    } else {
                        viewModel.setNextEnabled(false)
                    }
                }
            }

        })

        binding.ivOnboardingBackBtn.onClick {
            viewModel.backClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed here because another page may have changed the shared Next state while this
        // one was off screen.
        if (binding.editNameET.text.isNotEmpty()) {
            viewModel.setNextEnabled(true)
        } else {
            viewModel.setNextEnabled(false)
        }
    }


}
