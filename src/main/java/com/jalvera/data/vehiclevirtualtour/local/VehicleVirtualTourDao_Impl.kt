/*
 * Stores vehicle virtual tours and their image captures in SQLite through Room, and reads them
 * back as tours paired with their capture lists. Each suspend method hands its work to
 * CoroutinesRoom.execute and runs inside a database transaction. Writes use insertion adapters or
 * reusable shared statements, all built once in init. The three tour queries follow one pattern:
 * read the tour rows, collect each row's `id` into a map, fill that map with one batched capture
 * query, then rewind the cursor and build the results. A capture belongs to a tour when its
 * `parentId` equals the tour's `id` column, not its `vehicleVirtualTourId`.
 */
package com.jalvera.data.vehiclevirtualtour.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvera.data.vehiclevirtualtour.local.model.CaptureState
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourCaptureDataModel
import com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel
import java.util.concurrent.Callable

/**
 * Implements VehicleVirtualTourDao on the given RoomDatabase; every adapter, statement and
 * transaction below uses this one `__db`.
 */
@Suppress("UNCHECKED_CAST")
public class VehicleVirtualTourDao_Impl(
  private val `__db`: RoomDatabase
) : VehicleVirtualTourDao {
  /**
   * Writes single tour rows; its fourth column, `roomState`, holds the CaptureState constant name.
   */
  private val __insertionAdapterOfVehicleVirtualTourDataModel: EntityInsertionAdapter<VehicleVirtualTourDataModel>

  /**
   * Writes capture rows; the bind indexes in its bind method must follow the ten columns listed in
   * its INSERT text.
   */
  private val __insertionAdapterOfVehicleCaptureDataModel: EntityInsertionAdapter<VehicleCaptureDataModel>

  /**
   * Shared DELETE by capture `id`; acquire() hands out the compiled statement and release() in a
   * finally lets the next call reuse it.
   */
  private val __preparedStmtOfDeleteVehicleCapture: SharedSQLiteStatement

  private val __preparedStmtOfDeleteCapture: SharedSQLiteStatement

  /**
   * Removes all tour rows whose vehicleVirtualTourId matches; it touches only the
   * vehicleVirtualTour table.
   */
  private val __preparedStmtOfDeleteTourByTourId: SharedSQLiteStatement

  /**
   * Sets `roomState` on all tour rows sharing the given vehicleVirtualTourId.
   */
  private val __preparedStmtOfUpdateTourState: SharedSQLiteStatement

  /**
   * Sets the `isUpload` flag of one capture row, found by its `id`.
   */
  private val __preparedStmtOfUpdateCaptureUpload: SharedSQLiteStatement

  /**
   * Every field is assigned here once per DAO instance; the statements are not compiled until they
   * are first acquired.
   */
  init {
    this.__insertionAdapterOfVehicleVirtualTourDataModel = object : EntityInsertionAdapter<VehicleVirtualTourDataModel>(__db) {
      // With INSERT OR ABORT, a constraint clash throws; the surrounding transaction is then not
      // marked successful, so it rolls back.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `vehicleVirtualTour` (`id`,`vehicleVirtualTourId`,`captureId`,`roomState`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, value: VehicleVirtualTourDataModel) {
        statement.bindString(1, value.id)
        statement.bindLong(2, value.vehicleVirtualTourId)
        statement.bindString(3, value.captureId)
        // The enum is stored as its constant name, so UPLOAD_ERROR becomes the text
        // "UPLOAD_ERROR".
        val _tmp: String = __CaptureState_enumToString(value.captureState)
        statement.bindString(4, _tmp)
      }
    }
    this.__insertionAdapterOfVehicleCaptureDataModel = object : EntityInsertionAdapter<VehicleCaptureDataModel>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `vehicleCapture` (`id`,`parentId`,`imagePath`,`name`,`order`,`isUltraWide`,`sensorX`,`sensorY`,`sensorZ`,`isUpload`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, value: VehicleCaptureDataModel) {
        statement.bindString(1, value.id)
        statement.bindString(2, value.parentId)
        statement.bindString(3, value.imagePath)
        statement.bindString(4, value.name)
        statement.bindLong(5, value.order.toLong())
        // Booleans are stored as 1 or 0; the reader in the relation fetch treats any non-zero
        // value as true.
        val _tmp: Int = if (value.isUltraWide) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        // A null sensor value is stored as SQL NULL rather than 0, so readers can tell a missing
        // reading from a zero reading. Non-null Floats are widened to Double for binding and read
        // back with getFloat.
        if (value.sensorX == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, value.sensorX.toDouble())
        }
        if (value.sensorY == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, value.sensorY.toDouble())
        }
        if (value.sensorZ == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, value.sensorZ.toDouble())
        }
        // Same 1/0 encoding as isUltraWide.
        val _tmp_1: Int = if (value.isUpload) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
      }
    }
    this.__preparedStmtOfDeleteVehicleCapture = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM vehicleCapture where id = ?"
    }
    this.__preparedStmtOfDeleteCapture = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM vehicleCapture where id = ?"
    }
    this.__preparedStmtOfDeleteTourByTourId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM vehicleVirtualTour where vehicleVirtualTourId = ?"
    }
    this.__preparedStmtOfUpdateTourState = object : SharedSQLiteStatement(__db) {
      // Parameter 1 is the state name and parameter 2 the tour id, matching the bind order in
      // updateTourState.
      public override fun createQuery(): String = "UPDATE vehicleVirtualTour SET roomState=? WHERE  vehicleVirtualTourId =?"
    }
    this.__preparedStmtOfUpdateCaptureUpload = object : SharedSQLiteStatement(__db) {
      // Parameter 1 is the 1/0 upload flag and parameter 2 the capture id, matching
      // updateCaptureUpload.
      public override fun createQuery(): String = "UPDATE vehicleCapture SET isUpload=? WHERE  id=?"
    }
  }

  /**
   * Passing true as the second argument makes CoroutinesRoom run the callable as transaction work.
   * Deleting an id that has no row changes nothing and returns normally.
   */
  public override suspend fun deleteVehicleCapture(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteVehicleCapture.acquire()
      var _argIndex: Int = 1
      // The argument is bound before the transaction begins; the outer finally still returns the
      // statement to the shared slot if the delete throws.
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          // Only a successful mark lets endTransaction commit; an exception skips this line, so
          // endTransaction rolls the change back.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteVehicleCapture.release(_stmt)
      }
    }
  })

  /**
   * Inserts all captures in one transaction and returns their rowids in list order, so three
   * captures give a three-element LongArray. If the second insert clashes, the first is rolled
   * back and the call throws. An empty list returns an empty array.
   */
  public override suspend fun insertCaptures(dataModels: List<VehicleCaptureDataModel>): LongArray =
      CoroutinesRoom.execute(__db, true, object : Callable<LongArray> {
    public override fun call(): LongArray {
      __db.beginTransaction()
      try {
        val _result: LongArray = __insertionAdapterOfVehicleCaptureDataModel.insertAndReturnIdsArray(dataModels)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the first tour row the cursor yields for this vehicleVirtualTourId, together with its
   * captures, or null when no row matches. Cancelling the coroutine triggers the cancellation
   * signal, which can stop the running query. The tour read and the capture read share one
   * transaction, so both see the same database state.
   */
  public override suspend fun getTourWithCaptures(vehicleVirtualTourId: Long):
      VehicleVirtualTourCaptureDataModel? {
    val _sql: String = "SELECT * FROM vehicleVirtualTour where vehicleVirtualTourId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The query is bound outside the callable and released in the inner finally, after its cursor
    // closes.
    _statement.bindLong(_argIndex, vehicleVirtualTourId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<VehicleVirtualTourCaptureDataModel?> {
      public override fun call(): VehicleVirtualTourCaptureDataModel? {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfVehicleVirtualTourId: Int =
                getColumnIndexOrThrow(_cursor, "vehicleVirtualTourId")
            val _cursorIndexOfCaptureId: Int = getColumnIndexOrThrow(_cursor,
                "captureId")
            val _cursorIndexOfCaptureState: Int = getColumnIndexOrThrow(_cursor,
                "roomState")
            // Keys are tour row `id` strings; each value is the list the relation fetch fills. If
            // an id repeats, the containsKey check keeps the first list, so both rows share it.
            val _collectionCaptures: ArrayMap<String, ArrayList<VehicleCaptureDataModel>> = ArrayMap()
            while (_cursor.moveToNext()) {
              val _key: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionCaptures.containsKey(_key)) {
                _collectionCaptures.put(_key, ArrayList())
              }
            }
            // The key pass left the cursor past the last row, so it is rewound before the rows are
            // read again.
            _cursor.moveToPosition(-1)
            // Runs one capture query for every collected key before any result object is built.
            __fetchRelationshipvehicleCaptureAscomJalveraDataVehiclevirtualtourLocalModelVehicleCaptureDataModel(_collectionCaptures)
            val _result: VehicleVirtualTourCaptureDataModel?
            if (_cursor.moveToFirst()) {
              val _tmpVehicleVirtualTour: VehicleVirtualTourDataModel
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpVehicleVirtualTourId: Long
              _tmpVehicleVirtualTourId = _cursor.getLong(_cursorIndexOfVehicleVirtualTourId)
              val _tmpCaptureId: String
              _tmpCaptureId = _cursor.getString(_cursorIndexOfCaptureId)
              val _tmpCaptureState: CaptureState
              val _tmp: String
              _tmp = _cursor.getString(_cursorIndexOfCaptureState)
              _tmpCaptureState = __CaptureState_stringToEnum(_tmp)
              _tmpVehicleVirtualTour = VehicleVirtualTourDataModel(_tmpId,_tmpVehicleVirtualTourId,_tmpCaptureId,_tmpCaptureState)
              val _tmpCapturesCollection: ArrayList<VehicleCaptureDataModel>
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              // getValue cannot miss here, because the key pass put every cursor `id` into the
              // map. A tour with no captures gets an empty list.
              _tmpCapturesCollection = _collectionCaptures.getValue(_tmpKey)
              _result = VehicleVirtualTourCaptureDataModel(_tmpVehicleVirtualTour,_tmpCapturesCollection)
            } else {
              _result = null
            }
            // Even a read marks success, so endTransaction closes the transaction normally instead
            // of rolling back.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns every tour whose `roomState` equals the state's name, each paired with its captures,
   * or an empty list when none match. For example, UPLOADED_STARTED binds the text
   * "UPLOADED_STARTED".
   */
  public override suspend fun getToursByState(state: CaptureState):
      List<VehicleVirtualTourCaptureDataModel> {
    val _sql: String = "SELECT * FROM vehicleVirtualTour where roomState = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    val _tmp: String = __CaptureState_enumToString(state)
    _statement.bindString(_argIndex, _tmp)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<VehicleVirtualTourCaptureDataModel>> {
      public override fun call(): List<VehicleVirtualTourCaptureDataModel> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfVehicleVirtualTourId: Int =
                getColumnIndexOrThrow(_cursor, "vehicleVirtualTourId")
            val _cursorIndexOfCaptureId: Int = getColumnIndexOrThrow(_cursor,
                "captureId")
            val _cursorIndexOfCaptureState: Int = getColumnIndexOrThrow(_cursor,
                "roomState")
            val _collectionCaptures: ArrayMap<String, ArrayList<VehicleCaptureDataModel>> = ArrayMap()
            while (_cursor.moveToNext()) {
              val _key: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionCaptures.containsKey(_key)) {
                _collectionCaptures.put(_key, ArrayList())
              }
            }
            _cursor.moveToPosition(-1)
            __fetchRelationshipvehicleCaptureAscomJalveraDataVehiclevirtualtourLocalModelVehicleCaptureDataModel(_collectionCaptures)
            // Sized to the tour row count; the list gets exactly one entry per cursor row.
            val _result: MutableList<VehicleVirtualTourCaptureDataModel> =
                ArrayList<VehicleVirtualTourCaptureDataModel>(_cursor.getCount())
            // Results keep the cursor's row order; the query has no ORDER BY.
            while (_cursor.moveToNext()) {
              val _item: VehicleVirtualTourCaptureDataModel
              val _tmpVehicleVirtualTour: VehicleVirtualTourDataModel
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpVehicleVirtualTourId: Long
              _tmpVehicleVirtualTourId = _cursor.getLong(_cursorIndexOfVehicleVirtualTourId)
              val _tmpCaptureId: String
              _tmpCaptureId = _cursor.getString(_cursorIndexOfCaptureId)
              val _tmpCaptureState: CaptureState
              val _tmp_1: String
              _tmp_1 = _cursor.getString(_cursorIndexOfCaptureState)
              // A stored name this converter does not know throws IllegalArgumentException, which
              // aborts the whole call and ends its transaction without success.
              _tmpCaptureState = __CaptureState_stringToEnum(_tmp_1)
              _tmpVehicleVirtualTour = VehicleVirtualTourDataModel(_tmpId,_tmpVehicleVirtualTourId,_tmpCaptureId,_tmpCaptureState)
              val _tmpCapturesCollection: ArrayList<VehicleCaptureDataModel>
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              _tmpCapturesCollection = _collectionCaptures.getValue(_tmpKey)
              _item = VehicleVirtualTourCaptureDataModel(_tmpVehicleVirtualTour,_tmpCapturesCollection)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns the number of rows changed, for example 0 when no tour has that vehicleVirtualTourId.
   */
  public override suspend fun updateTourState(state: CaptureState, vehicleVirtualTourId: Long):
      Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTourState.acquire()
      var _argIndex: Int = 1
      val _tmp: String = __CaptureState_enumToString(state)
      _stmt.bindString(_argIndex, _tmp)
      _argIndex = 2
      _stmt.bindLong(_argIndex, vehicleVirtualTourId)
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateTourState.release(_stmt)
      }
    }
  })

  /**
   * Returns the new row's rowid; a constraint clash throws instead, and nothing is stored.
   */
  public override suspend fun insertTour(dataModel: VehicleVirtualTourDataModel): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfVehicleVirtualTourDataModel.insertAndReturnId(dataModel)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Builds an IN clause sized to the list. For example, ids [5, 7, 9] give "IN (?,?,?)" with
   * argCount 3, bound at indexes 1, 2 and 3. The SQL text changes with the list size, so a pooled
   * query is acquired on each call instead of a shared statement.
   */
  public override suspend fun getToursByIds(ids: List<Long>):
      List<VehicleVirtualTourCaptureDataModel> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT * FROM vehicleVirtualTour where vehicleVirtualTourId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The IN list supplies every parameter; the query has no others.
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: Long in ids) {
      _statement.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<VehicleVirtualTourCaptureDataModel>> {
      public override fun call(): List<VehicleVirtualTourCaptureDataModel> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfVehicleVirtualTourId: Int =
                getColumnIndexOrThrow(_cursor, "vehicleVirtualTourId")
            val _cursorIndexOfCaptureId: Int = getColumnIndexOrThrow(_cursor,
                "captureId")
            val _cursorIndexOfCaptureState: Int = getColumnIndexOrThrow(_cursor,
                "roomState")
            val _collectionCaptures: ArrayMap<String, ArrayList<VehicleCaptureDataModel>> = ArrayMap()
            while (_cursor.moveToNext()) {
              val _key: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionCaptures.containsKey(_key)) {
                _collectionCaptures.put(_key, ArrayList())
              }
            }
            _cursor.moveToPosition(-1)
            __fetchRelationshipvehicleCaptureAscomJalveraDataVehiclevirtualtourLocalModelVehicleCaptureDataModel(_collectionCaptures)
            val _result: MutableList<VehicleVirtualTourCaptureDataModel> =
                ArrayList<VehicleVirtualTourCaptureDataModel>(_cursor.getCount())
            // Results follow SQLite's row order, not the order of `ids`. A duplicate id in `ids`
            // does not repeat rows, because IN matches each row once.
            while (_cursor.moveToNext()) {
              val _item_1: VehicleVirtualTourCaptureDataModel
              val _tmpVehicleVirtualTour: VehicleVirtualTourDataModel
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpVehicleVirtualTourId: Long
              _tmpVehicleVirtualTourId = _cursor.getLong(_cursorIndexOfVehicleVirtualTourId)
              val _tmpCaptureId: String
              _tmpCaptureId = _cursor.getString(_cursorIndexOfCaptureId)
              val _tmpCaptureState: CaptureState
              val _tmp: String
              _tmp = _cursor.getString(_cursorIndexOfCaptureState)
              _tmpCaptureState = __CaptureState_stringToEnum(_tmp)
              _tmpVehicleVirtualTour = VehicleVirtualTourDataModel(_tmpId,_tmpVehicleVirtualTourId,_tmpCaptureId,_tmpCaptureState)
              val _tmpCapturesCollection: ArrayList<VehicleCaptureDataModel>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              _tmpCapturesCollection = _collectionCaptures.getValue(_tmpKey_1)
              _item_1 = VehicleVirtualTourCaptureDataModel(_tmpVehicleVirtualTour,_tmpCapturesCollection)
              _result.add(_item_1)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * true is bound as 1 and false as 0. Returns the number of capture rows changed, which is 0 for
   * an unknown captureId.
   */
  public override suspend fun updateCaptureUpload(isUpload: Boolean, captureId: String): Int =
      CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateCaptureUpload.acquire()
      var _argIndex: Int = 1
      val _tmp: Int = if (isUpload) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindString(_argIndex, captureId)
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateCaptureUpload.release(_stmt)
      }
    }
  })

  /**
   * Deletes only vehicleVirtualTour rows; this statement issues no delete on vehicleCapture.
   */
  public override suspend fun deleteTourByTourId(vehicleVirtualTourId: Long): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteTourByTourId.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, vehicleVirtualTourId)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteTourByTourId.release(_stmt)
      }
    }
  })

  /**
   * Deletes from vehicleCapture by its row `id`.
   */
  public override suspend fun deleteCapture(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    // Uses the same acquire, bind, transaction and release sequence as deleteVehicleCapture; a
    // missing id changes no rows and does not throw.
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCapture.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteCapture.release(_stmt)
      }
    }
  })

  /**
   * Reverses the stored constant name with an exact, case-sensitive match; for example, "init" in
   * lowercase throws.
   */
  private fun __CaptureState_stringToEnum(_value: String): CaptureState {
    return when (_value) {
      "INIT" -> {
        CaptureState.INIT
      }
      "UPLOAD_ERROR" -> {
        CaptureState.UPLOAD_ERROR
      }
      "UPLOADED_STARTED" -> {
        CaptureState.UPLOADED_STARTED
      }
      "UPLOADED_COMPLETE" -> {
        CaptureState.UPLOADED_COMPLETE
      }
      else -> {
        throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
      }
    }
  }

  /**
   * Because this `when` must cover every constant, a new CaptureState constant fails to compile
   * here until it gets a branch. It also needs a branch in the reverse converter, or rows written
   * with it cannot be read back.
   */
  private fun __CaptureState_enumToString(_value: CaptureState): String {
    return when (_value) {
      CaptureState.INIT -> {
        "INIT"
      }
      CaptureState.UPLOAD_ERROR -> {
        "UPLOAD_ERROR"
      }
      CaptureState.UPLOADED_STARTED -> {
        "UPLOADED_STARTED"
      }
      CaptureState.UPLOADED_COMPLETE -> {
        "UPLOADED_COMPLETE"
      }
    }
  }

  private
      /**
       * Fills each list in `_map` with the vehicleCapture rows whose `parentId` equals its key,
       * changing the lists in place. It is called while the caller's cursor and transaction are
       * still open.
       */
      fun __fetchRelationshipvehicleCaptureAscomJalveraDataVehiclevirtualtourLocalModelVehicleCaptureDataModel(_map: ArrayMap<String, ArrayList<VehicleCaptureDataModel>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys, no query is run and every list stays as it is.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // SQLite's default limit is 999 bound parameters. Above that, recursiveFetchArrayMap passes
    // smaller sub-maps back into this function, so 2,500 keys become several batches, each within
    // the limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipvehicleCaptureAscomJalveraDataVehiclevirtualtourLocalModelVehicleCaptureDataModel(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`parentId`,`imagePath`,`name`,`order`,`isUltraWide`,`sensorX`,`sensorY`,`sensorZ`,`isUpload` FROM `vehicleCapture` WHERE `parentId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound in key-set order, at indexes 1 through n.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Runs without a cancellation signal, inside the transaction its caller opened.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "parentId")
      // If the cursor has no `parentId` column, the method returns and every list stays empty.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes hold only because the SELECT above names the columns in exactly this
      // order.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfParentId: Int = 1
      val _cursorIndexOfImagePath: Int = 2
      val _cursorIndexOfName: Int = 3
      val _cursorIndexOfOrder: Int = 4
      val _cursorIndexOfIsUltraWide: Int = 5
      val _cursorIndexOfSensorX: Int = 6
      val _cursorIndexOfSensorY: Int = 7
      val _cursorIndexOfSensorZ: Int = 8
      val _cursorIndexOfIsUpload: Int = 9
      // The capture query has no ORDER BY, so each list follows SQLite's row order; the `order`
      // column is only copied into the model.
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // A row whose `parentId` is not a key is skipped.
        val _tmpRelation: ArrayList<VehicleCaptureDataModel>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: VehicleCaptureDataModel
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId)
          val _tmpImagePath: String
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpOrder: Int
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder)
          val _tmpIsUltraWide: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfIsUltraWide)
          // Any non-zero stored value reads as true.
          _tmpIsUltraWide = _tmp != 0
          val _tmpSensorX: Float?
          if (_cursor.isNull(_cursorIndexOfSensorX)) {
            _tmpSensorX = null
          } else {
            _tmpSensorX = _cursor.getFloat(_cursorIndexOfSensorX)
          }
          val _tmpSensorY: Float?
          if (_cursor.isNull(_cursorIndexOfSensorY)) {
            _tmpSensorY = null
          } else {
            _tmpSensorY = _cursor.getFloat(_cursorIndexOfSensorY)
          }
          val _tmpSensorZ: Float?
          if (_cursor.isNull(_cursorIndexOfSensorZ)) {
            _tmpSensorZ = null
          } else {
            _tmpSensorZ = _cursor.getFloat(_cursorIndexOfSensorZ)
          }
          val _tmpIsUpload: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpload)
          _tmpIsUpload = _tmp_1 != 0
          _item_1 = VehicleCaptureDataModel(_tmpId,_tmpParentId,_tmpImagePath,_tmpName,_tmpOrder,_tmpIsUltraWide,_tmpSensorX,_tmpSensorY,_tmpSensorZ,_tmpIsUpload)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Lists no type converter classes; CaptureState is converted by the two private methods above.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
