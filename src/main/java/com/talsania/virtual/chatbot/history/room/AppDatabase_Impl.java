package com.talsania.virtual.chatbot.history.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The implementation that Room's databaseBuilder loads for AppDatabase: it creates
 * table_history_chat, the table that ChatHistoryDaoImpl writes and reads, and hands that DAO out.
 */
public final class AppDatabase_Impl extends AppDatabase {
   private static final String TABLE = "table_history_chat";
   private volatile HistoryEntity.HistoryDao _historyDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(3) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `table_history_chat` (`chatId` INTEGER NOT NULL, `aiName` TEXT NOT NULL, `aiDetail` TEXT NOT NULL, `aiPhotoRes` INTEGER NOT NULL, `chatMessage` TEXT NOT NULL, `isUser` INTEGER NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `table_history_chat`");
         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            mDatabase = db;
            internalInitInvalidationTracker(db);
         }
      };
      SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, TABLE, TABLE);
      return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(callback).build());
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLE);
   }

   @Override
   public void clearAllTables() {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `table_history_chat`");
   }

   @Override
   public HistoryEntity.HistoryDao historyDao() {
      if (_historyDao == null) {
         synchronized (this) {
            if (_historyDao == null) {
               _historyDao = new ChatHistoryDaoImpl(this);
            }
         }
      }
      return _historyDao;
   }
}
