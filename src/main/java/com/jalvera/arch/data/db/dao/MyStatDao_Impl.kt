/*
 * Runs MyStat storage against the myStat table through a RoomDatabase, turning the user and stores
 * fields to and from text with one MyStatRoomConverter. insert goes through the insertion adapter
 * inside its own transaction. count and getMyStat each acquire a pooled query, read through a
 * cursor, and release both in finally. getMyStat throws on an empty table, so count can be checked
 * first. __db and converter are public so MyStatAsLiveDataCallable can query the same database and
 * decode with the same converter.
 */
package com.jalvera.arch.data.db.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvera.model.account.myinfo.entity.MyStoreStat
import com.jalvera.model.account.myinfo.response.MyStat
import com.jalvera.model.account.myinfo.response.MyStatRoomConverter

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION"])
class MyStatDao_Impl(__db: RoomDatabase) : MyStatDao {
  val __db: RoomDatabase

  private val __insertionAdapterOfMyStat: EntityInsertionAdapter<MyStat>

  private val __updateAdapterOfMyStat: EntityDeletionOrUpdateAdapter<MyStat>

  /**
   * One converter instance serves both adapters' bind methods and the row decoding in getMyStat.
   */
  val converter: MyStatRoomConverter = MyStatRoomConverter()

  init {
    this.__db = __db
    this.__insertionAdapterOfMyStat = object : EntityInsertionAdapter<MyStat>(__db) {
      override fun createQuery(): String {
        // On a constraint conflict the existing row is replaced, so repeated inserts with the same
        // key leave one row rather than failing.
        return "INSERT OR REPLACE INTO `myStat` (`staticIdForReplacement`,`user`,`stores`) VALUES (?,?,?)"
      }

      override fun bind(stmt: SupportSQLiteStatement, value: MyStat) {
        // Parameters are bound by position in the statement's column order: id first, then user
        // text, then stores text.
        stmt.bindLong(1, value.staticIdForReplacement.toLong())
        val _tmp = converter.userToJson(value.user)
        stmt.bindString(2, _tmp)
        val _tmp_1 = converter.storeListToJson(value.stores)
        stmt.bindString(3, _tmp_1)
      }
    }
    this.__updateAdapterOfMyStat = object : EntityDeletionOrUpdateAdapter<MyStat>(__db) {
      override fun createQuery(): String {
        return "UPDATE OR REPLACE `myStat` SET `staticIdForReplacement` = ?,`user` = ?,`stores` = ? WHERE `staticIdForReplacement` = ?"
      }

      override fun bind(stmt: SupportSQLiteStatement, value: MyStat) {
        stmt.bindLong(1, value.staticIdForReplacement.toLong())
        val _tmp = converter.userToJson(value.user)
        stmt.bindString(2, _tmp)
        val _tmp_1 = converter.storeListToJson(value.stores)
        stmt.bindString(3, _tmp_1)
        // The fourth parameter repeats the id for the WHERE clause, so the row matched is the one
        // with the value's own id.
        stmt.bindLong(4, value.staticIdForReplacement.toLong())
      }
    }
  }

  override fun insert(myStat: MyStat) {
    // Room rejects calling this blocking path from inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfMyStat.insert(myStat)
      // Without this mark, endTransaction rolls the insert back. An exception from insert skips it
      // and so discards the write.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun count(): Int {
    val _sql = "SELECT COUNT(*) from myStat"
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Int
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        // COUNT(*) yields one row even on an empty table, so this 0 is only a fallback for a
        // cursor with no row.
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  override fun getMyStat(): MyStat {
    val _sql = "SELECT * FROM myStat"
    val _statement = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfStaticIdForReplacement = getColumnIndexOrThrow(_cursor, "staticIdForReplacement")
      val _cursorIndexOfUser = getColumnIndexOrThrow(_cursor, "user")
      val _cursorIndexOfStores = getColumnIndexOrThrow(_cursor, "stores")
      val _result: MyStat
      if (_cursor.moveToFirst()) {
        val _tmpStaticIdForReplacement = _cursor.getInt(_cursorIndexOfStaticIdForReplacement)
        val _tmp = _cursor.getString(_cursorIndexOfUser)
        val _tmpUser = converter.jsonToUser(_tmp)
        val _tmpStores: List<MyStoreStat>
        val _tmp_1 = _cursor.getString(_cursorIndexOfStores)
        val _tmp_2 = converter.jsonToStatList(_tmp_1)
        if (_tmp_2 == null) {
          throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.jalvera.model.account.myinfo.entity.MyStoreStat>', but it was NULL.")
        } else {
          _tmpStores = _tmp_2
        }
        _result = MyStat(_tmpStaticIdForReplacement, _tmpUser, _tmpStores)
      } else {
        // An empty table gives no MyStat to return under the non-null return type, so the read
        // fails here. Calling count first avoids it.
        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvera.model.account.myinfo.response.MyStat>.")
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> {
      return emptyList()
    }
  }
}
