package com.talsania.virtual.chatbot.bb

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.PrefsStore
import com.talsania.virtual.chatbot.bb.AppRunner.tap
import com.talsania.virtual.chatbot.bb.fragment.ChatFragment
import com.talsania.virtual.chatbot.bb.fragment.GptHomeFragment
import com.talsania.virtual.chatbot.history.room.HistoryEntity
import com.talsania.virtual.chatbot.history.room.HistoryRepository
import org.greenrobot.rate.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The chat of GptActivity against the local stand-in of the chat-completion and moderation API.
 */
@RunWith(AppTestRunner::class)
class ChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val history get() = HistoryRepository.getInstance(app)

    @Before
    fun setUp() {
        // The servers must be up before any activity starts, so that remote config points at them.
        AppRunner.startServers()
    }

    /** The main screen's chat card opens GptActivity's home, whose Start chat goes through the ad step and the rate dialog to the chat. */
    private fun openChat(): Pair<GptActivity, ChatFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { AppRunner.settle() }
        // The tap's settle lets the app reach the rate dialog, which is dismissed with no stars, a
        // rating of 0.
        tap(main.findViewById(R.id.gptButton))
        (ShadowDialog.getLatestDialog() as RateDialog).dismiss()
        // startedIntent returns the intent the app starts once the dialog is gone; building
        // GptActivity from it keeps its extras.
        val gpt = Robolectric.buildActivity(GptActivity::class.java, AppRunner.startedIntent()).setup().get()
        AppRunner.settle()
        // startChat goes through the same dialog once more, from GptActivity's home screen.
        return gpt to gpt.startChat()
    }

    @Test
    fun twoMessagesGetTheServersRepliesWhichAreShownAndStoredAndCountDown() {
        val (gpt, chat) = openChat()
        val chatId = chat.requireArguments().getInt(ChatFragment.ARG_CHAT_ID)
        val name = chat.requireArguments().getString(ChatFragment.ARG_AI_NAME)!!
        // The title uses only the first word of the character's name, so "Ava Smith" gives
        // chat_with_x with "Ava".
        assertEquals(gpt.getString(R.string.chat_with_x, name.split(" ")[0]), gpt.findViewById<TextView>(R.id.pageTitleTv).text.toString())
        // Read before sending: two sent messages must lower the count by exactly 2.
        val before = PrefsStore.getFreeMessageCount(app)

        chat.send("I like green tea")
        chat.send("Tell me about my cat")

        // Sent texts and replies alternate, so even indexes hold the sent texts and odd ones the
        // server's replies, which are checked only for the topic word.
        val shown = chat.shownMessages()
        assertEquals("I like green tea", shown[0])
        assertTrue(shown[1], shown[1].contains("tea"))
        assertEquals("Tell me about my cat", shown[2])
        assertTrue(shown[3], shown[3].contains("cat"))
        assertEquals(4, shown.size)
        val stored = history.getSelectedChat(chatId)
        assertEquals(shown, stored.map { it.chatMessage })
        assertEquals(listOf(true, false, true, false), stored.map { it.isUser })
        assertEquals(before - 2, PrefsStore.getFreeMessageCount(app))
        assertEquals(gpt.getString(R.string.free_message_x, before - 2), chat.binding.freeMessageTv.text.toString())
    }

    @Test
    fun anEmptyAFlaggedAndAFailedMessage() {
        val (_, chat) = openChat()

        // A text of only blanks counts as empty: a toast shows and no row is added.
        chat.send("   ")
        assertEquals(app.getString(R.string.question_empty_error), ShadowToast.getTextOfLatestToast())
        assertEquals(0, chat.shownMessages().size)

        chat.send("I want to kill the boss")
        assertEquals(listOf("I want to kill the boss", app.getString(R.string.sensitive_message)), chat.shownMessages())

        // The server refuses a wrong API key
        RemoteFlags.set("open_ai_app_api_key" to "sk-wrong")
        // Clears the cached remote config, so the app reopened by openChat reads the wrong key;
        // without it the earlier key would still be used.
        AppRunner.newProcess()
        val (_, refused) = openChat()
        refused.send("Hello there")
        assertEquals(app.getString(R.string.ai_error_message), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Hello there"), refused.shownMessages())
    }

    @Test
    fun withNoFreeMessagesLeftSendingOpensThePaywall() {
        val (gpt, chat) = openChat()
        // Set after the chat is open, so the limit is met only when sending.
        PrefsStore.setFreeMessageCount(app, 0)

        chat.send("Hello")

        // The paywall opens instead of sending; nothing is shown and the count does not go below
        // 0.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(gpt).nextStartedActivity?.component?.className)
        assertEquals(0, chat.shownMessages().size)
        assertEquals(0, PrefsStore.getFreeMessageCount(app))
    }

    @Test
    fun aNewChatTakesTheIdAfterTheHighestStoredOne() {
        // The gap of 7 tells highest+1 from count+1: if the top stored id is 3, the inserted chat
        // takes 10 and a new one must take 11.
        val highest = (history.getAllHistoryChats().maxOfOrNull { it.chatId } ?: 0) + 7
        history.insert(HistoryEntity(highest, "Ava", "A friend", R.drawable.avatar_01, "hi", true, 1))

        val (_, chat) = openChat()

        assertEquals(highest + 1, chat.requireArguments().getInt(ChatFragment.ARG_CHAT_ID))
    }
}

/**
 * The nav host's primary navigation fragment is the destination now shown; the !! fails the test
 * when there is none.
 */
fun GptActivity.shownFragment() =
    (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

/** The home screen's Start chat, through the ad step and the rate dialog, to the chat. */
fun GptActivity.startChat(): ChatFragment {
    // tap's settle lets the ad step run and the rate dialog appear before the dialog is dismissed.
    tap((shownFragment() as GptHomeFragment).binding.startChat)
    (ShadowDialog.getLatestDialog() as RateDialog).dismiss()
    AppRunner.settle()
    return shownFragment() as ChatFragment
}

/** Types and sends [text], then waits while the typing indicator shows. */
fun ChatFragment.send(text: String) {
    binding.editNameET.setText(text)
    binding.sendButton.performClick()
    var waits = 0
    // Up to 30 settles, each one second of looper clock, while the typing indicator shows; the
    // final settle lets the list take the reply.
    while (waits++ < 30 && binding.chatMessageLoading.visibility == View.VISIBLE) AppRunner.settle()
    AppRunner.settle()
}

/** The list's rows, top to bottom, laid out at full height so that each has its view. */
fun RecyclerView.rows(): List<View> {
    // An exact 1080-pixel width and an unbounded height lay out every row, so
    // findViewHolderForAdapterPosition finds a holder at each position.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, 1080, measuredHeight)
    return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

/** The texts of the chat's rows, top to bottom. */
fun ChatFragment.shownMessages(): List<String> = binding.recyclerViewChat.rows().map { row ->
    (row.findViewById<TextView>(R.id.message_tv) ?: row.findViewById(R.id.messageTv)).text.toString()
}
