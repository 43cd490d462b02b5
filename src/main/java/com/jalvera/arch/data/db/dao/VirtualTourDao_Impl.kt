/*
 * Maps the tour, room, photo and gimbal tables to entity objects through Room, turning entity
 * fields into SQL parameters on writes and cursor columns back into entities on reads. The
 * constructor builds the insert adapters and reusable statements once; each suspend method then
 * hands a Callable to CoroutinesRoom.execute, which wraps its work in begin, set-successful and
 * end transaction calls. Reads that return nested data make two passes over the cursor: the first
 * collects parent ids into an ArrayMap of empty lists, then a private fetch helper fills those
 * lists with one IN query per batch of keys. Room rows go through a second helper for their photos
 * in the same way. The three converter fields are shared by the insert binder and every room
 * reader, so a stored column and its decoded value always pass through the same pair of
 * conversions.
 */
package com.jalvera.arch.data.db.dao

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
import com.jalvera.arch.data.db.entity.tour.DeviceType
import com.jalvera.arch.data.db.entity.tour.DeviceTypeConverters
import com.jalvera.arch.data.db.entity.tour.LensDistortionConverters
import com.jalvera.arch.data.db.entity.tour.RoomState
import com.jalvera.arch.data.db.entity.tour.RoomStateConverters
import com.jalvera.arch.data.db.entity.tour.VirtualTourEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithPhotoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourInfoWithRoomEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourPhotoInfoEntity
import com.jalvera.arch.data.db.entity.tour.VirtualTourRoomEntity
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * Room implementation of [VirtualTourDao] for tours, rooms, room photos and gimbals.
 */
