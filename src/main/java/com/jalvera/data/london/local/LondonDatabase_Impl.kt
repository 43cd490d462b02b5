/*
 * Builds the open helper that creates, migrates and validates the London schema, and hands out the
 * DAO and the invalidation tracker for otobidTouchPoint. A new file gets the table plus its
 * identity hash in room_master_table. On later opens Room checks that hash before onValidateSchema
 * compares the real columns with the entity.
 */
package com.jalvera.data.london.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room 2.6 implementation of LondonDatabase, in the form the annotation processor gives it: one
 * `otobidTouchPoint` table for OtobidTouchPointLocalDataModel, checked against the entity when opened;
 * version 2, reached from 1 by the generated auto-migration.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass"])
public class LondonDatabase_Impl : LondonDatabase() {
  /**
   * Built on the first getLondonDao call and reused afterwards, so all callers share one
   * LondonDao_Impl bound to this database.
   */
  private val _londonDao: Lazy<LondonDao> = lazy {
      LondonDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 2 given to the delegate is the version opened or migrated to. The hash strings after the
    // delegate must equal the one written into room_master_table, or Room rejects an existing
    // file.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // language is the primary key and the only NOT NULL column, matching the non-null entity
        // property; show stores the Boolean as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `otobidTouchPoint` (`language` TEXT NOT NULL, `show` INTEGER, `text` TEXT, `buttonText` TEXT, `buttonUrl` TEXT, PRIMARY KEY(`language`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE into one fixed row keeps a single stored hash even if the tables are
        // created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2a3b8b26a49c48eee44a39ac16025d5')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `otobidTouchPoint`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Stores the connection and starts change tracking on it before any callback's onOpen runs.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected table from the entity, reads the real one from the file and compares
      // them. On a mismatch it returns false with both descriptions, and Room refuses to open. For
      // example, a file whose show column is TEXT fails here.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsOtobidTouchPoint: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        // Column arguments are the name, SQL type, not-null flag, primary key position (1 for the
        // key, 0 otherwise), default value and origin.
        _columnsOtobidTouchPoint.put("language", TableInfo.Column("language", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOtobidTouchPoint.put("show", TableInfo.Column("show", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOtobidTouchPoint.put("text", TableInfo.Column("text", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOtobidTouchPoint.put("buttonText", TableInfo.Column("buttonText", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOtobidTouchPoint.put("buttonUrl", TableInfo.Column("buttonUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The entity declares no foreign keys or indices, so the expected table has neither.
        val _foreignKeysOtobidTouchPoint: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOtobidTouchPoint: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOtobidTouchPoint: TableInfo = TableInfo("otobidTouchPoint", _columnsOtobidTouchPoint,
            _foreignKeysOtobidTouchPoint, _indicesOtobidTouchPoint)
        val _existingOtobidTouchPoint: TableInfo = read(db, "otobidTouchPoint")
        if (!_infoOtobidTouchPoint.equals(_existingOtobidTouchPoint)) {
          return RoomOpenHelper.ValidationResult(false, """
              |otobidTouchPoint(com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel).
              | Expected:
              |""".trimMargin() + _infoOtobidTouchPoint + """

              | Found:
              |""".trimMargin() + _existingOtobidTouchPoint)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f2a3b8b26a49c48eee44a39ac16025d5", "f2a3b8b26a49c48eee44a39ac16025d5")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow or view tables; only otobidTouchPoint is tracked, so observers hear of writes to
   * that table.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "otobidTouchPoint")
  }

  /**
   * Refuses the main thread and deletes all rows in one transaction. Afterwards it checkpoints the
   * WAL and runs VACUUM to shrink the file, skipping VACUUM when an outer transaction is still
   * open, since SQLite cannot vacuum inside one.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `otobidTouchPoint`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override
      fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // Maps the DAO class to the type converters its implementation needs, so Room can check that
    // they were supplied.
    _typeConvertersMap.put(LondonDao::class.java, LondonDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Supplies the generated step from version 1 to 2; no spec is required, as the set above is
    // empty.
    _autoMigrations.add(LondonDatabase_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  override fun getLondonDao(): LondonDao = _londonDao.value
}
