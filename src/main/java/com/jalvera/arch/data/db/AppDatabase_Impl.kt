/*
 * Implements AppDatabase for Room: it builds the SQLite open helper whose delegate creates, drops,
 * opens and validates the six tables, and it hands out one lazily created DAO of each kind. On
 * open, RoomOpenHelper either runs createAllTables for a new file or checks the stored hash, and
 * onValidateSchema compares each table's expected TableInfo with what SQLite reports. onOpen
 * switches foreign keys on and starts the invalidation tracker, which watches the same six table
 * names that clearAllTables empties. The DAO implementations receive this instance and run their
 * queries through it.
 */
package com.jalvera.arch.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jalvera.arch.data.db.dao.MyStatDao
import com.jalvera.arch.data.db.dao.MyStatDao_Impl
import com.jalvera.arch.data.db.dao.QuickMenuServiceResourceDao
import com.jalvera.arch.data.db.dao.QuickMenuServiceResourceDao_Impl
import com.jalvera.arch.data.db.dao.VirtualTourDao
import com.jalvera.arch.data.db.dao.VirtualTourDao_Impl

@Suppress(names = ["UNCHECKED_CAST"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built with this database on first access and reused afterwards. Kotlin's lazy is
   * synchronized by default, so concurrent first calls still share one instance.
   */
  private val _quickMenuServiceResourceDao: Lazy<QuickMenuServiceResourceDao_Impl> = lazy {
    QuickMenuServiceResourceDao_Impl(this)
  }

  private val _myStatDao: Lazy<MyStatDao_Impl> = lazy {
    MyStatDao_Impl(this)
  }

  private val _virtualTourDao: Lazy<VirtualTourDao_Impl> = lazy {
    VirtualTourDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate version 7 must match the version in the @Database annotation. The two strings
    // after the delegate are hashes that RoomOpenHelper compares with the row stored in
    // room_master_table when an existing file is opened.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(7) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Each table name and column list here must agree exactly with the TableInfo built in
        // onValidateSchema, because validation compares the two field by field.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu360Service` (`group` TEXT NOT NULL, `quickLinks` TEXT, `bannerUrl` TEXT, `title` TEXT, PRIMARY KEY(`group`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `myStat` (`staticIdForReplacement` INTEGER NOT NULL, `user` TEXT NOT NULL, `stores` TEXT NOT NULL, PRIMARY KEY(`staticIdForReplacement`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `virtualTour` (`id` TEXT NOT NULL, `tourId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // This table names virtualTourRoom as its parent before that table exists. SQLite accepts
        // the forward reference because foreign keys are resolved when rows change, not when
        // tables are created. Once foreign keys are on, deleting a room deletes its photos.
        db.execSQL("CREATE TABLE IF NOT EXISTS `virtualTourRoomPhoto` (`id` TEXT NOT NULL, `virtualTourRoomId` TEXT NOT NULL, `sensorX` REAL NOT NULL, `sensorY` REAL NOT NULL, `imagePath` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`virtualTourRoomId`) REFERENCES `virtualTourRoom`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The index on the child column keeps cascading deletes and lookups by room from scanning
        // the whole photo table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_virtualTourRoomPhoto_virtualTourRoomId` ON `virtualTourRoomPhoto` (`virtualTourRoomId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `virtualTourRoom` (`id` TEXT NOT NULL, `virtualTourId` TEXT NOT NULL, `roomId` INTEGER NOT NULL, `revtId` TEXT NOT NULL, `hFov` REAL, `vFov` REAL, `focalLengths` REAL, `sensorInfoWidth` REAL, `sensorInfoHeight` REAL, `lensDistortion` TEXT, `roomState` INTEGER NOT NULL, `floor` INTEGER NOT NULL, `movementCount` INTEGER, `focalLengthIn35mmFilm` REAL, `deviceType` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`virtualTourId`) REFERENCES `virtualTour`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_virtualTourRoom_virtualTourId` ON `virtualTourRoom` (`virtualTourId`)")
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletion, unlike a
        // plain integer key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `virtualTourGimbal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gimbalId` TEXT NOT NULL, `bleAddress` TEXT NOT NULL, `serialNumber` TEXT NOT NULL)")
        // Row id 42 in room_master_table holds the identity hash, which must be the same string as
        // the first hash passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10a1847f6717967f801a65304c56ca82')")
      }

      // Used by the destructive fallback: every entity table is dropped and registered callbacks
      // are told through onDestructiveMigration, after which RoomOpenHelper recreates the tables
      // with createAllTables.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `menu360Service`")
        db.execSQL("DROP TABLE IF EXISTS `myStat`")
        db.execSQL("DROP TABLE IF EXISTS `virtualTour`")
        db.execSQL("DROP TABLE IF EXISTS `virtualTourRoomPhoto`")
        db.execSQL("DROP TABLE IF EXISTS `virtualTourRoom`")
        db.execSQL("DROP TABLE IF EXISTS `virtualTourGimbal`")
        // mCallbacks is null when the builder registered no callbacks, so each loop here is
        // guarded.
        val callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (callbacks != null) {
          for (callback in callbacks) {
            callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (callbacks != null) {
          for (callback in callbacks) {
            callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is stored first so that code reached from the callbacks below already sees an
        // open database.
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Starts change tracking for the six tables listed in createInvalidationTracker, so
        // observers are notified when writes touch them.
        internalInitInvalidationTracker(db)
        val callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (callbacks != null) {
          for (callback in callbacks) {
            callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes full-text search sync triggers before a migration runs; none of the six tables
        // here is a full-text table.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after creation or migration and checks the tables in declaration order. At the first
      // table whose TableInfo differs it returns false with an expected-versus-found message; it
      // returns true only when all six match. TableInfo.Column takes the name, SQL type, not-null
      // flag, primary key position (0 for none) and default value.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsQuickMenuServiceResource: HashMap<String, TableInfo.Column> = HashMap(4)
        // For example, group is TEXT, not null and position 1 of the primary key, matching PRIMARY
        // KEY(`group`) in createAllTables; the nullable columns carry false and 0.
        _columnsQuickMenuServiceResource.put("group", TableInfo.Column("group", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuickMenuServiceResource.put("quickLinks", TableInfo.Column("quickLinks", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuickMenuServiceResource.put("bannerUrl", TableInfo.Column("bannerUrl", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuickMenuServiceResource.put("title", TableInfo.Column("title", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuickMenuServiceResource: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesQuickMenuServiceResource: HashSet<TableInfo.Index> = HashSet(0)
        val _infoQuickMenuServiceResource: TableInfo = TableInfo("menu360Service",
            _columnsQuickMenuServiceResource, _foreignKeysQuickMenuServiceResource,
            _indicesQuickMenuServiceResource)
        // TableInfo.read asks SQLite for the table's actual columns, foreign keys and indices, so
        // a table changed outside this schema fails the equals check below.
        val _existingQuickMenuServiceResource: TableInfo =
            TableInfo.read(db, "menu360Service")
        if (!_infoQuickMenuServiceResource.equals(_existingQuickMenuServiceResource)) {
          // RoomOpenHelper treats a false result as a failed open and includes this text, which
          // names the table, its entity class and both descriptions.
          return RoomOpenHelper.ValidationResult(false,
              """
              |menu360Service(com.jalvera.arch.data.db.entity.QuickMenuServiceResource).
              | Expected:
              |""".trimMargin() + _infoQuickMenuServiceResource + """
              |
              | Found:
              |""".trimMargin() + _existingQuickMenuServiceResource)
        }
        // All three myStat columns are not null, matching the NOT NULL constraints in
        // createAllTables; the key column is a plain INTEGER key without AUTOINCREMENT.
        val _columnsMyStat: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsMyStat.put("staticIdForReplacement", TableInfo.Column("staticIdForReplacement",
            "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyStat.put("user", TableInfo.Column("user", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMyStat.put("stores", TableInfo.Column("stores", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyStat: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMyStat: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMyStat: TableInfo = TableInfo("myStat", _columnsMyStat, _foreignKeysMyStat,
            _indicesMyStat)
        val _existingMyStat: TableInfo = TableInfo.read(db, "myStat")
        if (!_infoMyStat.equals(_existingMyStat)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |myStat(com.jalvera.model.account.myinfo.response.MyStat).
              | Expected:
              |""".trimMargin() + _infoMyStat + """
              |
              | Found:
              |""".trimMargin() + _existingMyStat)
        }
        val _columnsVirtualTourEntity: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsVirtualTourEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourEntity.put("tourId", TableInfo.Column("tourId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVirtualTourEntity: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesVirtualTourEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoVirtualTourEntity: TableInfo = TableInfo("virtualTour", _columnsVirtualTourEntity,
            _foreignKeysVirtualTourEntity, _indicesVirtualTourEntity)
        val _existingVirtualTourEntity: TableInfo = TableInfo.read(db, "virtualTour")
        if (!_infoVirtualTourEntity.equals(_existingVirtualTourEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |virtualTour(com.jalvera.arch.data.db.entity.tour.VirtualTourEntity).
              | Expected:
              |""".trimMargin() + _infoVirtualTourEntity + """
              |
              | Found:
              |""".trimMargin() + _existingVirtualTourEntity)
        }
        val _columnsVirtualTourPhotoInfoEntity: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsVirtualTourPhotoInfoEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourPhotoInfoEntity.put("virtualTourRoomId",
            TableInfo.Column("virtualTourRoomId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourPhotoInfoEntity.put("sensorX", TableInfo.Column("sensorX", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourPhotoInfoEntity.put("sensorY", TableInfo.Column("sensorY", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourPhotoInfoEntity.put("imagePath", TableInfo.Column("imagePath", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourPhotoInfoEntity.put("order", TableInfo.Column("order", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Foreign key arguments run referenced table, on-delete action, on-update action, child
        // columns, parent columns, so CASCADE here mirrors ON DELETE CASCADE in the CREATE
        // statement.
        val _foreignKeysVirtualTourPhotoInfoEntity: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysVirtualTourPhotoInfoEntity.add(TableInfo.ForeignKey("virtualTourRoom",
            "CASCADE", "NO ACTION", listOf("virtualTourRoomId"), listOf("id")))
        val _indicesVirtualTourPhotoInfoEntity: HashSet<TableInfo.Index> = HashSet(1)
        // Index arguments are name, unique flag, columns and sort orders. The name must equal the
        // one used in CREATE INDEX or validation fails.
        _indicesVirtualTourPhotoInfoEntity.add(TableInfo.Index("index_virtualTourRoomPhoto_virtualTourRoomId",
            false, listOf("virtualTourRoomId"), listOf("ASC")))
        val _infoVirtualTourPhotoInfoEntity: TableInfo = TableInfo("virtualTourRoomPhoto",
            _columnsVirtualTourPhotoInfoEntity, _foreignKeysVirtualTourPhotoInfoEntity,
            _indicesVirtualTourPhotoInfoEntity)
        val _existingVirtualTourPhotoInfoEntity: TableInfo = TableInfo.read(db,
            "virtualTourRoomPhoto")
        if (!_infoVirtualTourPhotoInfoEntity.equals(_existingVirtualTourPhotoInfoEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |virtualTourRoomPhoto(com.jalvera.arch.data.db.entity.tour.VirtualTourPhotoInfoEntity).
              | Expected:
              |""".trimMargin() + _infoVirtualTourPhotoInfoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingVirtualTourPhotoInfoEntity)
        }
        // Of the fifteen columns, only id, virtualTourId, roomId, revtId, roomState and floor are
        // not null, which must match the NOT NULL flags in the CREATE statement.
        val _columnsVirtualTourRoomEntity: HashMap<String, TableInfo.Column> = HashMap(15)
        _columnsVirtualTourRoomEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("virtualTourId", TableInfo.Column("virtualTourId", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("roomId", TableInfo.Column("roomId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("revtId", TableInfo.Column("revtId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("hFov", TableInfo.Column("hFov", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("vFov", TableInfo.Column("vFov", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("focalLengths", TableInfo.Column("focalLengths", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("sensorInfoWidth",
            TableInfo.Column("sensorInfoWidth", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("sensorInfoHeight",
            TableInfo.Column("sensorInfoHeight", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("lensDistortion", TableInfo.Column("lensDistortion",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("roomState", TableInfo.Column("roomState", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("floor", TableInfo.Column("floor", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("movementCount", TableInfo.Column("movementCount",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("focalLengthIn35mmFilm",
            TableInfo.Column("focalLengthIn35mmFilm", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourRoomEntity.put("deviceType", TableInfo.Column("deviceType", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVirtualTourRoomEntity: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // Rooms cascade from their tour: when foreign keys are enabled, deleting a virtualTour row
        // removes its rooms, and through the photo key their photos too.
        _foreignKeysVirtualTourRoomEntity.add(TableInfo.ForeignKey("virtualTour", "CASCADE",
            "NO ACTION", listOf("virtualTourId"), listOf("id")))
        val _indicesVirtualTourRoomEntity: HashSet<TableInfo.Index> = HashSet(1)
        _indicesVirtualTourRoomEntity.add(TableInfo.Index("index_virtualTourRoom_virtualTourId",
            false, listOf("virtualTourId"), listOf("ASC")))
        val _infoVirtualTourRoomEntity: TableInfo = TableInfo("virtualTourRoom",
            _columnsVirtualTourRoomEntity, _foreignKeysVirtualTourRoomEntity,
            _indicesVirtualTourRoomEntity)
        val _existingVirtualTourRoomEntity: TableInfo = TableInfo.read(db, "virtualTourRoom")
        if (!_infoVirtualTourRoomEntity.equals(_existingVirtualTourRoomEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |virtualTourRoom(com.jalvera.arch.data.db.entity.tour.VirtualTourRoomEntity).
              | Expected:
              |""".trimMargin() + _infoVirtualTourRoomEntity + """
              |
              | Found:
              |""".trimMargin() + _existingVirtualTourRoomEntity)
        }
        val _columnsVirtualTourGimbalEntity: HashMap<String, TableInfo.Column> = HashMap(5)
        // The gimbal id is recorded as INTEGER primary key position 1. TableInfo does not record
        // AUTOINCREMENT, so that keyword is not checked here.
        _columnsVirtualTourGimbalEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourGimbalEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourGimbalEntity.put("gimbalId", TableInfo.Column("gimbalId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourGimbalEntity.put("bleAddress", TableInfo.Column("bleAddress", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVirtualTourGimbalEntity.put("serialNumber",
            TableInfo.Column("serialNumber", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVirtualTourGimbalEntity: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesVirtualTourGimbalEntity: HashSet<TableInfo.Index> = HashSet(0)
        val _infoVirtualTourGimbalEntity: TableInfo = TableInfo("virtualTourGimbal",
            _columnsVirtualTourGimbalEntity, _foreignKeysVirtualTourGimbalEntity,
            _indicesVirtualTourGimbalEntity)
        val _existingVirtualTourGimbalEntity: TableInfo = TableInfo.read(db, "virtualTourGimbal")
        if (!_infoVirtualTourGimbalEntity.equals(_existingVirtualTourGimbalEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |virtualTourGimbal(com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity).
              | Expected:
              |""".trimMargin() + _infoVirtualTourGimbalEntity + """
              |
              | Found:
              |""".trimMargin() + _existingVirtualTourGimbalEntity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "10a1847f6717967f801a65304c56ca82", "6d782c5e2aa5d867e25f713f945b2e82")
    // The helper is configured with the file name from the builder config and the callback above.
    // It is created through whichever factory the config supplies, so the callback methods run
    // when the database is first opened.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables or views are tracked. The varargs list the tables whose changes reach
   * observers, so a new entity table must be added here to be observed.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "menu360Service", "myStat",
        "virtualTour", "virtualTourRoomPhoto", "virtualTourRoom", "virtualTourGimbal")
  }

  public override fun clearAllTables() {
    // Room's assertNotMainThread returns without checking when main-thread queries are allowed, as
    // createDataBase sets, so this call does not throw on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Deferring foreign key checks to commit lets parent tables be emptied before their children
      // without a failing check in between. With cascades on, deleting from virtualTour already
      // removes the room and photo rows.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `menu360Service`")
      _db.execSQL("DELETE FROM `myStat`")
      _db.execSQL("DELETE FROM `virtualTour`")
      _db.execSQL("DELETE FROM `virtualTourRoomPhoto`")
      _db.execSQL("DELETE FROM `virtualTourRoom`")
      _db.execSQL("DELETE FROM `virtualTourGimbal`")
      // If any DELETE throws, the transaction ends without this mark and all the deletes roll
      // back.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full checkpoint copies write-ahead log pages back into the main file, and VACUUM then
      // shrinks it. VACUUM is skipped while an outer transaction is still open, because SQLite
      // cannot run it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists, for each DAO, the converter classes it needs, so Room can check that each required
   * converter has been supplied when the database is built.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(QuickMenuServiceResourceDao::class.java,
        QuickMenuServiceResourceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MyStatDao::class.java, MyStatDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VirtualTourDao::class.java, VirtualTourDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Both sets are empty: no automatic migrations exist, so version changes rely on the destructive
   * fallback set in createDataBase.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the cached lazy instance, so repeated calls give the same DAO object.
   */
  public override fun quickMenuServiceResourceDao(): QuickMenuServiceResourceDao =
      _quickMenuServiceResourceDao.value

  public override fun myStatDao(): MyStatDao = _myStatDao.value

  public override fun virtualTourDao(): VirtualTourDao = _virtualTourDao.value
}
