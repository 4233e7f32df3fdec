/*
 * Checks the history screen by creating chats through the chat flow and reading them back. setUp
 * empties the stored chats, so each test starts from none. chatWith moves the character pager to a
 * page, starts a chat and sends one message. The test then moves between chat, list and paywall
 * through the toolbar icons.
 */
package com.talsania.virtual.chatbot.bb

import android.view.View
import android.widget.TextView
import com.talsania.virtual.chatbot.bb.AppRunner.tap
import com.talsania.virtual.chatbot.bb.fragment.ChatFragment
import com.talsania.virtual.chatbot.bb.fragment.GptHomeFragment
import com.talsania.virtual.chatbot.bb.fragment.HistoryFragment
import com.talsania.virtual.chatbot.history.room.HistoryRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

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

    /** From the home screen: picks the character on [page], starts a chat and sends [text]. */
    private fun GptActivity.chatWith(page: Int, text: String): ChatFragment {
        val home = shownFragment() as GptHomeFragment
        // Passing false switches the page at once, and settle lets the home screen take up the new
        // character.
        home.binding.aiFriendsPager.setCurrentItem(page, false)
        AppRunner.settle()
        return startChat().also { it.send(text) }
    }

    @Test
    fun twoChatsAreListedNewestFirstAndATappedOneReopensWithItsMessagesThenBackHandsTheToolbarToTheList() {
        val gpt = Robolectric.buildActivity(GptActivity::class.java).setup().get().also { AppRunner.settle() }
        val first = gpt.chatWith(0, "I like green tea")
        val firstName = first.requireArguments().getString(ChatFragment.ARG_AI_NAME)!!
        val firstMessages = first.shownMessages()
        // Back from the chat returns to the home screen, where the second chat is started.
        tap(gpt.findViewById(R.id.ic_back))
        val second = gpt.chatWith(1, "Tell me about my cat")
        val secondName = second.requireArguments().getString(ChatFragment.ARG_AI_NAME)!!
        tap(gpt.findViewById(R.id.ic_back))

        assertEquals(View.VISIBLE, gpt.findViewById<View>(R.id.ic_history).visibility)
        tap(gpt.findViewById(R.id.ic_history))
        val list = (gpt.shownFragment() as HistoryFragment).binding
        assertEquals(View.GONE, list.tvChatHistoryEmpty.visibility)
        // Newest first: the second chat's row comes before the first's, and each is titled with
        // chat_with_x.
        assertEquals(listOf(secondName, firstName).map { gpt.getString(R.string.chat_with_x, it) },
            list.chatHistoryRv.rows().map { it.findViewById<TextView>(R.id.aiNameTv).text.toString() })

        // Position 1 is the first chat, since the list is newest first.
        tap(list.chatHistoryRv.findViewHolderForAdapterPosition(1)!!.itemView)
        val reopened = gpt.shownFragment() as ChatFragment
        assertEquals(first.requireArguments().getInt(ChatFragment.ARG_CHAT_ID), reopened.requireArguments().getInt(ChatFragment.ARG_CHAT_ID))
        // Reopening loads the stored messages, so the rows match those shown when the first chat
        // ended.
        assertEquals(firstMessages, reopened.shownMessages())

        reopened.send("And coffee")
        // 4 rows: the 2 stored ones plus the new message and its reply, both shown and stored.
        assertEquals(4, reopened.shownMessages().size)
        assertEquals(4, history.getSelectedChat(reopened.requireArguments().getInt(ChatFragment.ARG_CHAT_ID)).size)

        // Back from a reopened chat returns to the list, not to home.
        tap(gpt.findViewById(R.id.ic_back))
        assertTrue(gpt.shownFragment() is HistoryFragment)
        // The Pro icon still answers on the list screen and opens the paywall.
        tap(gpt.findViewById(R.id.ic_pro))
        assertEquals(SubscriptionActivity::class.java.name, AppRunner.startedIntent()?.component?.className)
    }

    @Test
    fun withNoStoredChatTheEmptyTextShows() {
        val gpt = Robolectric.buildActivity(GptActivity::class.java).setup().get().also { AppRunner.settle() }
        tap(gpt.findViewById(R.id.ic_history))
        val list = (gpt.shownFragment() as HistoryFragment).binding
        // With no chat stored, the empty text shows and the list is hidden.
        assertEquals(View.VISIBLE, list.tvChatHistoryEmpty.visibility)
        assertEquals(View.GONE, list.chatHistoryRv.visibility)
    }
}
