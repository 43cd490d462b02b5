/*
 * Implements Sahi360Dao on a RoomDatabase: inserts go through a reusable INSERT OR REPLACE
 * adapter, and reads build a one-argument query and map cursor rows back into
 * QuickMenuServiceLocalDataModel. The quickLinks list is stored as a text column, converted both
 * ways by the QuickLinkListConverter registered with the database. The update adapter and
 * delete-all statement are internal so the standalone callables in this package can run them
 * through the same database and its transactions. Both DAO methods are suspend and hand their work
 * to CoroutinesRoom.execute.
 */
package com.jalvera.data.sahi360.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvera.data.sahi360.local.model.QuickLinkLocalDataModel
import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import com.jalvera.data.sahi360.local.typeconverter.QuickLinkListConverter
import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass"])
public class Sahi360Dao_Impl(
  __db: RoomDatabase,
) : Sahi360Dao {
  /**
   * Every statement, transaction and query of this DAO, and of the callables holding it, runs on
   * this database.
   */
  internal val __db: RoomDatabase

  private val __insertionAdapterOfQuickMenuServiceLocalDataModel:
      EntityInsertionAdapter<QuickMenuServiceLocalDataModel>

  internal val __updateAdapterOfQuickMenuServiceLocalDataModel:
      EntityDeletionOrUpdateAdapter<QuickMenuServiceLocalDataModel>

  internal val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Fetched on first use, not at construction; if no QuickLinkListConverter instance was
   * registered with the database, the first insert or read throws IllegalStateException.
   */
  private val __quickLinkListConverter: Lazy<QuickLinkListConverter> = lazy {
      __db.getTypeConverter<QuickLinkListConverter>(QuickLinkListConverter::class.java) ?:
      throw IllegalStateException("Required value was null.")
  }

  init {
    this.__db = __db
    this.__insertionAdapterOfQuickMenuServiceLocalDataModel = object :
        EntityInsertionAdapter<QuickMenuServiceLocalDataModel>(__db) {
      // Placeholders 1 to 4 follow this column order, so bind must use the same indexes; REPLACE
      // removes any row with the same group primary key before inserting.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `sahi360Service` (`group`,`quickLinks`,`bannerUrl`,`title`) VALUES (?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: QuickMenuServiceLocalDataModel) {
        // group is the non-null primary key; the other three columns may bind NULL.
        statement.bindString(1, entity.group)
        // A null converter result is stored as SQL NULL, not as text.
        val _tmpquickLinks: String? = __quickLinkListConverter.value.fromListToStringJson(entity.quickLinks)
        if (_tmpquickLinks == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpquickLinks)
        }
        if (entity.bannerUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.bannerUrl)
        }
        if (entity.title == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.title)
        }
      }
    }
    this.__updateAdapterOfQuickMenuServiceLocalDataModel = object :
        EntityDeletionOrUpdateAdapter<QuickMenuServiceLocalDataModel>(__db) {
      // Five placeholders: four for the SET list and the fifth for the WHERE on group.
      public override fun createQuery(): String = "UPDATE OR REPLACE `sahi360Service` SET `group` = ?,`quickLinks` = ?,`bannerUrl` = ?,`title` = ? WHERE `group` = ?"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: QuickMenuServiceLocalDataModel) {
        statement.bindString(1, entity.group)
        val _tmpquickLinks: String? = __quickLinkListConverter.value.fromListToStringJson(entity.quickLinks)
        if (_tmpquickLinks == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpquickLinks)
        }
        if (entity.bannerUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.bannerUrl)
        }
        if (entity.title == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.title)
        }
        // The model's own group fills the WHERE, so the update targets the row whose key equals
        // that group.
        statement.bindString(5, entity.group)
      }
    }
    // Compiled once and reused through acquire and release, as DeleteServiceListCallable does.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM sahi360Service"
    }
  }

  /**
   * The true flag asks Room for a transaction context, and the explicit begin and end make the
   * whole list commit or roll back together; when two items share a group, the later one is what
   * stays stored.
   */
  public override suspend fun insertServiceList(list: List<QuickMenuServiceLocalDataModel>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfQuickMenuServiceLocalDataModel.insert(list)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getServiceList(group: String?): List<QuickMenuServiceLocalDataModel> {
    val _sql: String = "SELECT * FROM sahi360Service WHERE `group`=?"
    // Acquired here and released in the callable's finally, so each call takes and returns one
    // pooled query object.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    if (group == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, group)
    }
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<QuickMenuServiceLocalDataModel>> {
      public override fun call(): List<QuickMenuServiceLocalDataModel> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfGroup: Int = getColumnIndexOrThrow(_cursor, "group")
          val _cursorIndexOfQuickLinks: Int = getColumnIndexOrThrow(_cursor, "quickLinks")
          val _cursorIndexOfBannerUrl: Int = getColumnIndexOrThrow(_cursor, "bannerUrl")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          // Presized from the cursor row count; an empty cursor yields an empty list.
          val _result: MutableList<QuickMenuServiceLocalDataModel> =
              ArrayList<QuickMenuServiceLocalDataModel>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: QuickMenuServiceLocalDataModel
            val _tmpGroup: String
            // Read without a null check because the group column is declared NOT NULL.
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup)
            val _tmpQuickLinks: List<QuickLinkLocalDataModel>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfQuickLinks)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuickLinks)
            }
            // A NULL column reaches the converter as null, and its result becomes quickLinks.
            _tmpQuickLinks = __quickLinkListConverter.value.fromStringJsonToList(_tmp)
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
            _item = QuickMenuServiceLocalDataModel(_tmpGroup,_tmpQuickLinks,_tmpBannerUrl,_tmpTitle)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Lists the converters this DAO needs; Sahi360Database_Impl reports it so Room can match
   * registered converter instances.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(QuickLinkListConverter::class.java)
  }
}
