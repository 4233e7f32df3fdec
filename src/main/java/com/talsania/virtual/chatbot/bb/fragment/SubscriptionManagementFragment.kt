/*
 * A full-screen dialog shows the user's subscription start date, renewal date and plan from
 * SubscriptionViewModel. It also shows a loading overlay, displays errors as toasts and offers an
 * underlined link to the Play Store subscriptions page. onCreateView inflates the binding first.
 * onViewCreated then wires the click handlers and registers observers, and onStart stretches the
 * dialog window to fill the screen. Every view access goes through binding, which only works after
 * inflation.
 */
package com.talsania.virtual.chatbot.bb.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.talsania.virtual.chatbot.bb.databinding.FragmentSubscriptionManagementBinding
import com.talsania.virtual.chatbot.bb.model.SubscriptionViewModel
import org.greenrobot.qwerty.common.CommonUtils
import extensions.onClick

class SubscriptionManagementFragment : DialogFragment() {

    private var _binding: FragmentSubscriptionManagementBinding? = null
    /**
     * This accessor throws NullPointerException if it is read before onCreateView assigns
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes the ViewModel to this fragment instance.
     */
    private val viewModel by viewModels<SubscriptionViewModel>()

    private fun observeChanges() {
        // The observers are tied to viewLifecycleOwner, so they stop with the view instead of
        // outliving it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.flSubscManagementLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.subscriptionFeature.observe(viewLifecycleOwner) {
            // Each field is applied only when it is non-null, so a missing value leaves the
            // current text in place rather than blanking it.
            it.startDate?.let { it1 ->
                binding.subsStartDateTv.text = it1
            }
            it.renewalDate?.let { it1 ->
                binding.subsRenewalDateTv.text = it1
            }
            it.plan?.let { it1 ->
                binding.subsPlanTv.text = it1
            }
        }
    }

    private fun setupViews() {
        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A tap outside does not close the dialog; ivClose (or Back) must be used.
        dialog?.setCanceledOnTouchOutside(false)
        // OR-ing the flag adds the underline while keeping the existing paint flags.
        binding.bottomTv.paintFlags = binding.bottomTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.ivClose.onClick {
            dismiss()
        }
        binding.bottomTv.onClick {
            try {
                // Open the generic Manage Subscriptions page
                CommonUtils.logEvent("manage_subscriptions_opened")
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/account/subscriptions".toUri()
                )
                // The intent is started through the host activity, so nothing happens if the
                // fragment is detached and activity is null.
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the root view itself.
        _binding = FragmentSubscriptionManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, once the dialog window exists, so the dialog fills the screen
        // instead of wrapping its content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeChanges()
    }
}
