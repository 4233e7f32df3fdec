/*
 * Shows one conversation with an AI persona inside GptActivity, restores its saved messages and
 * sends new user messages through a moderation check and then a completion request. onCreate reads
 * the persona fields and chatId from the arguments, and onViewCreated uses them to build the
 * adapter, replay stored history and wire the send button. Each send shows the user message,
 * starts runProcess on the view's lifecycle scope, stores the message under chatId and lowers the
 * free-message counter in PrefsStore. When the coroutine ends, the reply or a sensitive-content
 * notice is shown and stored. Toolbar clicks reach the fragment through the activity's listener
 * and open subscription screens.
 */
package com.talsania.virtual.chatbot.bb.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.GptActivity
import com.talsania.virtual.chatbot.bb.R
import com.talsania.virtual.chatbot.bb.SubscriptionActivity
import com.talsania.virtual.chatbot.bb.adapter.ChatAdapter
import com.talsania.virtual.chatbot.bb.api.Message
import com.talsania.virtual.chatbot.bb.api.OpenAIModerationRequestModel
import com.talsania.virtual.chatbot.bb.api.OpenAIRequestModel
import com.talsania.virtual.chatbot.bb.databinding.FragmentChatBinding
import com.talsania.virtual.chatbot.history.room.DatabaseViewModel
import com.talsania.virtual.chatbot.history.room.HistoryEntity
import com.talsania.virtual.chatbot.bb.util.ChatItemDecoration
import model.ChatMessage
import toolbar.ToolBarItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import network.RetrofitClient
import org.greenrobot.qwerty.common.CommonUtils
import org.greenrobot.qwerty.common.FirebaseRCHelper
import extensions.setOnClick
import subscription.SubscriptionModule

class ChatFragment : Fragment(), GptActivity.TopButtonClickListener {

    lateinit var binding: FragmentChatBinding
    /**
     * Drawable resource id passed to setImageResource and to ChatAdapter; Bundle.getInt leaves it
     * 0 when the argument is absent.
     */
    private var aiPhoto = 0
    private var aiName = ""
    private var aiDescription = ""
    private var firstMessage = ""
    /**
     * Key shared by all history rows of this conversation, used both for inserts and for
     * getSelectedChat; 0 when the argument is absent.
     */
    private var chatId = 0
    private lateinit var databaseViewModel: DatabaseViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var chatAdapter: ChatAdapter
    private lateinit var gptActivity: GptActivity

    companion object {
        const val ARG_AI_NAME = "arg_ai_name"
        const val ARG_AI_DESCRIPTION = "arg_ai_description"
        const val ARG_FIRST_MESSAGE = "arg_first_message"
        const val ARG_AI_PHOTO = "arg_ai_photo"
        const val ARG_CHAT_ID = "arg_chat_id"
    }

    /**
     * Scrolls to the last index after appending, so with three items it scrolls to position 2.
     */
    private fun addMessageToChat(newChat: ChatMessage) {
        chatAdapter.addMessage(newChat)
        recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
    }

