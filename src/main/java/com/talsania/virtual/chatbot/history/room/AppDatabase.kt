package com.talsania.virtual.chatbot.history.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Bumping this version wipes table_history_chat, because the builder below uses destructive fallback
 * instead of migrations.
 */
@Database(entities = arrayOf(HistoryEntity::class), version = 3)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDao(): HistoryEntity.HistoryDao

    companion object {
        private const val DB_NAME = "history_database"

        /**
         * Volatile so a thread that skips the lock still sees an instance another thread assigned.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // Queries are allowed on the main thread because callers run DAO calls
                // synchronously.
                // Checked again under the lock, in case another thread built it meanwhile.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    DB_NAME
                ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
                INSTANCE = instance
                instance
            }
        }
    }

}
