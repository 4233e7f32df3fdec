/*
 * Defines one stored chat message as a Room row plus the DAO over such rows; messages sharing a
 * chatId form one conversation.
 */
package com.talsania.virtual.chatbot.history.room

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

@Entity(tableName = "table_history_chat")
    data class HistoryEntity(
    val chatId:Int,
    val aiName:String,
    val aiDetail:String,
    val aiPhotoRes:Int,
    val chatMessage:String,
    val isUser:Boolean,
    val time:Long
    ) {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; left at
     * 0, it lets Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

        @Dao
        interface HistoryDao {
            @Insert
            fun insert(historyEntity: HistoryEntity)

            /**
             * Update and delete match the row by id, so the entity passed must carry the id it was
             * read with.
             */
            @Update
            fun update(historyEntity: HistoryEntity)

            @Delete
            fun delete(historyEntity: HistoryEntity)

            @Query("SELECT * FROM history_table")
            fun getAllHistoryChats():List<HistoryEntity>

            @Query("SELECT * FROM history_table WHERE chatId == :chatId")
            fun getSelectedChat(chatId:Int):List<HistoryEntity>

            @Query("SELECT * FROM history_table WHERE chatId = (SELECT MAX(chatId) FROM history_table)")
            fun getHighestIdChat():HistoryEntity?
        }
    }
