package com.talsania.virtual.chatbot.bb

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsania.virtual.chatbot.bb.fragment.ChatFragment
import com.talsania.virtual.chatbot.bb.fragment.GptHomeFragment
import com.talsania.virtual.chatbot.bb.fragment.HistoryFragment
import com.talsania.virtual.chatbot.history.room.HistoryRepository
import org.greenrobot.rate.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The history screen of GptActivity over the chats the chat screen stores.
 */
@RunWith(AppTestRunner::class)
class HistoryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val history get() = HistoryRepository.getInstance(app)

    @Before
    fun setUp() {
        AppRunner.startServers()
        // The database outlives one test in this process: start from no stored chat, as a fresh install does.
        history.getAllHistoryChats().forEach { history.delete(it) }
    }

    private fun GptActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        AppRunner.settle()
    }

    /** From the home screen: picks the character on [page], starts a chat and sends [text]. */
    private fun GptActivity.chatWith(page: Int, text: String): ChatFragment {
        val home = shownFragment() as GptHomeFragment
        home.binding.aiFriendsPager.setCurrentItem(page, false)
        AppRunner.settle()
        home.binding.startChat.performClick()
        AppRunner.settle()
        (ShadowDialog.getLatestDialog() as RateDialog).dismiss()
        AppRunner.settle()
        return (shownFragment() as ChatFragment).also { it.send(text) }
    }

    private fun RecyclerView.rowTexts(id: Int): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1080, measuredHeight)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun twoChatsAreListedNewestFirstAndATappedOneReopensWithItsMessages() {
        val gpt = Robolectric.buildActivity(GptActivity::class.java).setup().get().also { AppRunner.settle() }
        val first = gpt.chatWith(0, "I like green tea")
        val firstName = first.requireArguments().getString(ChatFragment.ARG_AI_NAME)!!
        val firstMessages = first.shownMessages()
        gpt.tap(R.id.ic_back)
        val second = gpt.chatWith(1, "Tell me about my cat")
        val secondName = second.requireArguments().getString(ChatFragment.ARG_AI_NAME)!!
        gpt.tap(R.id.ic_back)

        assertEquals(View.VISIBLE, gpt.findViewById<View>(R.id.ic_history).visibility)
        gpt.tap(R.id.ic_history)
        val list = (gpt.shownFragment() as HistoryFragment).binding
        assertEquals(View.GONE, list.tvChatHistoryEmpty.visibility)
        assertEquals(listOf(secondName, firstName).map { gpt.getString(R.string.chat_with_x, it) },
            list.chatHistoryRv.rowTexts(R.id.aiNameTv))

        list.chatHistoryRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRunner.settle()
        val reopened = gpt.shownFragment() as ChatFragment
        assertEquals(first.requireArguments().getInt(ChatFragment.ARG_CHAT_ID), reopened.requireArguments().getInt(ChatFragment.ARG_CHAT_ID))
        assertEquals(firstMessages, reopened.shownMessages())

        reopened.send("And coffee")
        assertEquals(4, reopened.shownMessages().size)
        assertEquals(4, history.getSelectedChat(reopened.requireArguments().getInt(ChatFragment.ARG_CHAT_ID)).size)
    }

    @Test
    fun withNoStoredChatTheEmptyTextShows() {
        val gpt = Robolectric.buildActivity(GptActivity::class.java).setup().get().also { AppRunner.settle() }
        gpt.tap(R.id.ic_history)
        val list = (gpt.shownFragment() as HistoryFragment).binding
        assertEquals(View.VISIBLE, list.tvChatHistoryEmpty.visibility)
        assertEquals(View.GONE, list.chatHistoryRv.visibility)
    }
}
