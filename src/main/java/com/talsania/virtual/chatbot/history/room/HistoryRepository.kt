/*
 * Wraps the DAO of the shared database in a process-wide singleton; each method calls the matching
 * DAO method directly, blocking the calling thread until Room finishes.
 */
package com.talsania.virtual.chatbot.history.room

import android.app.Application

class HistoryRepository(application: Application) {
    private val historyDao = AppDatabase.getDatabase(application).historyDao()

    fun insert(historyEntity: HistoryEntity){
        historyDao.insert(historyEntity)
    }

    fun update(historyEntity: HistoryEntity){
        historyDao.update(historyEntity)
    }

    fun delete(historyEntity: HistoryEntity){
        historyDao.delete(historyEntity)
    }

    fun getAllHistoryChats():List<HistoryEntity>{
        return historyDao.getAllHistoryChats()
    }

    fun getHighestIdChat():HistoryEntity?{
        return historyDao.getHighestIdChat()
    }

    fun getSelectedChat(chatId:Int):List<HistoryEntity>{
        return historyDao.getSelectedChat(chatId)
    }


    companion object{
        @Volatile
        private var instance: HistoryRepository? = null
        /**
         * Synchronized, so the null check and the creation happen under one lock; only the first
         * caller's application is used, and later arguments are ignored.
         */
        @Synchronized
        fun getInstance(application: Application):HistoryRepository{
            if (instance == null) {
                instance = HistoryRepository(application)
            }
            return instance!!
        }
    }
}