    /**
     * Returns what hideSoftInputFromWindow reports, or false if getting or casting the system
     * service throws.
     */
    private fun hideKeyboard(view: View): Boolean {
        return try {
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: RuntimeException) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as GptActivity).setOnToolBarClickListener(this)
        arguments?.let {
            aiPhoto = it.getInt(ARG_AI_PHOTO)
            // toString on a missing string yields the text "null", whereas firstMessage below uses
            // orEmpty and becomes empty.
            aiName = it.getString(ARG_AI_NAME).toString()
            aiDescription = it.getString(ARG_AI_DESCRIPTION).toString()
            chatId = it.getInt(ARG_CHAT_ID)
            firstMessage = it.getString(ARG_FIRST_MESSAGE).orEmpty()
        }
        gptActivity = requireContext() as GptActivity
        // Scoped to the activity, so the same DatabaseViewModel instance is returned to anything
        // asking with this activity as owner.
        databaseViewModel = ViewModelProvider(gptActivity).get(DatabaseViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun insertMessageDatabase(message: String, isUser: Boolean) {
        // Every message of a chat is written with the same id, chatId. Only time, taken from the
        // current time, differs between rows.
        val historyEntity = HistoryEntity(
            chatId = chatId,
            aiName = aiName,
            aiDetail = aiDescription,
            aiPhotoRes = aiPhoto,
            chatMessage = message,
            isUser = isUser,
            time = System.currentTimeMillis()
        )
        // Insert
        databaseViewModel.insert(historyEntity)
    }

    /**
     * Runs on the IO dispatcher from runProcess and returns the reply text, or null; isExplicit is
     * set only on the moderation path, which lets the caller tell a blocked prompt from a failure.
     */
    private suspend fun fetchCompletion(
        prompt: String,
        requestModel: OpenAIRequestModel,
        isExplicit: Ref.BooleanRef
    ): String? {
        try {
            val service = RetrofitClient.instance
            val moderationResponse =
                service.moderations(OpenAIModerationRequestModel(prompt))
            if (!moderationResponse.isSuccessful) {
                return null
            }
            val moderation = moderationResponse.body()
            // An empty results list makes get(0) throw, which the catch below turns into a plain
            // null result.
            val isFlagged = moderation?.results?.get(0)?.flagged
            // Only an explicit false lets the request through: a null body or null flag counts the
            // same as true and is reported as explicit.
            if (isFlagged != false) {
                isExplicit.element = true
                return null
            }
            val response = service.generations(requestModel)
            return if (response.isSuccessful && response.body() != null) {
                // Only the first choice is used; a missing choice, message or content gives null.
                response.body()?.choices?.get(0)?.responseMessage?.content
            } else {
                Log.e("ChatFragment", response.errorBody()?.string().toString())
                null
            }
        } catch (e: Exception) {
            // Network or parsing errors leave isExplicit false, so the caller shows the error
            // toast.
            Log.e("ChatFragment", "failed", e)
        }
        return null
    }


    private fun runProcess(userMessage: String) {
        // Only this one message is sent, so the model gets none of the earlier conversation.
        val messages = listOf(Message("user", userMessage))
        val requestModel = OpenAIRequestModel(model = "gpt-3.5-turbo", messages = messages, temperature = 0.7f)
        // Started on the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val isExplicit = Ref.BooleanRef()
            val responseMessage = withContext(Dispatchers.IO) {
                fetchCompletion(userMessage, requestModel, isExplicit)
            }

            // The spinner is hidden before the isFragmentUnavailable check, so it is cleared even when that check
            // ends the coroutine early.
            binding.chatMessageLoading.visibility = View.GONE

            // When isFragmentUnavailable returns true for this fragment, the reply is neither shown nor stored.
            if (CommonUtils.isFragmentUnavailable(this@ChatFragment)) {
                return@launch
            }
            // Three outcomes: a reply is shown and stored, a blocked prompt shows and stores the
            // sensitive notice, and any other null shows only a toast with nothing stored.
            if (responseMessage != null) {
                addMessageToChat(ChatMessage(responseMessage, false))
                insertMessageDatabase(responseMessage, false)
            }
            else {
                if (isExplicit.element) {
                    val explicitMessage = getString(R.string.sensitive_message)
                    addMessageToChat(ChatMessage(explicitMessage, false))
                    insertMessageDatabase(explicitMessage, false)
                }
                else {
                    Toast.makeText(requireContext(), R.string.ai_error_message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Only the PRO item is handled; subscribers get the management dialog and others the
     * subscription screen.
     */
    override fun onItemClicked(item: ToolBarItem) {
        when (item) {
            ToolBarItem.PRO -> {
                if (SubscriptionModule.isConfigured()) {
                    SubscriptionManagementFragment().show(childFragmentManager, "subsc_management_dialog")
                }
                else {
                    SubscriptionActivity.launchForResult(
                        requireContext(),
                        "chat_top_subs_icon"
                    ) {
                        // nop
                    }
                }
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses so it does not stay open over other
        // screens.
        hideKeyboard(binding.editNameET)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.aiPhotoIv.setImageResource(aiPhoto)
        binding.aiNameTv.text = aiName
        binding.aiDescriptionTv.text = aiDescription

        // Null when the fragment has no context, in which case the formatted label shows "null".
        val freeMessageCount = context?.let { PrefsStore.getFreeMessageCount(it) }
        binding.freeMessageTv.text = String.format(getString(R.string.free_message_x), freeMessageCount)

        recyclerView = binding.recyclerViewChat
        var list = ArrayList<ChatMessage>()
        // The first message is shown at the top on every view creation but is never written to the
        // database, so it is not repeated in the stored history.
        if (firstMessage.isNotEmpty()) {
            list = arrayListOf(ChatMessage(firstMessage, false))
        }

        // Init the adapter and set it to the RecyclerView
        chatAdapter = ChatAdapter(list, aiPhoto)
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = chatAdapter

        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.chat_item_gap_size)
        recyclerView.addItemDecoration(ChatItemDecoration(spacingInPixels))

        val sendButton = binding.sendButton
        val editText = binding.editNameET

        // Stored rows are appended after the first message in the order getSelectedChat returns
        // them.
        val messages = databaseViewModel.getSelectedChat(chatId)
        if (messages.isNotEmpty()) {
            for (message in messages) {
                addMessageToChat(ChatMessage(message.chatMessage, message.isUser))
            }
        }

        sendButton.setOnClick {
            val userMessage = editText.text.toString().trim()
            val freeMessageCount = activity?.let { PrefsStore.getFreeMessageCount(it) }
            if (userMessage.isNotEmpty()) {
                // If the activity is gone the count is null and the click does nothing.
                if (freeMessageCount != null) {
                    // Only a count of zero or less without a subscription blocks sending;
                    // subscribers still decrement, so a count of 0 becomes -1.
                    if (freeMessageCount <= 0 && SubscriptionModule.isConfigured().not()) {
                        SubscriptionActivity.launchForResult(requireContext(), "chat_page_free_message_finish") {
                            // nop
                        }
                    }
                    else {
                        hideKeyboard(binding.editNameET)
                        binding.chatMessageLoading.visibility = View.VISIBLE
                        addMessageToChat(ChatMessage(userMessage, true))
                        // The remote-config word limit is added to the prompt only: "Hi" is sent
                        // as "Hi. " followed by the formatted instruction, while the stored and
                        // displayed text stays "Hi".
                        val wordLimit = FirebaseRCHelper.getLong(requireContext(), "chat_word_limit").toInt()
                        val instructions = getString(R.string.chat_word_limit_x)
                        val formattedInstructions = String.format(instructions, wordLimit)
                        val wholeMessage = "$userMessage. $formattedInstructions"
                        // launch runs on the main thread until the network call suspends, so the
                        // user row inserted two lines below is written before the reply row.
                        runProcess(wholeMessage)
                        editText.setText("")
                        insertMessageDatabase(userMessage, true)

                        // Derived from the count read at the start of this click, not reread after
                        // sending.
                        val newCount = freeMessageCount - 1
                        context?.let { PrefsStore.setFreeMessageCount(it, newCount) }
                        binding.freeMessageTv.text = String.format(getString(R.string.free_message_x), newCount)
                    }
                }
            }
            else {
                Toast.makeText(context, getString(R.string.question_empty_error), Toast.LENGTH_SHORT).show()
            }
        }

        // Adds the underline flag while keeping the view's existing paint flags.
        binding.getProTv.paintFlags = binding.getProTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.getProTv.setOnClick {
            SubscriptionActivity.launchForResult(requireContext(), "chat_get_pro_icon") {
                // nop
            }
        }
    }

}
