/*
 * Implements LoggerDao over a RoomDatabase by binding SQL arguments directly and turning each
 * cursor row back into a LogEntity. Writes use a reusable insertion adapter or a shared delete
 * statement, and each write runs inside a database transaction. Reads either build a Flow that
 * runs the query again whenever the LogEntity table is invalidated, or suspend for one run through
 * CoroutinesRoom.execute. Stack traces are stored as text through a StackTraceElementConverter
 * that is fetched lazily from the database. LogTypes values are stored as their enum names through
 * a pair of private mapping functions.
 */
package com.jalvera.common.logger.data.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.model.LogEntity
import com.jalvera.common.logger.data.model.LogTypes
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LoggerDao_Impl(
  __db: RoomDatabase,
) : LoggerDao {
  /**
   * This database handle is used by every query, the insertion adapter and the delete statement;
   * init sets it from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * It is reused for every insert, keeps one INSERT OR REPLACE statement compiled, and binds each
   * entity through bind below.
   */
  private val __insertionAdapterOfLogEntity: EntityInsertionAdapter<LogEntity>

  /**
   * The converter is looked up on first use from the database's registered type converters;
   * checkNotNull throws IllegalStateException if no instance of that class is registered.
   */
  private val __stackTraceElementConverter: Lazy<StackTraceElementConverter> =
      lazy { checkNotNull(__db.getTypeConverter(StackTraceElementConverter::class.java)) }

  /**
   * This compiled DELETE is shared; deleteAll acquires it and must release it after use so that
   * later calls can reuse it.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfLogEntity = object : EntityInsertionAdapter<LogEntity>(__db) {
      // Placeholders 1 to 5 match the indexes used in bind: id, message, stackTrace, date,
      // logType.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `LogEntity` (`id`,`message`,`stackTrace`,`date`,`logType`) VALUES (?,?,?,?,?)"

      // Each nullable field is bound as SQL NULL when it is null; id is non-null and is always
      // bound as a string.
      protected override fun bind(statement: SupportSQLiteStatement, entity: LogEntity) {
        statement.bindString(1, entity.id)
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpMessage)
        }
        val _tmp: List<StackTraceElement> = entity.stackTrace
        // The converter serializes the stack trace list to text, and a null result is bound as
        // NULL.
        val _tmp_1: String? = __stackTraceElementConverter.value.serializeStackTrace(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp_1)
        }
        val _tmpDate: Long? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpDate)
        }
        val _tmpLogType: LogTypes? = entity.logType
        if (_tmpLogType == null) {
          statement.bindNull(5)
        } else {
          // The enum name is stored, so LogTypes.ADJUST is written as "ADJUST" and
          // __LogTypes_stringToEnum can map it back when reading.
          statement.bindString(5, __LogTypes_enumToString(_tmpLogType))
        }
      }
    }
    // The delete-all statement is compiled once and reused; its SQL matches the @Query on
    // LoggerDao.deleteAll.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from LogEntity"
        return _query
      }
    }
  }

  /**
   * The type name is bound into a pooled query, and the method returns a Flow that emits the full
   * list of matching rows again after each invalidation of LogEntity.
   */
  public override fun getLogsByType(logType: LogTypes): Flow<List<LogEntity>> {
    val _sql: String = "select * from LogEntity where logType = ?"
    // The pooled query has one argument slot and is released in finalize rather than after each
    // run, because the Flow runs this same bound statement again on every invalidation.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    val _tmp: String = __LogTypes_enumToString(logType)
    _statement.bindString(_argIndex, _tmp)
    // false means the read does not run in a transaction; the table name array tells the
    // invalidation tracker which writes trigger another run.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("LogEntity"), object : Callable<List<LogEntity>> {
      public override fun call(): List<LogEntity> {
        // The cursor is closed in finally, so it is closed even when column lookup or row mapping
        // throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once per run; a missing column throws
          // IllegalArgumentException.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
          val _cursorIndexOfStackTrace: Int = getColumnIndexOrThrow(_cursor, "stackTrace")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLogType: Int = getColumnIndexOrThrow(_cursor, "logType")
          // The list is sized to the row count, so an empty table emits an empty list rather than
          // null.
          val _result: MutableList<LogEntity> = ArrayList<LogEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: LogEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpMessage: String?
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
            }
            val _tmpStackTrace: List<StackTraceElement>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfStackTrace)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStackTrace)
            }
            // The converter is called even when the column is NULL, so deserializeStackTrace
            // decides what a null text becomes; LogEntity needs a non-null list.
            _tmpStackTrace = __stackTraceElementConverter.value.deserializeStackTrace(_tmp)
            val _tmpDate: Long?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate)
            }
            val _tmpLogType: LogTypes?
            if (_cursor.isNull(_cursorIndexOfLogType)) {
              _tmpLogType = null
            } else {
              // Any stored text other than the five enum names makes __LogTypes_stringToEnum
              // throw, and that run fails.
              _tmpLogType = __LogTypes_stringToEnum(_cursor.getString(_cursorIndexOfLogType))
            }
            _item = LogEntity(_tmpId,_tmpMessage,_tmpStackTrace,_tmpDate,_tmpLogType)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The pooled query goes back only when this Callable is finalized, since the Flow may call
      // call() many times before then.
      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * This runs through CoroutinesRoom.execute as a write (true). It acquires the shared statement,
   * executes it inside an explicit transaction, and releases it in the outer finally so it goes
   * back to the pool even if the transaction fails.
   */
  public override suspend fun deleteAll(): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            // Without this mark, endTransaction rolls the delete back.
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    })
  }

  /**
   * The query runs once with a cancellation signal, so cancelling the coroutine can stop it; the
   * result is the row with that id, or null if there is none.
   */
  public override suspend fun getLogById(id: String): LogEntity? {
    val _sql: String = "select * from LogEntity where id =?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LogEntity?> {
      public override fun call(): LogEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
          val _cursorIndexOfStackTrace: Int = getColumnIndexOrThrow(_cursor, "stackTrace")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLogType: Int = getColumnIndexOrThrow(_cursor, "logType")
          val _result: LogEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpMessage: String?
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
            }
            val _tmpStackTrace: List<StackTraceElement>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfStackTrace)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStackTrace)
            }
            _tmpStackTrace = __stackTraceElementConverter.value.deserializeStackTrace(_tmp)
            val _tmpDate: Long?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate)
            }
            val _tmpLogType: LogTypes?
            if (_cursor.isNull(_cursorIndexOfLogType)) {
              _tmpLogType = null
            } else {
              _tmpLogType = __LogTypes_stringToEnum(_cursor.getString(_cursorIndexOfLogType))
            }
            _result = LogEntity(_tmpId,_tmpMessage,_tmpStackTrace,_tmpDate,_tmpLogType)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // This query runs only once, so its pooled statement is released right after that run,
          // unlike the Flow queries.
          _statement.release()
        }
      }
    })
  }

  /**
   * insert is a blocking call. Room's assert throws IllegalStateException if it is called on a
   * coroutine context inherited from a suspending transaction. All entities are then inserted in
   * one transaction, so a failure partway rolls all of them back. Because of REPLACE, inserting
   * entities A and B that share an id leaves only B stored.
   */
  public override fun insert(vararg localeLog: LogEntity): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfLogEntity.insert(localeLog)
      // The transaction must be marked successful before endTransaction, or every row inserted in
      // this call is discarded.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * It maps rows the same way as getLogsByType, but the pooled query has zero argument slots and
   * each invalidation emits every row.
   */
  public override fun getAllLogs(): Flow<List<LogEntity>> {
    val _sql: String = "select * from LogEntity"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("LogEntity"), object : Callable<List<LogEntity>> {
      public override fun call(): List<LogEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_cursor, "message")
          val _cursorIndexOfStackTrace: Int = getColumnIndexOrThrow(_cursor, "stackTrace")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfLogType: Int = getColumnIndexOrThrow(_cursor, "logType")
          val _result: MutableList<LogEntity> = ArrayList<LogEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: LogEntity
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpMessage: String?
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage)
            }
            val _tmpStackTrace: List<StackTraceElement>
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfStackTrace)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStackTrace)
            }
            _tmpStackTrace = __stackTraceElementConverter.value.deserializeStackTrace(_tmp)
            val _tmpDate: Long?
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate)
            }
            val _tmpLogType: LogTypes?
            if (_cursor.isNull(_cursorIndexOfLogType)) {
              _tmpLogType = null
            } else {
              _tmpLogType = __LogTypes_stringToEnum(_cursor.getString(_cursorIndexOfLogType))
            }
            _item = LogEntity(_tmpId,_tmpMessage,_tmpStackTrace,_tmpDate,_tmpLogType)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      public fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Each constant maps to its exact name; this function and __LogTypes_stringToEnum must stay in
   * step, or stored rows no longer read back.
   */
  private fun __LogTypes_enumToString(_value: LogTypes): String {
    when (_value) {
      LogTypes.GOOGLE_ANALYTIC -> return "GOOGLE_ANALYTIC"
      LogTypes.FIREBASE_ANALYTIC -> return "FIREBASE_ANALYTIC"
      LogTypes.HUAWEI_ANALYTIC -> return "HUAWEI_ANALYTIC"
      LogTypes.ADJUST -> return "ADJUST"
      LogTypes.NO_TYPE -> return "NO_TYPE"
    }
  }

  /**
   * This is the inverse of __LogTypes_enumToString; matching is exact and case-sensitive, so
   * "adjust" throws IllegalArgumentException.
   */
  private fun __LogTypes_stringToEnum(_value: String): LogTypes {
    when (_value) {
      "GOOGLE_ANALYTIC" -> return LogTypes.GOOGLE_ANALYTIC
      "FIREBASE_ANALYTIC" -> return LogTypes.FIREBASE_ANALYTIC
      "HUAWEI_ANALYTIC" -> return LogTypes.HUAWEI_ANALYTIC
      "ADJUST" -> return LogTypes.ADJUST
      "NO_TYPE" -> return LogTypes.NO_TYPE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: "
          + _value)
    }
  }

  /**
   * LoggerDatabase_Impl reports this list under LoggerDao so the database can check that each
   * converter the DAO needs is supplied.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = listOf(StackTraceElementConverter::class.java)
  }
}
