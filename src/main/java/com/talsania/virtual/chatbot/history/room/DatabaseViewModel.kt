/*
 * Exposes the chat history store to the UI by forwarding each call to the shared
 * HistoryRepository. Writes are launched in viewModelScope, whose Main dispatcher still runs the
 * blocking DAO call on the main thread; reads return their result directly to the caller.
 */
package com.talsania.virtual.chatbot.history.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DatabaseViewModel(application: Application) : AndroidViewModel(application){
    private val repository = HistoryRepository.getInstance(application)

    fun insert(historyEntity: HistoryEntity){
        viewModelScope.launch {
            repository.insert(historyEntity)
        }
    }

    fun update(historyEntity: HistoryEntity){
        viewModelScope.launch {
            repository.update(historyEntity)
        }
    }

    fun delete(historyEntity: HistoryEntity){
        viewModelScope.launch {
            repository.delete(historyEntity)
        }
    }

    /**
     * Runs the query synchronously on the calling thread, which the database permits on the main
     * thread.
     */
    fun getAllHistoryChats():List<HistoryEntity>{
        return repository.getAllHistoryChats()
    }

    /**
     * Every message of the newest chat matches, but only the first returned row comes back; null
     * when no chat is stored.
     */
    fun getHighestIdChat():HistoryEntity?{
        return repository.getHighestIdChat()
    }

    fun getSelectedChat(chatId:Int):List<HistoryEntity>{
        return repository.getSelectedChat(chatId)
    }

}
