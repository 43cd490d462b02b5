package com.jalvera.data.sahi360.local

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * Runs [query] and returns the integer in the first column of the first row, or 0 when
 * there is no row.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
/**
 * Both impl and query must be set before call; query is released after one run, so each instance
 * runs once.
 */
internal class MenuSizeCallable : Callable<Int> {
  public lateinit var impl: Sahi360Dao_Impl

  public lateinit var query: RoomSQLiteQuery

  public override fun call(): Int {
    val _cursor: Cursor = androidx.room.util.query(impl.__db, query, false, null)
    try {
      val _result: Int
      if (_cursor.moveToFirst()) {
        val _tmp: Int
        _tmp = _cursor.getInt(0)
        _result = _tmp
      } else {
        // An empty result counts as 0, not as an error.
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      query.release()
    }
  }
}
