/*
 * Stores and reads HistoryEntity objects as rows of table_history_chat through Room. The
 * constructor builds three statement adapters against the given database, and insert, update and
 * delete each run one of them inside their own transaction. The three read methods run a SELECT
 * and find each column by name. They then build entities through the seven-argument constructor
 * followed by setId, and always close the cursor and release the statement afterwards. Every
 * public operation first asserts that no suspending transaction is active, and each runs
 * synchronously on the calling thread.
 */
package com.talsania.virtual.chatbot.history.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for table_history_chat. The entity's id field is stored in, and read back from, the id
 * column, and every lookup, update and delete here keys on it.
 */
public final class ChatHistoryDaoImpl implements HistoryEntity.HistoryDao {
   /**
    * The three adapters are created once in the constructor and reused by every call. Each one
    * compiles its SQL from its own createQuery.
    */
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistoryEntity;
   private final EntityInsertionAdapter __insertionAdapterOfHistoryEntity;
   private final RoomDatabase __db;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfHistoryEntity;

   public ChatHistoryDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            // The cast means any object that is not a HistoryEntity fails here with a
            // ClassCastException before anything is bound.
            this.bindInsert(statement, (HistoryEntity)entity);
         }

         @Override
         public String createQuery() {
            // nullif turns an id of 0 into NULL, so the database picks the id for entities that
            // have no id yet. Any other id is written as given, and
            // under OR ABORT a constraint conflict aborts the insert.
            return "INSERT OR ABORT INTO `table_history_chat` (`chatId`,`aiName`,`aiDetail`,`aiPhotoRes`,`chatMessage`,`isUser`,`time`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
         }

         public void bindInsert(SupportSQLiteStatement statement, HistoryEntity entity) {
            statement.bindLong(1, entity.getChatId());
            // Each nullable String field goes through bindNull when null, so a null aiName,
            // aiDetail or chatMessage is stored as SQL NULL instead of being passed to bindString.
            if (entity.getAiName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getAiName());
            }

            if (entity.getAiDetail() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getAiDetail());
            }

            statement.bindLong(4, entity.getAiPhotoRes());
            if (entity.getChatMessage() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getChatMessage());
            }

            // isUser is stored as 1 for true and 0 for false; the readers below treat any non-zero
            // value as true.
            statement.bindLong(6, entity.isUser() ? 1 : 0);
            statement.bindLong(7, entity.getTime());
            // The bind indexes must follow the column order in createQuery. Index 8 is the id
            // column, so id 0 becomes NULL there.
            statement.bindLong(8, entity.getId());
         }
      };
      this.__deletionAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            this.bindDelete(statement, (HistoryEntity)entity);
         }

         @Override
         public String createQuery() {
            return "DELETE FROM `table_history_chat` WHERE `id` = ?";
         }

         public void bindDelete(SupportSQLiteStatement statement, HistoryEntity entity) {
            // Only the id is compared, so the other fields of chat do not need to match the stored
            // row. An id that no row has deletes nothing.
            statement.bindLong(1, entity.getId());
         }
      };
      this.__updateAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            this.bindUpdate(statement, (HistoryEntity)entity);
         }

         @Override
         public String createQuery() {
            // Every column is rewritten, so the stored row ends up matching all fields of the
            // given entity, not only the changed ones.
            return "UPDATE OR ABORT `table_history_chat` SET `chatId` = ?,`aiName` = ?,`aiDetail` = ?,`aiPhotoRes` = ?,`chatMessage` = ?,`isUser` = ?,`time` = ?,`id` = ? WHERE `id` = ?";
         }

         public void bindUpdate(SupportSQLiteStatement statement, HistoryEntity entity) {
            statement.bindLong(1, entity.getChatId());
            if (entity.getAiName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getAiName());
            }

            if (entity.getAiDetail() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getAiDetail());
            }

            statement.bindLong(4, entity.getAiPhotoRes());
            if (entity.getChatMessage() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getChatMessage());
            }

            statement.bindLong(6, entity.isUser() ? 1 : 0);
            statement.bindLong(7, entity.getTime());
            // Index 8 rewrites id with the same value that index 9 uses to find the row, so an
            // update never changes a row's id. If the id does not match a stored id, nothing is
            // updated.
            statement.bindLong(8, entity.getId());
            statement.bindLong(9, entity.getId());
         }
      };
   }

   /**
    * No type converters are needed, because every column is written and read as a long, int or
    * String, with the boolean mapped to 0 or 1.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void delete(HistoryEntity chat) {
      // The check comes before beginTransaction, so a call from inside a suspending transaction
      // fails before any blocking transaction is opened.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfHistoryEntity.handle(chat);
         // setTransactionSuccessful is reached only if handle returns normally. If handle throws,
         // endTransaction in the finally block rolls the delete back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<HistoryEntity> getAllHistoryChats() {
      // With no ORDER BY, rows come back in whatever order SQLite returns them, so callers must
      // not rely on insertion order.
      String _sql = "SELECT * FROM table_history_chat";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // The false argument leaves the cursor uncopied and the null means no cancellation signal,
      // so the query cannot be cancelled midway.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         // Looking columns up by name keeps the reader independent of the table's column order. A
         // missing column makes getColumnIndexOrThrow throw before any row is read.
         int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
         int _cursorIndexOfAiName = CursorUtil.getColumnIndexOrThrow(_cursor, "aiName");
         int _cursorIndexOfAiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "aiDetail");
         int _cursorIndexOfAiPhotoRes = CursorUtil.getColumnIndexOrThrow(_cursor, "aiPhotoRes");
         int _cursorIndexOfChatMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessage");
         int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         // The list is sized to the row count, and an empty table yields an empty list, never
         // null.
         List<HistoryEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            String _tmpAiName;
            if (_cursor.isNull(_cursorIndexOfAiName)) {
               _tmpAiName = null;
            } else {
               _tmpAiName = _cursor.getString(_cursorIndexOfAiName);
            }

            String _tmpAiDetail;
            if (_cursor.isNull(_cursorIndexOfAiDetail)) {
               _tmpAiDetail = null;
            } else {
               _tmpAiDetail = _cursor.getString(_cursorIndexOfAiDetail);
            }

            int _tmpAiPhotoRes = _cursor.getInt(_cursorIndexOfAiPhotoRes);
            String _tmpChatMessage;
            if (_cursor.isNull(_cursorIndexOfChatMessage)) {
               _tmpChatMessage = null;
            } else {
               _tmpChatMessage = _cursor.getString(_cursorIndexOfChatMessage);
            }

            // Only 0 maps to false. For example, a stored 2 still reads back as true.
            boolean _tmpIsUser = false;
            if (_cursor.getInt(_cursorIndexOfIsUser) != 0) {
               _tmpIsUser = true;
            }

            long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            // The id is not a constructor argument, so it is copied in afterwards. Dropping that
            // step would leave the id unset, and a later update or delete would
            // then miss the row.
            HistoryEntity _item = new HistoryEntity(_tmpChatId, _tmpAiName, _tmpAiDetail, _tmpAiPhotoRes, _tmpChatMessage, _tmpIsUser, _tmpTime);
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

   }

   @Override
   public void update(HistoryEntity chat) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Like delete, the update commits only if handle returns normally. An OR ABORT conflict
         // throws, and the finally block then rolls the update back.
         this.__updateAdapterOfHistoryEntity.handle(chat);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns the row with the largest chatId, not the largest id. For example, with rows (id 7,
    * chatId 3) and (id 2, chatId 5), the row with id 2 is returned.
    */
   @Override
   public HistoryEntity getHighestIdChat() {
      // _result stays null when the table is empty, so callers must handle a null return.
      HistoryEntity _result = null;
      // LIMIT 1 keeps a single row. If several rows share the top chatId, which of them is
      // returned is not fixed by the query.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_history_chat ORDER BY chatId DESC LIMIT 1", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false,  null);

      try {
         int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
         int _cursorIndexOfAiName = CursorUtil.getColumnIndexOrThrow(_cursor, "aiName");
         int _cursorIndexOfAiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "aiDetail");
         int _cursorIndexOfAiPhotoRes = CursorUtil.getColumnIndexOrThrow(_cursor, "aiPhotoRes");
         int _cursorIndexOfChatMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessage");
         int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         // moveToFirst returns false on an empty result, which skips the mapping and leaves the
         // null result in place.
         if (_cursor.moveToFirst()) {
            int _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            String _tmpAiName;
            if (_cursor.isNull(_cursorIndexOfAiName)) {
               _tmpAiName = null;
            } else {
               _tmpAiName = _cursor.getString(_cursorIndexOfAiName);
            }

            String _tmpAiDetail;
            if (_cursor.isNull(_cursorIndexOfAiDetail)) {
               _tmpAiDetail = null;
            } else {
               _tmpAiDetail = _cursor.getString(_cursorIndexOfAiDetail);
            }

            int _tmpAiPhotoRes = _cursor.getInt(_cursorIndexOfAiPhotoRes);
            String _tmpChatMessage;
            if (_cursor.isNull(_cursorIndexOfChatMessage)) {
               _tmpChatMessage = null;
            } else {
               _tmpChatMessage = _cursor.getString(_cursorIndexOfChatMessage);
            }

            boolean _tmpIsUser = false;
            if (_cursor.getInt(_cursorIndexOfIsUser) != 0) {
               _tmpIsUser = true;
            }

            long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _result = new HistoryEntity(_tmpChatId, _tmpAiName, _tmpAiDetail, _tmpAiPhotoRes, _tmpChatMessage, _tmpIsUser, _tmpTime);
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            // As in the list readers, the id is set after construction so that the returned entity
            // can be passed to update or delete.
            _result.setId(_tmpId);
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

   }

   @Override
   public void insert(HistoryEntity chat) {
      // The transaction around a single insert lets an OR ABORT conflict roll back cleanly in the
      // finally block.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Nothing here writes the new id back into chat. A chat inserted with id 0 still
         // holds 0 afterwards, so update or delete must use a copy read back from the table.
         this.__insertionAdapterOfHistoryEntity.insert(chat);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Despite the parameter name, the value is compared with chatId, not id. For example,
    * getSelectedChat(4) returns every row whose chatId is 4, in unspecified order.
    */
   @Override
   public List<HistoryEntity> getSelectedChat(int idToSearch) {
      // In SQLite, == is the same as =, so this is a plain equality test on chatId.
      String _sql = "SELECT * FROM table_history_chat WHERE ? == chatId";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Placeholder 1 is the only parameter, matching the count of 1 passed to acquire.
      _statement.bindLong(1, idToSearch);

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false,  null);

      try {
         int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
         int _cursorIndexOfAiName = CursorUtil.getColumnIndexOrThrow(_cursor, "aiName");
         int _cursorIndexOfAiDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "aiDetail");
         int _cursorIndexOfAiPhotoRes = CursorUtil.getColumnIndexOrThrow(_cursor, "aiPhotoRes");
         int _cursorIndexOfChatMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chatMessage");
         int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
         int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         List<HistoryEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
            String _tmpAiName;
            if (_cursor.isNull(_cursorIndexOfAiName)) {
               _tmpAiName = null;
            } else {
               _tmpAiName = _cursor.getString(_cursorIndexOfAiName);
            }

            String _tmpAiDetail;
            if (_cursor.isNull(_cursorIndexOfAiDetail)) {
               _tmpAiDetail = null;
            } else {
               _tmpAiDetail = _cursor.getString(_cursorIndexOfAiDetail);
            }

            int _tmpAiPhotoRes = _cursor.getInt(_cursorIndexOfAiPhotoRes);
            String _tmpChatMessage;
            if (_cursor.isNull(_cursorIndexOfChatMessage)) {
               _tmpChatMessage = null;
            } else {
               _tmpChatMessage = _cursor.getString(_cursorIndexOfChatMessage);
            }

            boolean _tmpIsUser = false;
            if (_cursor.getInt(_cursorIndexOfIsUser) != 0) {
               _tmpIsUser = true;
            }

            long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            HistoryEntity _item = new HistoryEntity(_tmpChatId, _tmpAiName, _tmpAiDetail, _tmpAiPhotoRes, _tmpChatMessage, _tmpIsUser, _tmpTime);
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
         }

         // When no row has the requested chatId, the result is an empty list, never null.
         return _result;
      } finally {
         // The finally block runs on every path, including a throw from getColumnIndexOrThrow.
         // Once released, the acquired statement must not be used again.
         _cursor.close();
         _statement.release();
      }

   }

}
