/*
 * Fetches all dialogs once, when the ViewModel is created, and exposes them as read-only LiveData;
 * the fetch runs on the IO dispatcher and the result is set back on the main thread.
 */
package com.talsania.virtual.chatbot.bb.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsania.virtual.chatbot.bb.api.DialogsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestionsViewModel : ViewModel() {

    private val _allDialogs = MutableLiveData<List<ChatModel>?>()
    val allDialogs: LiveData<List<ChatModel>?> = _allDialogs

    init {
        viewModelScope.launch {
            // A null fetch result is stored as is, so observers must handle null.
            _allDialogs.value = getAllDialogs()
        }
    }

    private suspend fun getAllDialogs(): List<ChatModel>? {
        return withContext(Dispatchers.IO) {
            DialogsApi.fetchDialogs()
        }
    }
}
