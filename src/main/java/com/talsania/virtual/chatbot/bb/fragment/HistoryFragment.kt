/*
 * Shows the stored chat history as one row per conversation and reopens the one the user taps.
 * onCreate registers the fragment as the host GptActivity's toolbar listener and takes the
 * activity-scoped DatabaseViewModel. onViewCreated reads every stored message, groups the messages
 * by chatId and hands the groups to ChatHistoryAdapter. A tap saves that chat's AI name to
 * PrefsStore and navigates to gptFragment with the chat's details, while the toolbar's PRO item
 * leads to subscription screens.
 */
package com.talsania.virtual.chatbot.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsania.virtual.chatbot.bb.GptActivity
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.SubscriptionActivity
import com.talsania.virtual.chatbot.bb.adapter.ChatHistoryAdapter
import com.talsania.virtual.chatbot.bb.databinding.FragmentHistoryBinding
import com.talsania.virtual.chatbot.history.room.DatabaseViewModel
import toolbar.ToolBarItem
import org.greenrobot.qwerty.common.NavAnimations
import app.core.PrefsStore
import subscription.SubscriptionModule

class HistoryFragment : Fragment(), GptActivity.TopButtonClickListener {

    private lateinit var gptActivity: GptActivity
    private lateinit var databaseViewModel: DatabaseViewModel

    lateinit var binding: FragmentHistoryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as GptActivity).setOnToolBarClickListener(this)
        gptActivity = requireContext() as GptActivity
        // Scoping the ViewModelProvider to the activity returns the same DatabaseViewModel to
        // every fragment of that activity.
        databaseViewModel = ViewModelProvider(gptActivity)[DatabaseViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only PRO does anything here. When SubscriptionModule is configured it opens the management
     * dialog as a child fragment; otherwise it launches SubscriptionActivity tagged
     * "history_subs_icon" with an empty result callback.
     */
    override fun onItemClicked(item: ToolBarItem) {
        when (item) {
            ToolBarItem.PRO -> {
                if (SubscriptionModule.isConfigured()) {
                    SubscriptionManagementFragment().show(childFragmentManager, "subsc_management_dialog")
                } else {
                    SubscriptionActivity.launchForResult(requireContext(), "history_subs_icon") {}
                }
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered again when the view comes back from a reopened chat, which took the toolbar over.
        gptActivity.setOnToolBarClickListener(this)
        // The list is read again each time the view is rebuilt, so returning from a chat shows any
        // new messages.
        val historyList = databaseViewModel.getAllHistoryChats()

        if (historyList.isNotEmpty()) {
            binding.chatHistoryRv.visibility = View.VISIBLE
            binding.tvChatHistoryEmpty.visibility = View.GONE
            // groupBy keeps the groups in the order each chatId first appears, and reversed() puts
            // the last of them on top. For example, ids A, B, A, C give groups A, B, C, shown as
            // C, B, A.
            val historyLists =
                historyList.groupBy { it.chatId }.values.reversed().toMutableList()

            // The adapter passes back a row index. groupBy never makes an empty group, so first()
            // always finds a message to supply the name, photo, description and chat id.
            val chatHistoryAdapter = ChatHistoryAdapter(historyLists) { index ->
                val selectedConversation = historyLists[index].first()

                // Save the selected AI name
                context?.let {
                    PrefsStore.setSelectedAiName(it, selectedConversation.aiName)
                }
                // Navigate to the selected conversation's detail screen
                findNavController().navigate(R.id.gptFragment, bundleOf(
                    "arg_ai_photo" to selectedConversation.aiPhotoRes,
                    "arg_ai_name" to selectedConversation.aiName,
                    "arg_ai_description" to selectedConversation.aiDetail,
                    "arg_chat_id" to selectedConversation.chatId
                ),
                    NavAnimations.instance.navOptions // Use custom animations
                )
            }

            binding.chatHistoryRv.adapter = chatHistoryAdapter
        } else {
            binding.tvChatHistoryEmpty.visibility = View.VISIBLE
            binding.chatHistoryRv.visibility = View.GONE
        }
    }

}
