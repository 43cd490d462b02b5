/*
 * Room implementation of LondonDao over the otobidTouchPoint table. The insert adapter is built
 * once in init and reused for every insert. Inserts run through Room's coroutine support inside a
 * transaction, while findTouchPoint queries synchronously on the caller's thread. The nullable
 * Boolean show is stored as an integer, and null fields bind as SQL NULL.
 */
package com.jalvera.data.london.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

public class LondonDao_Impl(
  __db: RoomDatabase,
) : LondonDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfOtobidTouchPointLocalDataModel:
      EntityInsertionAdapter<OtobidTouchPointLocalDataModel>

  init {
    this.__db = __db
    this.__insertionAdapterOfOtobidTouchPointLocalDataModel = object :
        EntityInsertionAdapter<OtobidTouchPointLocalDataModel>(__db) {
      // OR REPLACE removes any existing row that conflicts on a unique key before inserting,
      // matching the REPLACE strategy on the interface.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `otobidTouchPoint` (`language`,`show`,`text`,`buttonText`,`buttonUrl`) VALUES (?,?,?,?,?)"

      // Placeholders are 1-based and follow the INSERT's column order: language, show, text,
      // buttonText, buttonUrl.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: OtobidTouchPointLocalDataModel) {
        // language is bound without a null check, so the entity must carry a value.
        statement.bindString(1, entity.language)
        // Example: true binds 1, false binds 0, and null binds NULL.
        val _tmp: Int? = entity.show?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpText)
        }
        val _tmpButtonText: String? = entity.buttonText
        if (_tmpButtonText == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpButtonText)
        }
        val _tmpButtonUrl: String? = entity.buttonUrl
        if (_tmpButtonUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpButtonUrl)
        }
      }
    }
  }

  public override suspend fun insertTouchPoint(touchPoint: OtobidTouchPointLocalDataModel): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfOtobidTouchPointLocalDataModel.insert(touchPoint)
        // Without this mark, endTransaction rolls the insert back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun findTouchPoint(language: String): OtobidTouchPointLocalDataModel? {
    val _sql: String = "SELECT * FROM otobidTouchPoint WHERE language =?"
    // The statement comes from a shared pool, sized for one argument, and is released in finally.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, language)
    // Rejects this blocking query when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are looked up by name, so a missing column throws instead of reading the wrong
      // field.
      val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
      val _cursorIndexOfShow: Int = getColumnIndexOrThrow(_cursor, "show")
      val _cursorIndexOfText: Int = getColumnIndexOrThrow(_cursor, "text")
      val _cursorIndexOfButtonText: Int = getColumnIndexOrThrow(_cursor, "buttonText")
      val _cursorIndexOfButtonUrl: Int = getColumnIndexOrThrow(_cursor, "buttonUrl")
      val _result: OtobidTouchPointLocalDataModel?
      if (_cursor.moveToFirst()) {
        val _tmpLanguage: String
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
        val _tmpShow: Boolean?
        val _tmp: Int?
        if (_cursor.isNull(_cursorIndexOfShow)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShow)
        }
        // Any non-zero value reads as true: 0 gives false, 1 or 5 give true, and NULL stays null.
        _tmpShow = _tmp?.let { it != 0 }
        val _tmpText: String?
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText)
        }
        val _tmpButtonText: String?
        if (_cursor.isNull(_cursorIndexOfButtonText)) {
          _tmpButtonText = null
        } else {
          _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText)
        }
        val _tmpButtonUrl: String?
        if (_cursor.isNull(_cursorIndexOfButtonUrl)) {
          _tmpButtonUrl = null
        } else {
          _tmpButtonUrl = _cursor.getString(_cursorIndexOfButtonUrl)
        }
        _result =
            OtobidTouchPointLocalDataModel(_tmpLanguage,_tmpShow,_tmpText,_tmpButtonText,_tmpButtonUrl)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Runs on every exit, including exceptions while reading.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