class VirtualTourDao_Impl(
    __db: RoomDatabase,
) : VirtualTourDao {
    /**
     * Turns a room's lens distortion value into a JSON string when a room is inserted and back
     * again when rooms are read; it is given null input on both sides and may return null.
     */
    private val lensDistortionConverters: LensDistortionConverters = LensDistortionConverters()

    /**
     * Stores RoomState as an integer column: roomStateToInt is used for inserts and for every
     * state bound in an UPDATE, and intToRoomState is used on read, so both directions must agree
     * for the WHERE clauses to match.
     */
    private val roomStateConverters: RoomStateConverters = RoomStateConverters()

    /**
     * Converts DeviceType to and from its stored string; this DAO calls it only with non-null
     * values and writes or reads SQL NULL itself when the device type is absent.
     */
    private val deviceTypeConverters: DeviceTypeConverters = DeviceTypeConverters()

    /**
     * Every insert adapter, shared statement, compiled statement and query below runs against this
     * database, and the explicit transactions begin and end on it.
     */
    private val database: RoomDatabase = __db

    /**
     * Writes virtualTour rows for insertTour; the adapter compiles its INSERT once and reuses it
     * across calls.
     */
    private val __insertionAdapterOfVirtualTourEntity: EntityInsertionAdapter<VirtualTourEntity>

    /**
     * Writes virtualTourRoom rows for insertRoom, binding all fifteen columns, including the
     * converter-encoded ones.
     */
    private val __insertionAdapterOfVirtualTourRoomEntity:
        EntityInsertionAdapter<VirtualTourRoomEntity>

    /**
     * Writes virtualTourRoomPhoto rows for insertTourList, one row per list element.
     */
    private val __insertionAdapterOfVirtualTourPhotoInfoEntity:
        EntityInsertionAdapter<VirtualTourPhotoInfoEntity>

    /**
     * Writes virtualTourGimbal rows for insertGimbal with replace-on-conflict behaviour.
     */
    private val __insertionAdapterOfVirtualTourGimbalEntity:
        EntityInsertionAdapter<VirtualTourGimbalEntity>

    /**
     * Each SharedSQLiteStatement holds one reusable compiled statement; callers must acquire it,
     * bind it, and release it in a finally block so the next call can reuse it. This one deletes
     * rooms by their roomId column and is used by deleteTourById.
     */
    private val __preparedStmtOfDeleteRoomByRoomId: SharedSQLiteStatement

    /**
     * Deletes a room by its string id; used by getTourByIdentifier.
     */
    private val __preparedStmtOfDeleteRoomById: SharedSQLiteStatement

    /**
     * Sets roomState for one room of one virtual tour; used by updateRoomState.
     */
    private val __preparedStmtOfUpdateRoomState: SharedSQLiteStatement

    /**
     * Deletes one photo row by id; used by getTourByKey.
     */
    private val __preparedStmtOfDeletePhoto: SharedSQLiteStatement

    /**
     * Deletes virtualTour rows by tourId; used by getTourById.
     */
    private val __preparedStmtOfDeleteTour: SharedSQLiteStatement

    /**
     * Deletes every gimbal row; used by deleteAllTours.
     */
    private val __preparedStmtOfDeleteGimbal: SharedSQLiteStatement

    /**
     * The anonymous adapters and statements pass database to their superclass, so this block has
     * to come after the database property, because Kotlin runs initializers in the order they are
     * written.
     */
    init {
        __insertionAdapterOfVirtualTourEntity =
            object : EntityInsertionAdapter<VirtualTourEntity>(database) {
                // With OR ABORT, a row that breaks a constraint such as a duplicate primary key
                // makes the insert throw; the caller's transaction is then ended without being
                // marked successful, so it is rolled back.
                override fun createQuery(): String =
                    "INSERT OR ABORT INTO `virtualTour` (`id`,`tourId`) VALUES (?,?)"

                // Bind positions are 1-based and follow the column list in createQuery: id goes to
                // the first ?, tourId to the second.
                override fun bind(statement: SupportSQLiteStatement, entity: VirtualTourEntity) {
                    statement.bindString(1, entity.id)
                    statement.bindLong(2, entity.tourId)
                }
            }

        __insertionAdapterOfVirtualTourRoomEntity =
            object : EntityInsertionAdapter<VirtualTourRoomEntity>(database) {
                // The column list and the fifteen placeholders must stay in the same order as the
                // bind calls below; adding a column means extending all three together.
                override fun createQuery(): String =
                    "INSERT OR ABORT INTO `virtualTourRoom` (`id`,`virtualTourId`,`roomId`,`revtId`,`hFov`,`vFov`,`focalLengths`,`sensorInfoWidth`,`sensorInfoHeight`,`lensDistortion`,`roomState`,`floor`,`movementCount`,`focalLengthIn35mmFilm`,`deviceType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                override fun bind(statement: SupportSQLiteStatement, entity: VirtualTourRoomEntity) {
                    statement.bindString(1, entity.id)
                    statement.bindString(2, entity.virtualTourId)
                    statement.bindLong(3, entity.roomId)
                    statement.bindString(4, entity.revtId)
                    // Each nullable field is checked first and bound as SQL NULL when absent,
                    // because the bind methods take non-null primitives.
                    val _tmpHFov: Double? = entity.hFov
                    if (_tmpHFov == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindDouble(5, _tmpHFov)
                    }
                    val _tmpVFov: Double? = entity.vFov
                    if (_tmpVFov == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindDouble(6, _tmpVFov)
                    }
                    // SupportSQLiteStatement has no float binder, so Float fields are widened to
                    // Double here; readers narrow them back with getFloat. For example, 4.2f is
                    // stored as the double nearest to that float, and getFloat returns 4.2f.
                    val _tmpFocalLengths: Float? = entity.focalLengths
                    if (_tmpFocalLengths == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindDouble(7, _tmpFocalLengths.toDouble())
                    }
                    val _tmpSensorInfoWidth: Float? = entity.sensorInfoWidth
                    if (_tmpSensorInfoWidth == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindDouble(8, _tmpSensorInfoWidth.toDouble())
                    }
                    val _tmpSensorInfoHeight: Float? = entity.sensorInfoHeight
                    if (_tmpSensorInfoHeight == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindDouble(9, _tmpSensorInfoHeight.toDouble())
                    }
                    // The converter receives the value even when it is null, and its String?
                    // result decides between a NULL column and the JSON text.
                    val _tmpLensDistortion = entity.lensDistortion
                    val _tmp: String? = lensDistortionConverters.toJsonFloats(_tmpLensDistortion)
                    if (_tmp == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindString(10, _tmp)
                    }
                    // roomState is non-null on the entity, so it is always bound: converted to Int
                    // and then widened to Long for bindLong.
                    statement.bindLong(11, roomStateConverters.roomStateToInt(entity.roomState).toLong())
                    statement.bindLong(12, entity.floor.toLong())
                    val _tmpMovementCount: Int? = entity.movementCount
                    if (_tmpMovementCount == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmpMovementCount.toLong())
                    }
                    val _tmpFocalLengthIn35mmFilm: Float? = entity.focalLengthIn35mmFilm
                    if (_tmpFocalLengthIn35mmFilm == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindDouble(14, _tmpFocalLengthIn35mmFilm.toDouble())
                    }
                    // The device type is converted only when present; a null field skips the
                    // converter and ends up as NULL in column 15.
                    val _tmpDeviceType: DeviceType? = entity.deviceType
                    val _tmp_1: String? = if (_tmpDeviceType == null) {
                        null
                    } else {
                        deviceTypeConverters.deviceTypeToString(_tmpDeviceType)
                    }
                    if (_tmp_1 == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindString(15, _tmp_1)
                    }
                }
            }

        __insertionAdapterOfVirtualTourPhotoInfoEntity =
            object : EntityInsertionAdapter<VirtualTourPhotoInfoEntity>(database) {
                // `order` is backquoted because ORDER is an SQL keyword; without the quotes the
                // INSERT would not parse.
                override fun createQuery(): String =
                    "INSERT OR ABORT INTO `virtualTourRoomPhoto` (`id`,`virtualTourRoomId`,`sensorX`,`sensorY`,`imagePath`,`order`) VALUES (?,?,?,?,?,?)"

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: VirtualTourPhotoInfoEntity,
                ) {
                    statement.bindString(1, entity.id)
                    statement.bindString(2, entity.virtualTourRoomId)
                    // Photo sensor coordinates, the image path and the order are non-null here, so
                    // there are no null branches in this binder.
                    statement.bindDouble(3, entity.sensorX)
                    statement.bindDouble(4, entity.sensorY)
                    statement.bindString(5, entity.imagePath)
                    statement.bindLong(6, entity.order.toLong())
                }
            }

        __insertionAdapterOfVirtualTourGimbalEntity =
            object : EntityInsertionAdapter<VirtualTourGimbalEntity>(database) {
                // nullif(?, 0) turns a bound id of 0 into NULL, while any other id, such as 7, is
                // passed through unchanged. With OR REPLACE, a new row that conflicts with an
                // existing row on a unique key replaces it instead of failing.
                override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `virtualTourGimbal` (`id`,`name`,`gimbalId`,`bleAddress`,`serialNumber`) VALUES (nullif(?, 0),?,?,?,?)"

                override fun bind(
                    statement: SupportSQLiteStatement,
                    entity: VirtualTourGimbalEntity,
                ) {
                    // The id is bound as given; the nullif in the SQL, not this code, is what maps
                    // 0 to NULL.
                    statement.bindLong(1, entity.id)
                    statement.bindString(2, entity.name)
                    statement.bindString(3, entity.gimbalId)
                    statement.bindString(4, entity.bleAddress)
                    statement.bindString(5, entity.serialNumber)
                }
            }

        __preparedStmtOfDeleteRoomByRoomId =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String =
                    "DELETE FROM virtualTourRoom where roomId = ?"
            }

        __preparedStmtOfDeleteRoomById =
            object : SharedSQLiteStatement(database) {
                // With a single placeholder, the IN list holds exactly one bound string, so this
                // matches rows whose id equals that one value.
                override fun createQuery(): String =
                    "DELETE FROM virtualTourRoom where id  in (?)"
            }

        __preparedStmtOfUpdateRoomState =
            object : SharedSQLiteStatement(database) {
                // Placeholder order is roomState, then roomId, then virtualTourId; updateRoomState
                // binds the three values in that order.
                override fun createQuery(): String =
                    "UPDATE virtualTourRoom SET roomState=? WHERE  roomId =? And virtualTourId =?"
            }

        __preparedStmtOfDeletePhoto =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String =
                    "DELETE FROM virtualTourRoomPhoto where id = ?"
            }

        __preparedStmtOfDeleteTour =
            object : SharedSQLiteStatement(database) {
                override fun createQuery(): String =
                    "DELETE FROM virtualTour where tourId = ?"
            }

        __preparedStmtOfDeleteGimbal =
            object : SharedSQLiteStatement(database) {
                // There is no WHERE clause, so executing this clears the whole virtualTourGimbal
                // table.
                override fun createQuery(): String =
                    "DELETE FROM virtualTourGimbal"
            }
    }

    /**
     * Deletes every virtualTour row whose tourId equals the argument and returns nothing; rows in
     * other tables are not touched by this statement.
     */
    override suspend fun getTourById(tourId: Long) {
        // Passing true runs the Callable through Room's transaction path off the calling
        // coroutine; the Callable still opens its own explicit transaction around the write.
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Unit> {
                // The statement is acquired before the outer try, and released in its finally
                // block, so it goes back to the shared holder even when the delete throws.
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteTour.acquire()
                var _argIndex = 1
                _stmt.bindLong(_argIndex, tourId)
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        // setTransactionSuccessful is reached only if the delete did not throw;
                        // otherwise endTransaction rolls the delete back.
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteTour.release(_stmt)
                }
            }
        )
    }

    /**
     * Deletes the virtualTourRoomPhoto row whose id equals photoId, using the same acquire,
     * transaction and release pattern as getTourById.
     */
    override suspend fun getTourByKey(photoId: String) {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Unit> {
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeletePhoto.acquire()
                var _argIndex = 1
                _stmt.bindString(_argIndex, photoId)
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeletePhoto.release(_stmt)
                }
            }
        )
    }

    /**
     * Sets roomState on the room matching both roomId and virtualTourId and returns the number of
     * rows changed, for example 0 when no such room exists in that tour.
     */
    override suspend fun updateRoomState(
        state: RoomState,
        roomId: Long,
        virtualTourId: String,
    ): Int {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Int> {
                val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateRoomState.acquire()
                var _argIndex = 1
                // The state is converted with the same converter used on insert, so that rows
                // written earlier compare equal to the stored integer.
                _stmt.bindLong(_argIndex,
                        roomStateConverters.roomStateToInt(state).toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, roomId)
                _argIndex = 3
                _stmt.bindString(_argIndex, virtualTourId)
                try {
                    database.beginTransaction()
                    try {
                        // The count is captured before the transaction is marked successful and
                        // returned as the Callable's value; the finally blocks still end the
                        // transaction and release the statement.
                        val _result: Int = _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                        _result
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    __preparedStmtOfUpdateRoomState.release(_stmt)
                }
            }
        )
    }

    /**
     * Inserts one virtualTour row and returns the SQLite rowid of the new row; a constraint
     * conflict throws instead of returning.
     */
    override suspend fun insertTour(entity: VirtualTourEntity): Long {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Long> {
                database.beginTransaction()
                try {
                    val _result: Long =
                            __insertionAdapterOfVirtualTourEntity.insertAndReturnId(entity)
                    database.setTransactionSuccessful()
                    _result
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Inserts every photo in the list inside one transaction and returns their rowids in list
     * order, so three photos yield an array of three ids. If any row aborts, the exception skips
     * setTransactionSuccessful and none of the rows are kept. An empty list returns an empty
     * array.
     */
    override suspend fun insertTourList(entity: List<VirtualTourPhotoInfoEntity>): LongArray {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<LongArray> {
                database.beginTransaction()
                try {
                    val _result: LongArray =
                            __insertionAdapterOfVirtualTourPhotoInfoEntity.insertAndReturnIdsArray(entity)
                    database.setTransactionSuccessful()
                    _result
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Deletes every room whose revtId is in the list. The SQL is built per call, because the
     * number of placeholders follows the list size, so no shared statement is used.
     */
    override suspend fun deleteRoomByRevtId(list: List<String>) {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Unit> {
                val _stringBuilder: StringBuilder = newStringBuilder()
                // For a list of three ids, appendPlaceholders writes "?,?,?", giving "DELETE FROM
                // virtualTourRoom where revtId  in (?,?,?)". An empty list gives "in ()", which
                // SQLite accepts and which matches no rows.
                _stringBuilder.append("DELETE FROM virtualTourRoom where revtId  in (")
                val _inputSize: Int = list.size
                appendPlaceholders(_stringBuilder, _inputSize)
                _stringBuilder.append(")")
                val _sql: String = _stringBuilder.toString()
                val _stmt: SupportSQLiteStatement = database.compileStatement(_sql)
                // Bind positions run from 1 in list order, so the second revtId fills the second
                // placeholder.
                var _argIndex = 1
                for (_item: String in list) {
                    _stmt.bindString(_argIndex, _item)
                    _argIndex++
                }
                // Only the execution sits inside the transaction; compiling and binding happen
                // before it begins.
                database.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Deletes every room whose roomId column equals the argument, across all virtual tours.
     */
    override suspend fun deleteTourById(roomId: Long) {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Unit> {
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteRoomByRoomId.acquire()
                var _argIndex = 1
                _stmt.bindLong(_argIndex, roomId)
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteRoomByRoomId.release(_stmt)
                }
            }
        )
    }

    /**
     * Inserts one room with OR ABORT semantics and returns its rowid; conversion of the lens
     * distortion, state and device type happens in the adapter's bind method.
     */
    override suspend fun insertRoom(room: VirtualTourRoomEntity): Long {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Long> {
                database.beginTransaction()
                try {
                    val _result: Long =
                            __insertionAdapterOfVirtualTourRoomEntity.insertAndReturnId(room)
                    database.setTransactionSuccessful()
                    _result
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Inserts or replaces one gimbal and returns the rowid written; an id of 0 is stored as NULL
     * by the nullif in the adapter's SQL.
     */
    override suspend fun insertGimbal(gimbal: VirtualTourGimbalEntity): Long {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Long> {
                database.beginTransaction()
                try {
                    val _result: Long =
                            __insertionAdapterOfVirtualTourGimbalEntity.insertAndReturnId(gimbal)
                    database.setTransactionSuccessful()
                    _result
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Sets roomState to state on every room of virtualTourId whose current state is one of the
     * states in notEqualState, and returns the number of rows changed. An empty list yields
     * "in()", which matches nothing, so the result is 0.
     */
    override suspend fun updateRoomsState(
        state: RoomState,
        notEqualState: List<RoomState>,
        virtualTourId: String,
    ): Int {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Int> {
                val _stringBuilder: StringBuilder = newStringBuilder()
                // For two listed states, the finished SQL is "UPDATE virtualTourRoom SET
                // roomState=? WHERE  virtualTourId =? AND roomState in(?,?) ", with the new state
                // bound at 1, the tour id at 2, and the listed states at 3 and 4.
                _stringBuilder.append("UPDATE virtualTourRoom SET roomState=")
                _stringBuilder.append("?")
                _stringBuilder.append(" WHERE  virtualTourId =")
                _stringBuilder.append("?")
                _stringBuilder.append(" AND roomState in(")
                val _inputSize: Int = notEqualState.size
                appendPlaceholders(_stringBuilder, _inputSize)
                _stringBuilder.append(") ")
                val _sql: String = _stringBuilder.toString()
                val _stmt: SupportSQLiteStatement = database.compileStatement(_sql)
                var _argIndex = 1
                _stmt.bindLong(_argIndex,
                        roomStateConverters.roomStateToInt(state).toLong())
                _argIndex = 2
                _stmt.bindString(_argIndex, virtualTourId)
                // The list's states start at position 3, after the new state and the tour id, and
                // each is converted to its stored integer before binding.
                _argIndex = 3
                for (_item: RoomState in notEqualState) {
                    _stmt.bindLong(_argIndex,
                            roomStateConverters.roomStateToInt(_item).toLong())
                    _argIndex++
                }
                database.beginTransaction()
                try {
                    val _result: Int = _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    _result
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Returns the first virtualTour row whose tourId matches, together with its rooms and each
     * room's photos, or null if none matches. All queries run in one transaction, so the tour,
     * rooms and photos come from one consistent state.
     */
    override suspend fun getRoomsByTourId(tourId: Long): VirtualTourInfoWithRoomEntity? {
        val _sql: String = "SELECT * FROM virtualTour where tourId=?"
        // The query object comes from Room's pool with room for one argument; it is released in
        // the finally block, after the cursor that used it has been closed.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, tourId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            true,
            _cancellationSignal,
            Callable<VirtualTourInfoWithRoomEntity?> {
                database.beginTransaction()
                try {
                    val _cursor: Cursor = query(database, _statement, true, null)
                    try {
                        val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfTourId = getColumnIndexOrThrow(_cursor, "tourId")
                        // The map is keyed by virtualTour.id, the column that rooms point at
                        // through virtualTourId; each distinct id gets one empty list, which the
                        // fetch helper fills.
                        val _collectionVirtualTourIdVirtualTourRoom:
                            ArrayMap<String, ArrayList<VirtualTourInfoWithPhotoEntity>> =
                            ArrayMap<String,
                                    ArrayList<VirtualTourInfoWithPhotoEntity>>()
                        // First pass: only the ids are read, so that rooms can be loaded for all
                        // of them with one IN query rather than one query per row.
                        while (_cursor.moveToNext()) {
                            val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
                            if (!_collectionVirtualTourIdVirtualTourRoom.containsKey(_tmpKey)) {
                                _collectionVirtualTourIdVirtualTourRoom.put(_tmpKey,
                                        ArrayList())
                            }
                        }
                        // Rewinds to before the first row so that the second pass can walk the
                        // same rows again.
                        _cursor.moveToPosition(-1)
                        // Fills each list in the map with that tour's rooms, each already carrying
                        // its photos; if no rows matched, the map is empty and the helper returns
                        // without querying.
                        __fetchRelationshipvirtualTourRoomAscom_jalvera_arch_data_db_entity_tour_VirtualTourInfoWithPhotoEntity(_collectionVirtualTourIdVirtualTourRoom)
                        val _result: VirtualTourInfoWithRoomEntity?
                        if (_cursor.moveToFirst()) {
                            val _tmpVirtualTourEntity: VirtualTourEntity
                            val _tmpId: String
                            _tmpId = _cursor.getString(_cursorIndexOfId)
                            val _tmpTourId: Long
                            _tmpTourId = _cursor.getLong(_cursorIndexOfTourId)
                            _tmpVirtualTourEntity = VirtualTourEntity(_tmpId, _tmpTourId)
                            val _tmpVirtualTourRoomEntitiesCollection:
                                ArrayList<VirtualTourInfoWithPhotoEntity>
                            val _tmpKey_1: String = _cursor.getString(_cursorIndexOfId)
                            // getValue cannot throw here, because the first pass put a list under
                            // every id on the cursor, including this one.
                            _tmpVirtualTourRoomEntitiesCollection =
                                    _collectionVirtualTourIdVirtualTourRoom.getValue(_tmpKey_1)
                            _result =
                                    VirtualTourInfoWithRoomEntity(_tmpVirtualTourEntity,
                                    _tmpVirtualTourRoomEntitiesCollection)
                        } else {
                            // With no matching tour the result is null, and the transaction is
                            // still marked successful, since nothing failed.
                            _result = null
                        }
                        database.setTransactionSuccessful()
                        _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Deletes the room whose id equals identifier, through the shared single-placeholder IN
     * statement.
     */
    override suspend fun getTourByIdentifier(identifier: String) {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Unit> {
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteRoomById.acquire()
                var _argIndex = 1
                _stmt.bindString(_argIndex, identifier)
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteRoomById.release(_stmt)
                }
            }
        )
    }

    /**
     * Returns the room with the given roomId that belongs to a virtualTour whose tourId matches,
     * with its photos, or null if there is none; it only reads and writes nothing.
     */
    override suspend fun updateTourTimestamp(tourId: Long, roomId: Long):
            VirtualTourInfoWithPhotoEntity? {
        // The join keeps only rooms whose virtualTourId points at a tour row, so a room with a
        // matching roomId but a different tourId is excluded.
        val _sql: String =
                "SELECT virtualTourRoom.* FROM virtualTourRoom INNER JOIN virtualTour ON virtualTourRoom.virtualTourId == virtualTour.id  where roomId=? and virtualTour.tourId =?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex = 1
        // The first placeholder is roomId and the second is tourId, the reverse of the parameter
        // order, so the bind positions follow the SQL rather than the signature.
        _statement.bindLong(_argIndex, roomId)
        _argIndex = 2
        _statement.bindLong(_argIndex, tourId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            true,
            _cancellationSignal,
            Callable<VirtualTourInfoWithPhotoEntity?> {
                database.beginTransaction()
                try {
                    val _cursor: Cursor = query(database, _statement, true, null)
                    try {
                        val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfVirtualTourId =
                                getColumnIndexOrThrow(_cursor, "virtualTourId")
                        val _cursorIndexOfRoomId = getColumnIndexOrThrow(_cursor, "roomId")
                        val _cursorIndexOfRevtId = getColumnIndexOrThrow(_cursor, "revtId")
                        val _cursorIndexOfHFov = getColumnIndexOrThrow(_cursor, "hFov")
                        val _cursorIndexOfVFov = getColumnIndexOrThrow(_cursor, "vFov")
                        val _cursorIndexOfFocalLengths = getColumnIndexOrThrow(_cursor,
                                "focalLengths")
                        val _cursorIndexOfSensorInfoWidth =
                                getColumnIndexOrThrow(_cursor, "sensorInfoWidth")
                        val _cursorIndexOfSensorInfoHeight =
                                getColumnIndexOrThrow(_cursor, "sensorInfoHeight")
                        val _cursorIndexOfLensDistortion = getColumnIndexOrThrow(_cursor,
                                "lensDistortion")
                        val _cursorIndexOfRoomState = getColumnIndexOrThrow(_cursor, "roomState")
                        val _cursorIndexOfFloor = getColumnIndexOrThrow(_cursor, "floor")
                        val _cursorIndexOfMovementCount = getColumnIndexOrThrow(_cursor,
                                "movementCount")
                        val _cursorIndexOfFocalLengthIn35mmFilm =
                                getColumnIndexOrThrow(_cursor, "focalLengthIn35mmFilm")
                        val _cursorIndexOfDeviceType = getColumnIndexOrThrow(_cursor, "deviceType")
                        // Keyed by the room's own id, which is the value photos carry in
                        // virtualTourRoomId.
                        val _collectionVirtualTourRoomId: ArrayMap<String,
                                ArrayList<VirtualTourPhotoInfoEntity>> =
                                ArrayMap<String,
                                        ArrayList<VirtualTourPhotoInfoEntity>>()
                        while (_cursor.moveToNext()) {
                            val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
                            if (!_collectionVirtualTourRoomId.containsKey(_tmpKey)) {
                                _collectionVirtualTourRoomId.put(_tmpKey, ArrayList())
                            }
                        }
                        _cursor.moveToPosition(-1)
                        // Fills each room's list with its photos in one IN query before any room
                        // entity is built.
                        __fetchRelationshipvirtualTourRoomPhotoAscom_jalvera_arch_data_db_entity_tour_VirtualTourPhotoInfoEntity(_collectionVirtualTourRoomId)
                        val _result: VirtualTourInfoWithPhotoEntity?
                        if (_cursor.moveToFirst()) {
                            val _tmpVirtualTourRoomEntity: VirtualTourRoomEntity
                            val _tmpId: String
                            _tmpId = _cursor.getString(_cursorIndexOfId)
                            val _tmpVirtualTourId: String
                            _tmpVirtualTourId = _cursor.getString(_cursorIndexOfVirtualTourId)
                            val _tmpRoomId: Long
                            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId)
                            val _tmpRevtId: String
                            _tmpRevtId = _cursor.getString(_cursorIndexOfRevtId)
                            val _tmpHFov: Double?
                            if (_cursor.isNull(_cursorIndexOfHFov)) {
                                _tmpHFov = null
                            } else {
                                _tmpHFov = _cursor.getDouble(_cursorIndexOfHFov)
                            }
                            val _tmpVFov: Double?
                            if (_cursor.isNull(_cursorIndexOfVFov)) {
                                _tmpVFov = null
                            } else {
                                _tmpVFov = _cursor.getDouble(_cursorIndexOfVFov)
                            }
                            val _tmpFocalLengths: Float?
                            if (_cursor.isNull(_cursorIndexOfFocalLengths)) {
                                _tmpFocalLengths = null
                            } else {
                                _tmpFocalLengths = _cursor.getFloat(_cursorIndexOfFocalLengths)
                            }
                            val _tmpSensorInfoWidth: Float?
                            if (_cursor.isNull(_cursorIndexOfSensorInfoWidth)) {
                                _tmpSensorInfoWidth = null
                            } else {
                                _tmpSensorInfoWidth = _cursor.getFloat(_cursorIndexOfSensorInfoWidth)
                            }
                            val _tmpSensorInfoHeight: Float?
                            if (_cursor.isNull(_cursorIndexOfSensorInfoHeight)) {
                                _tmpSensorInfoHeight = null
                            } else {
                                _tmpSensorInfoHeight =
                                        _cursor.getFloat(_cursorIndexOfSensorInfoHeight)
                            }
                            val _tmp: String?
                            if (_cursor.isNull(_cursorIndexOfLensDistortion)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfLensDistortion)
                            }
                            // The converter receives null when the column is NULL and decides what
                            // that decodes to.
                            val _tmpLensDistortion = lensDistortionConverters.fromJsonFloats(_tmp)
                            val _tmpRoomState: RoomState
                            val _tmp_1: Int
                            // roomState is read as a plain integer with no null check and mapped
                            // back through the same converter used when binding.
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRoomState)
                            _tmpRoomState = roomStateConverters.intToRoomState(_tmp_1)
                            val _tmpFloor: Int
                            _tmpFloor = _cursor.getInt(_cursorIndexOfFloor)
                            val _tmpMovementCount: Int?
                            if (_cursor.isNull(_cursorIndexOfMovementCount)) {
                                _tmpMovementCount = null
                            } else {
                                _tmpMovementCount = _cursor.getInt(_cursorIndexOfMovementCount)
                            }
                            val _tmpFocalLengthIn35mmFilm: Float?
                            if (_cursor.isNull(_cursorIndexOfFocalLengthIn35mmFilm)) {
                                _tmpFocalLengthIn35mmFilm = null
                            } else {
                                _tmpFocalLengthIn35mmFilm =
                                        _cursor.getFloat(_cursorIndexOfFocalLengthIn35mmFilm)
                            }
                            val _tmpDeviceType: DeviceType?
                            val _tmp_2: String?
                            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType)
                            }
                            // The device type string is decoded only when present, mirroring the
                            // insert binder, so a NULL column gives a null deviceType.
                            _tmpDeviceType =
                                    if (_tmp_2 == null) {
                                        null
                                    } else {
                                        deviceTypeConverters.stringToDeviceType(_tmp_2)
                                    }
                            // The constructor arguments are positional and follow the table's
                            // column order; swapping two Float columns here would compile but mix
                            // up the values.
                            _tmpVirtualTourRoomEntity =
                                    VirtualTourRoomEntity(_tmpId, _tmpVirtualTourId, _tmpRoomId,
                                    _tmpRevtId, _tmpHFov, _tmpVFov, _tmpFocalLengths,
                                    _tmpSensorInfoWidth, _tmpSensorInfoHeight, _tmpLensDistortion,
                                    _tmpRoomState, _tmpFloor, _tmpMovementCount,
                                    _tmpFocalLengthIn35mmFilm, _tmpDeviceType)
                            val _tmpVirtualTourPhotoInfoEntitiesCollection:
                                ArrayList<VirtualTourPhotoInfoEntity>
                            val _tmpKey_1: String = _cursor.getString(_cursorIndexOfId)
                            _tmpVirtualTourPhotoInfoEntitiesCollection =
                                    _collectionVirtualTourRoomId.getValue(_tmpKey_1)
                            _result =
                                    VirtualTourInfoWithPhotoEntity(_tmpVirtualTourRoomEntity,
                                    _tmpVirtualTourPhotoInfoEntitiesCollection)
                        } else {
                            _result = null
                        }
                        // The read is wrapped in a transaction so the room row and its photos are
                        // taken from the same database state.
                        database.setTransactionSuccessful()
                        _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Returns every gimbal row as an entity, in the order SQLite yields them, or an empty list if
     * the table is empty.
     */
    override suspend fun getAllTours(): List<VirtualTourGimbalEntity> {
        val _sql: String = "SELECT * FROM virtualTourGimbal"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            true,
            _cancellationSignal,
            Callable<List<VirtualTourGimbalEntity>> {
                database.beginTransaction()
                try {
                    // Unlike the relation readers, this one passes false for the copy flag of
                    // Room's query helper.
                    val _cursor: Cursor = query(database, _statement, false, null)
                    try {
                        val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfGimbalId = getColumnIndexOrThrow(_cursor, "gimbalId")
                        val _cursorIndexOfBleAddress = getColumnIndexOrThrow(_cursor, "bleAddress")
                        val _cursorIndexOfSerialNumber =
                                getColumnIndexOrThrow(_cursor, "serialNumber")
                        // Presizing the list to the cursor's row count avoids regrowing it while
                        // rows are added.
                        val _result: MutableList<VirtualTourGimbalEntity> =
                                ArrayList<VirtualTourGimbalEntity>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: VirtualTourGimbalEntity
                            val _tmpId: Long
                            _tmpId = _cursor.getLong(_cursorIndexOfId)
                            val _tmpName: String
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                            val _tmpGimbalId: String
                            _tmpGimbalId = _cursor.getString(_cursorIndexOfGimbalId)
                            val _tmpBleAddress: String
                            _tmpBleAddress = _cursor.getString(_cursorIndexOfBleAddress)
                            val _tmpSerialNumber: String
                            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
                            _item = VirtualTourGimbalEntity(_tmpId, _tmpName, _tmpGimbalId,
                                    _tmpBleAddress, _tmpSerialNumber)
                            _result.add(_item)
                        }
                        database.setTransactionSuccessful()
                        _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Removes all gimbal rows in one statement, inside a transaction.
     */
    override suspend fun deleteAllTours() {
        return CoroutinesRoom.execute(
            database,
            true,
            Callable<Unit> {
                val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteGimbal.acquire()
                try {
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    __preparedStmtOfDeleteGimbal.release(_stmt)
                }
            }
        )
    }

    /**
     * Counts the virtualTour rows whose tourId equals the argument. It passes false to
     * CoroutinesRoom.execute and opens no explicit transaction, since it is a single read.
     */
    override suspend fun getGimbalsByTourId(tourId: Long): Int {
        val _sql: String = "SELECT COUNT(*) FROM virtualTour where tourId=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, tourId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            _cancellationSignal,
            Callable<Int> {
                val _cursor: Cursor = query(database, _statement, false, null)
                try {
                    val _result: Int
                    // COUNT(*) always produces one row, so the 0 fallback covers only a cursor
                    // that unexpectedly has no rows.
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        // Column 0 is the count, the only column selected.
                        _tmp = _cursor.getInt(0)
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        )
    }

    /**
     * Returns the room whose id equals roomIdentifier, together with its photos, or null if there
     * is no such room; despite the method's name, it only reads.
     */
    override suspend fun deleteTourByIdentifier(roomIdentifier: String):
            VirtualTourInfoWithPhotoEntity? {
        val _sql: String = "SELECT * FROM virtualTourRoom where id=?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, roomIdentifier)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            true,
            _cancellationSignal,
            Callable<VirtualTourInfoWithPhotoEntity?> {
                database.beginTransaction()
                try {
                    val _cursor: Cursor = query(database, _statement, true, null)
                    try {
                        val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfVirtualTourId =
                                getColumnIndexOrThrow(_cursor, "virtualTourId")
                        val _cursorIndexOfRoomId = getColumnIndexOrThrow(_cursor, "roomId")
                        val _cursorIndexOfRevtId = getColumnIndexOrThrow(_cursor, "revtId")
                        val _cursorIndexOfHFov = getColumnIndexOrThrow(_cursor, "hFov")
                        val _cursorIndexOfVFov = getColumnIndexOrThrow(_cursor, "vFov")
                        val _cursorIndexOfFocalLengths = getColumnIndexOrThrow(_cursor,
                                "focalLengths")
                        val _cursorIndexOfSensorInfoWidth =
                                getColumnIndexOrThrow(_cursor, "sensorInfoWidth")
                        val _cursorIndexOfSensorInfoHeight =
                                getColumnIndexOrThrow(_cursor, "sensorInfoHeight")
                        val _cursorIndexOfLensDistortion = getColumnIndexOrThrow(_cursor,
                                "lensDistortion")
                        val _cursorIndexOfRoomState = getColumnIndexOrThrow(_cursor, "roomState")
                        val _cursorIndexOfFloor = getColumnIndexOrThrow(_cursor, "floor")
                        val _cursorIndexOfMovementCount = getColumnIndexOrThrow(_cursor,
                                "movementCount")
                        val _cursorIndexOfFocalLengthIn35mmFilm =
                                getColumnIndexOrThrow(_cursor, "focalLengthIn35mmFilm")
                        val _cursorIndexOfDeviceType = getColumnIndexOrThrow(_cursor, "deviceType")
                        // Keyed by room id, as in updateTourTimestamp, so the photo helper can
                        // match photos through virtualTourRoomId.
                        val _collectionVirtualTourRoomId: ArrayMap<String,
                                ArrayList<VirtualTourPhotoInfoEntity>> =
                                ArrayMap<String,
                                        ArrayList<VirtualTourPhotoInfoEntity>>()
                        while (_cursor.moveToNext()) {
                            val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
                            if (!_collectionVirtualTourRoomId.containsKey(_tmpKey)) {
                                _collectionVirtualTourRoomId.put(_tmpKey, ArrayList())
                            }
                        }
                        _cursor.moveToPosition(-1)
                        __fetchRelationshipvirtualTourRoomPhotoAscom_jalvera_arch_data_db_entity_tour_VirtualTourPhotoInfoEntity(_collectionVirtualTourRoomId)
                        val _result: VirtualTourInfoWithPhotoEntity?
                        if (_cursor.moveToFirst()) {
                            val _tmpVirtualTourRoomEntity: VirtualTourRoomEntity
                            val _tmpId: String
                            _tmpId = _cursor.getString(_cursorIndexOfId)
                            val _tmpVirtualTourId: String
                            _tmpVirtualTourId = _cursor.getString(_cursorIndexOfVirtualTourId)
                            val _tmpRoomId: Long
                            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId)
                            val _tmpRevtId: String
                            _tmpRevtId = _cursor.getString(_cursorIndexOfRevtId)
                            val _tmpHFov: Double?
                            if (_cursor.isNull(_cursorIndexOfHFov)) {
                                _tmpHFov = null
                            } else {
                                _tmpHFov = _cursor.getDouble(_cursorIndexOfHFov)
                            }
                            val _tmpVFov: Double?
                            if (_cursor.isNull(_cursorIndexOfVFov)) {
                                _tmpVFov = null
                            } else {
                                _tmpVFov = _cursor.getDouble(_cursorIndexOfVFov)
                            }
                            val _tmpFocalLengths: Float?
                            if (_cursor.isNull(_cursorIndexOfFocalLengths)) {
                                _tmpFocalLengths = null
                            } else {
                                _tmpFocalLengths = _cursor.getFloat(_cursorIndexOfFocalLengths)
                            }
                            val _tmpSensorInfoWidth: Float?
                            if (_cursor.isNull(_cursorIndexOfSensorInfoWidth)) {
                                _tmpSensorInfoWidth = null
                            } else {
                                _tmpSensorInfoWidth = _cursor.getFloat(_cursorIndexOfSensorInfoWidth)
                            }
                            val _tmpSensorInfoHeight: Float?
                            if (_cursor.isNull(_cursorIndexOfSensorInfoHeight)) {
                                _tmpSensorInfoHeight = null
                            } else {
                                _tmpSensorInfoHeight =
                                        _cursor.getFloat(_cursorIndexOfSensorInfoHeight)
                            }
                            val _tmp: String?
                            if (_cursor.isNull(_cursorIndexOfLensDistortion)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfLensDistortion)
                            }
                            val _tmpLensDistortion = lensDistortionConverters.fromJsonFloats(_tmp)
                            val _tmpRoomState: RoomState
                            val _tmp_1: Int
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRoomState)
                            _tmpRoomState = roomStateConverters.intToRoomState(_tmp_1)
                            val _tmpFloor: Int
                            _tmpFloor = _cursor.getInt(_cursorIndexOfFloor)
                            val _tmpMovementCount: Int?
                            if (_cursor.isNull(_cursorIndexOfMovementCount)) {
                                _tmpMovementCount = null
                            } else {
                                _tmpMovementCount = _cursor.getInt(_cursorIndexOfMovementCount)
                            }
                            val _tmpFocalLengthIn35mmFilm: Float?
                            if (_cursor.isNull(_cursorIndexOfFocalLengthIn35mmFilm)) {
                                _tmpFocalLengthIn35mmFilm = null
                            } else {
                                _tmpFocalLengthIn35mmFilm =
                                        _cursor.getFloat(_cursorIndexOfFocalLengthIn35mmFilm)
                            }
                            val _tmpDeviceType: DeviceType?
                            val _tmp_2: String?
                            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType)
                            }
                            _tmpDeviceType =
                                    if (_tmp_2 == null) {
                                        null
                                    } else {
                                        deviceTypeConverters.stringToDeviceType(_tmp_2)
                                    }
                            _tmpVirtualTourRoomEntity =
                                    VirtualTourRoomEntity(_tmpId, _tmpVirtualTourId, _tmpRoomId,
                                    _tmpRevtId, _tmpHFov, _tmpVFov, _tmpFocalLengths,
                                    _tmpSensorInfoWidth, _tmpSensorInfoHeight, _tmpLensDistortion,
                                    _tmpRoomState, _tmpFloor, _tmpMovementCount,
                                    _tmpFocalLengthIn35mmFilm, _tmpDeviceType)
                            val _tmpPhotos:
                                ArrayList<VirtualTourPhotoInfoEntity>
                            val _tmpKey_1: String
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
                            // The first pass stored a list under this room id, so getValue finds
                            // it; the list is empty when the room has no photos.
                            _tmpPhotos = _collectionVirtualTourRoomId.getValue(_tmpKey_1)
                            _result =
                                    VirtualTourInfoWithPhotoEntity(_tmpVirtualTourRoomEntity,
                                    _tmpPhotos)
                        } else {
                            _result = null
                        }
                        database.setTransactionSuccessful()
                        _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    /**
     * Loads the rooms (each with its photos) of the virtual tours whose ids are the keys of [_map]
     * and adds them to the matching lists.
     */
    private fun __fetchRelationshipvirtualTourRoomAscom_jalvera_arch_data_db_entity_tour_VirtualTourInfoWithPhotoEntity(
        _map: ArrayMap<String, ArrayList<VirtualTourInfoWithPhotoEntity>>,
    ) {
        // An empty key set means there is nothing to look up, so no query is run and the lists
        // stay untouched.
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one query's bind parameters: fetch in chunks.
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // recursiveFetchArrayMap cuts the map into sub-maps small enough for one query and
            // calls this method on each. Because the flag is true, each sub-map carries the
            // caller's own lists, so rooms added in a chunk end up in _map.
            recursiveFetchArrayMap(_map, true) {
                __fetchRelationshipvirtualTourRoomAscom_jalvera_arch_data_db_entity_tour_VirtualTourInfoWithPhotoEntity(
                    it
                )
            }
            return
        }
        val _stringBuilder: StringBuilder = newStringBuilder()
        // The SELECT names its columns explicitly, so their positions are fixed; the hard-coded
        // indices below depend on this order.
        _stringBuilder.append("SELECT `id`,`virtualTourId`,`roomId`,`revtId`,`hFov`,`vFov`,`focalLengths`,`sensorInfoWidth`,`sensorInfoHeight`,`lensDistortion`,`roomState`,`floor`,`movementCount`,`focalLengthIn35mmFilm`,`deviceType` FROM `virtualTourRoom` WHERE `virtualTourId` IN (")
        val _inputSize: Int = __mapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // One bound argument per key: three tour ids give "IN (?,?,?)" and an argument count of 3.
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex = 1
        for (_item: String in __mapKeySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        // Room's query helper runs the statement; the cursor is closed in the finally block below.
        val _cursor: Cursor = query(database, _stmt, true, null)
        try {
            // If the relation column is missing from the result, the method returns early and the
            // lists stay empty.
            val _itemKeyIndex = getColumnIndex(_cursor, "virtualTourId")
            if (_itemKeyIndex == -1) {
                return
            }
            // These indices are positions in the explicit column list above, not lookups by name,
            // so they have to change whenever that list changes.
            val _cursorIndexOfId = 0
            val _cursorIndexOfVirtualTourId = 1
            val _cursorIndexOfRoomId = 2
            val _cursorIndexOfRevtId = 3
            val _cursorIndexOfHFov = 4
            val _cursorIndexOfVFov = 5
            val _cursorIndexOfFocalLengths = 6
            val _cursorIndexOfSensorInfoWidth = 7
            val _cursorIndexOfSensorInfoHeight = 8
            val _cursorIndexOfLensDistortion = 9
            val _cursorIndexOfRoomState = 10
            val _cursorIndexOfFloor = 11
            val _cursorIndexOfMovementCount = 12
            val _cursorIndexOfFocalLengthIn35mmFilm =  13
            val _cursorIndexOfDeviceType = 14
            // Nested map for the photo relation, keyed by room id; column 0 is the room's id.
            val _collectionVirtualTourId: ArrayMap<String,
                    ArrayList<VirtualTourPhotoInfoEntity>> =
                    ArrayMap<String, ArrayList<VirtualTourPhotoInfoEntity>>()
            // First pass collects room ids so that the photos for every room in this batch can be
            // loaded with one query.
            while (_cursor.moveToNext()) {
                val _tmpKey: String = _cursor.getString(0)
                if (!_collectionVirtualTourId.containsKey(_tmpKey)) {
                    _collectionVirtualTourId.put(_tmpKey, ArrayList())
                }
            }
            // Rewinds so the second pass walks the same room rows after their photos have been
            // loaded.
            _cursor.moveToPosition(-1)
            // Loads the photos for all collected room ids before any room entity is built; the
            // nested helper applies the same batching rule.
            __fetchRelationshipvirtualTourRoomPhotoAscom_jalvera_arch_data_db_entity_tour_VirtualTourPhotoInfoEntity(_collectionVirtualTourId)
            // Second pass: each room row becomes a room entity paired with its photos and is
            // appended to its tour's list.
            while (_cursor.moveToNext()) {
                val _tmpKey_1: String
                _tmpKey_1 = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<VirtualTourInfoWithPhotoEntity>? =
                        _map[_tmpKey_1]
                // Rows whose virtualTourId has no list in _map are skipped rather than raising an
                // error.
                if (_tmpRelation != null) {
                    val _item_1: VirtualTourInfoWithPhotoEntity
                    val _tmpVirtualTourRoomEntity: VirtualTourRoomEntity
                    val _tmpId: String
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                    val _tmpVirtualTourId: String
                    _tmpVirtualTourId = _cursor.getString(_cursorIndexOfVirtualTourId)
                    val _tmpRoomId: Long
                    _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId)
                    val _tmpRevtId: String
                    _tmpRevtId = _cursor.getString(_cursorIndexOfRevtId)
                    val _tmpHFov: Double?
                    if (_cursor.isNull(_cursorIndexOfHFov)) {
                        _tmpHFov = null
                    } else {
                        _tmpHFov = _cursor.getDouble(_cursorIndexOfHFov)
                    }
                    val _tmpVFov: Double?
                    if (_cursor.isNull(_cursorIndexOfVFov)) {
                        _tmpVFov = null
                    } else {
                        _tmpVFov = _cursor.getDouble(_cursorIndexOfVFov)
                    }
                    val _tmpFocalLengths: Float?
                    if (_cursor.isNull(_cursorIndexOfFocalLengths)) {
                        _tmpFocalLengths = null
                    } else {
                        _tmpFocalLengths = _cursor.getFloat(_cursorIndexOfFocalLengths)
                    }
                    val _tmpSensorInfoWidth: Float?
                    if (_cursor.isNull(_cursorIndexOfSensorInfoWidth)) {
                        _tmpSensorInfoWidth = null
                    } else {
                        _tmpSensorInfoWidth = _cursor.getFloat(_cursorIndexOfSensorInfoWidth)
                    }
                    val _tmpSensorInfoHeight: Float?
                    if (_cursor.isNull(_cursorIndexOfSensorInfoHeight)) {
                        _tmpSensorInfoHeight = null
                    } else {
                        _tmpSensorInfoHeight = _cursor.getFloat(_cursorIndexOfSensorInfoHeight)
                    }
                    val _tmp: String?
                    if (_cursor.isNull(_cursorIndexOfLensDistortion)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfLensDistortion)
                    }
                    val _tmpLensDistortion = lensDistortionConverters.fromJsonFloats(_tmp)
                    val _tmpRoomState: RoomState
                    val _tmp_1: Int
                    _tmp_1 = _cursor.getInt(_cursorIndexOfRoomState)
                    _tmpRoomState = roomStateConverters.intToRoomState(_tmp_1)
                    val _tmpFloor: Int
                    _tmpFloor = _cursor.getInt(_cursorIndexOfFloor)
                    val _tmpMovementCount: Int?
                    if (_cursor.isNull(_cursorIndexOfMovementCount)) {
                        _tmpMovementCount = null
                    } else {
                        _tmpMovementCount = _cursor.getInt(_cursorIndexOfMovementCount)
                    }
                    val _tmpFocalLengthIn35mmFilm: Float?
                    if (_cursor.isNull(_cursorIndexOfFocalLengthIn35mmFilm)) {
                        _tmpFocalLengthIn35mmFilm = null
                    } else {
                        _tmpFocalLengthIn35mmFilm =
                                _cursor.getFloat(_cursorIndexOfFocalLengthIn35mmFilm)
                    }
                    val _tmpDeviceType: DeviceType?
                    val _tmp_2: String?
                    if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfDeviceType)
                    }
                    _tmpDeviceType =
                            if (_tmp_2 == null) {
                                null
                            } else {
                                deviceTypeConverters.stringToDeviceType(_tmp_2)
                            }
                    _tmpVirtualTourRoomEntity =
                            VirtualTourRoomEntity(_tmpId, _tmpVirtualTourId, _tmpRoomId,
                            _tmpRevtId, _tmpHFov, _tmpVFov, _tmpFocalLengths, _tmpSensorInfoWidth,
                            _tmpSensorInfoHeight, _tmpLensDistortion, _tmpRoomState, _tmpFloor,
                            _tmpMovementCount, _tmpFocalLengthIn35mmFilm, _tmpDeviceType)
                    val _tmpPhotos: ArrayList<VirtualTourPhotoInfoEntity>
                    val _tmpKey_2: String
                    // The photo list is looked up by the room's id, in column 0, not by the tour
                    // key used above to choose the parent list.
                    _tmpKey_2 = _cursor.getString(0)
                    _tmpPhotos = _collectionVirtualTourId.getValue(_tmpKey_2)
                    _item_1 =
                            VirtualTourInfoWithPhotoEntity(_tmpVirtualTourRoomEntity, _tmpPhotos)
                    // Rooms are appended in cursor order; the query has no ORDER BY, so the order
                    // follows whatever SQLite returns.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Loads the photos of the rooms whose ids are the keys of [_map] and adds them to the matching lists.
     */
    private fun __fetchRelationshipvirtualTourRoomPhotoAscom_jalvera_arch_data_db_entity_tour_VirtualTourPhotoInfoEntity(
        _map: ArrayMap<String, ArrayList<VirtualTourPhotoInfoEntity>>,
    ) {
        // No keys means no query; the callers' lists stay empty.
        val __mapKeySet: Set<String> = _map.keys
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Too many keys for one query's bind parameters: fetch in chunks.
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Batches oversized key sets in the same way as the room helper, reusing the caller's
            // lists for each chunk.
            recursiveFetchArrayMap(_map, true) {
                __fetchRelationshipvirtualTourRoomPhotoAscom_jalvera_arch_data_db_entity_tour_VirtualTourPhotoInfoEntity(
                    it
                )
            }
            return
        }
        val _stringBuilder: StringBuilder = newStringBuilder()
        // `order` is backquoted because ORDER is an SQL keyword; the column positions here fix the
        // indices used below.
        _stringBuilder.append("SELECT `id`,`virtualTourRoomId`,`sensorX`,`sensorY`,`imagePath`,`order` FROM `virtualTourRoomPhoto` WHERE `virtualTourRoomId` IN (")
        val _inputSize: Int = __mapKeySet.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The argument count equals the number of room ids, one per placeholder.
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex = 1
        for (_item: String in __mapKeySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(database, _stmt, false, null)
        try {
            // If virtualTourRoomId is missing from the result, the method returns early, leaving
            // the photo lists empty.
            val _itemKeyIndex = getColumnIndex(_cursor, "virtualTourRoomId")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfId = 0
            val _cursorIndexOfVirtualTourRoomId = 1
            val _cursorIndexOfSensorX = 2
            val _cursorIndexOfSensorY = 3
            val _cursorIndexOfImagePath = 4
            val _cursorIndexOfOrder = 5
            // A single pass is enough, because photos have no nested relation to load first.
            while (_cursor.moveToNext()) {
                val _tmpKey: String
                _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<VirtualTourPhotoInfoEntity>? =
                        _map[_tmpKey]
                // Photos whose room id has no list in _map are skipped.
                if (_tmpRelation != null) {
                    val _item_1: VirtualTourPhotoInfoEntity
                    val _tmpId: String
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                    val _tmpVirtualTourRoomId: String
                    _tmpVirtualTourRoomId = _cursor.getString(_cursorIndexOfVirtualTourRoomId)
                    val _tmpSensorX: Double
                    _tmpSensorX = _cursor.getDouble(_cursorIndexOfSensorX)
                    val _tmpSensorY: Double
                    _tmpSensorY = _cursor.getDouble(_cursorIndexOfSensorY)
                    val _tmpImagePath: String
                    _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath)
                    val _tmpOrder: Int
                    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder)
                    _item_1 =
                            VirtualTourPhotoInfoEntity(_tmpId, _tmpVirtualTourRoomId, _tmpSensorX,
                            _tmpSensorY, _tmpImagePath, _tmpOrder)
                    // Photos are added in cursor order; the query does not sort by the order
                    // column, so callers must sort if they need that sequence.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }

    companion object {
        /**
         * Returns the type converters this DAO needs to be given; it needs none.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
