/*
 * Maps the first row of a prepared Room query into a MyStat, decoding the user and stores columns
 * from text with the converter owned by MyStatDao_Impl. Both daoImpl and query must be assigned
 * before call runs, or the lateinit access throws. The query is kept across calls and only
 * released in finalize.
 */
package com.jalvera.arch.data.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.jalvera.model.account.myinfo.entity.MyStoreStat
import com.jalvera.model.account.myinfo.response.MyStat
import java.util.concurrent.Callable

/**
 * Reads the stored stat row, or null when the table is empty.
 */
class MyStatAsLiveDataCallable() : Callable<MyStat> {
  lateinit var daoImpl: MyStatDao_Impl

  lateinit var query: RoomSQLiteQuery

  override fun call(): MyStat? {
      var _tmpStaticIdForReplacement: Int
      var _tmpStores: List<MyStoreStat>
      // The cursor is opened on daoImpl's database with no cancellation signal. If the
      // staticIdForReplacement, user or stores column is missing, the index lookups below throw.
      val _cursor: Cursor = androidx.room.util.query(daoImpl.__db, query, false, null)
      try {
        val _cursorIndexOfStaticIdForReplacement: Int = getColumnIndexOrThrow(_cursor, "staticIdForReplacement")
        val _cursorIndexOfUser: Int = getColumnIndexOrThrow(_cursor, "user")
        val _cursorIndexOfStores: Int = getColumnIndexOrThrow(_cursor, "stores")
        val _result: MyStat?
        if (_cursor.moveToFirst()) {
          _tmpStaticIdForReplacement = _cursor.getInt(_cursorIndexOfStaticIdForReplacement)
          val _tmp = _cursor.getString(_cursorIndexOfUser)
          val _tmpUser = daoImpl.converter.jsonToUser(_tmp)
          val _tmp_1 = _cursor.getString(_cursorIndexOfStores)
          val _tmp_2 = daoImpl.converter.jsonToStatList(_tmp_1)
          // A stored stores value that decodes to null is rejected instead of building a MyStat
          // with no list.
          if (_tmp_2 == null) {
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.jalvera.model.account.myinfo.entity.MyStoreStat>', but it was NULL.")
          }
          _tmpStores = _tmp_2
          _result = MyStat(_tmpStaticIdForReplacement, _tmpUser, _tmpStores)
        } else {
          _result = null
        }
        return _result
      } finally {
        _cursor.close()
      }
  }

  fun finalize() {
    query.release()
  }
}
