/*
 * Stores QuickMenuServiceResource rows in the menu360Service table and exposes the row for a group
 * as LiveData. insert binds each field, writing SQL NULL for missing quickLinks text, bannerUrl or
 * title, and runs in its own transaction. getResourceByGroup binds its query once and hands Room a
 * Callable. Room reruns that Callable whenever menu360Service changes, so observers see inserts
 * for the group without asking again.
 */
package com.jalvera.arch.data.db.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvera.arch.data.db.entity.QuickMenuRoomConverters
import com.jalvera.arch.data.db.entity.QuickMenuServiceResource
import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION"])
class QuickMenuServiceResourceDao_Impl(__db: RoomDatabase) : QuickMenuServiceResourceDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfQuickMenuServiceResource: EntityInsertionAdapter<QuickMenuServiceResource>

  private val __quickMenuRoomConverters: QuickMenuRoomConverters = QuickMenuRoomConverters()

  init {
    this.__db = __db
    this.__insertionAdapterOfQuickMenuServiceResource = object : EntityInsertionAdapter<QuickMenuServiceResource>(__db) {
      override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `menu360Service` (`group`,`quickLinks`,`bannerUrl`,`title`) VALUES (?,?,?,?)"
      }

      override fun bind(stmt: SupportSQLiteStatement, value: QuickMenuServiceResource) {
        stmt.bindString(1, value.group)
        val _tmp_1 = value.quickLinks
        // quickLinks are stored as converter text, and a null result becomes SQL NULL instead of a
        // string.
        val _tmp = __quickMenuRoomConverters.toJson2(_tmp_1)
        if (_tmp == null) {
          stmt.bindNull(2)
        } else {
          stmt.bindString(2, _tmp)
        }
        val _tmpBannerUrl = value.bannerUrl
        if (_tmpBannerUrl == null) {
          stmt.bindNull(3)
        } else {
          stmt.bindString(3, _tmpBannerUrl)
        }
        val _tmpTitle = value.title
        if (_tmpTitle == null) {
          stmt.bindNull(4)
        } else {
          stmt.bindString(4, _tmpTitle)
        }
      }
    }
  }

  override fun insert(item: QuickMenuServiceResource) {
    __db.assertNotSuspendingTransaction()
    // The insert is committed only if setTransactionSuccessful runs. An exception in the adapter
    // leaves it to be rolled back by endTransaction.
    __db.beginTransaction()
    try {
      __insertionAdapterOfQuickMenuServiceResource.insert(item)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun getResourceByGroup(groupName: String): LiveData<QuickMenuServiceResource?> {
    val _sql = "Select * from menu360Service where `group`=?"
    // The statement is acquired with one argument slot and bound here once. Every rerun of the
    // Callable reuses this bound statement.
    val _statement = RoomSQLiteQuery.acquire(_sql, 1)
    val _argIndex = 1
    _statement.bindString(_argIndex, groupName)
    // The second argument tells Room the query needs no transaction. The table list is what the
    // invalidation tracker watches to decide when to rerun call.
    return __db.invalidationTracker.createLiveData(arrayOf("menu360Service"), false, object : Callable<QuickMenuServiceResource?> {
      fun finalize() {
        // The statement lives as long as the Callable because each LiveData refresh queries with
        // it again, so it is released only here.
        _statement.release()
      }

      override fun call(): QuickMenuServiceResource? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfGroup = getColumnIndexOrThrow(_cursor, "group")
          val _cursorIndexOfQuickLinks = getColumnIndexOrThrow(_cursor, "quickLinks")
          val _cursorIndexOfBannerUrl = getColumnIndexOrThrow(_cursor, "bannerUrl")
          val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
          // Only the first matching row is read. When no row exists for the group, the LiveData
          // holds null.
          val _result: QuickMenuServiceResource?
          if (_cursor.moveToFirst()) {
            val _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfQuickLinks)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuickLinks)
            }
            // fromJson is only called for non-null text, so a NULL column yields null quickLinks
            // rather than being decoded.
            val _tmpQuickLinks = if (_tmp == null) null else __quickMenuRoomConverters.fromJson(_tmp)
            val _tmpBannerUrl: String?
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _tmpBannerUrl = null
            } else {
              _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl)
            }
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            _result = QuickMenuServiceResource(_tmpGroup, _tmpQuickLinks, _tmpBannerUrl, _tmpTitle)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  companion object {
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> {
      return emptyList()
    }
  }
}
