package com.talsania.virtual.chatbot.history.room

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryRepositoryTest {
    private val repository = HistoryRepository.getInstance(RuntimeEnvironment.getApplication())

    private fun message(chatId: Int, text: String, isUser: Boolean, time: Long) =
        HistoryEntity(chatId, "Ava", "A friend", 7, text, isUser, time)

    @Before
    fun emptyTable() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables()

    @Test
    fun savesTwoChatsAndReadsOneChatAndTheNewest() {
        repository.insert(message(1, "hi", true, 1))
        repository.insert(message(1, "hello", false, 2))
        repository.insert(message(2, "new chat", true, 3))

        assertEquals(listOf("hi", "hello"), repository.getSelectedChat(1).map { it.chatMessage })
        assertEquals(2, repository.getHighestIdChat().chatId)
        assertEquals(3, repository.getAllHistoryChats().size)
    }

    @Test
    fun updateAndDeleteFindTheRowByItsKey() {
        repository.insert(message(5, "first", true, 1))
        repository.insert(message(5, "second", false, 2))
        val (first, second) = repository.getSelectedChat(5)

        repository.update(first.copy(chatMessage = "edited").also { it.position = first.position })
        repository.delete(second)

        assertEquals(listOf("edited"), repository.getSelectedChat(5).map { it.chatMessage })
    }
}
