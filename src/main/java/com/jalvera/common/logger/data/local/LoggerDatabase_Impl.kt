/*
 * Implements LoggerDatabase by building the SQLite open helper, creating and checking the
 * LogEntity schema, and handing out one LoggerDao_Impl that is created lazily. During an open, the
 * helper's delegate creates the tables in a new database and checks the existing table against the
 * expected column layout. Once the database is open, invalidation tracking starts so that DAO
 * Flows run again after writes. clearAllTables empties the table in a transaction and then
 * checkpoints and vacuums the database file. The converter and auto-migration hooks report the
 * DAO's one required converter and no migrations.
 */
package com.jalvera.common.logger.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class LoggerDatabase_Impl : LoggerDatabase() {
  /**
   * One DAO instance exists per database object, and it is built on the first call to
   * getLoggerDao.
   */
  private val _loggerDao: Lazy<LoggerDao_Impl> = lazy {
    LoggerDao_Impl(this)
  }

  /**
   * The schema delegate is wrapped in a RoomOpenHelper, which uses the version given to Delegate
   * and the identity strings after it to decide, when a file is opened, whether to create, check
   * or migrate.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column types and nullability here must match onValidateSchema exactly, such as id TEXT
        // NOT NULL as the primary key, or the check fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LogEntity` (`id` TEXT NOT NULL, `message` TEXT, `stackTrace` TEXT, `date` INTEGER, `logType` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This records the schema identity in room_master_table so that later opens can detect a
        // schema change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe24da0aae029f44d636b34be2c242ce')")
      }

      // Drops the table, then tells each registered callback that a destructive migration
      // happened.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `LogEntity`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is set first, invalidation tracking then starts on the same handle, and
      // registered callbacks run last.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // FTS sync triggers are removed before any migration; this schema declares no FTS tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // The expected table layout is built here and compared with the one on disk; a mismatch
      // returns a message that shows both layouts, and RoomOpenHelper then fails the open.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsLogEntity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        // The arguments are name, SQL type, not-null flag, primary-key position (1 for id, 0 for
        // the other columns) and default value.
        _columnsLogEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntity.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntity.put("stackTrace", TableInfo.Column("stackTrace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntity.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntity.put("logType", TableInfo.Column("logType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLogEntity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLogEntity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLogEntity: TableInfo = TableInfo("LogEntity", _columnsLogEntity, _foreignKeysLogEntity, _indicesLogEntity)
        val _existingLogEntity: TableInfo = TableInfo.read(db, "LogEntity")
        if (!_infoLogEntity.equals(_existingLogEntity)) {
          return RoomOpenHelper.ValidationResult(false,
              "LogEntity(com.jalvera.common.logger.data.model.LogEntity).\n Expected:\n" +
              _infoLogEntity + "\n Found:\n" + _existingLogEntity)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "fe24da0aae029f44d636b34be2c242ce", "a8a9830d0d7d4efbc7816173e4cdb0a4")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Only LogEntity is tracked, with no shadow or view tables, so writes to it invalidate the DAO
   * Flows that list this name.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "LogEntity")
  }

  /**
   * This must not run on the main thread. Rows are deleted in a transaction, and the finally block
   * then forces a full WAL checkpoint. VACUUM runs only when no outer transaction is still open,
   * because SQLite does not allow VACUUM inside a transaction.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `LogEntity`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Version 1 has no auto-migrations, so this hook and getRequiredAutoMigrationSpecs both return
   * empty collections.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * LoggerDao is mapped to the converter classes it needs, so the database can check that each one
   * is supplied.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(LoggerDao::class.java, LoggerDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Every call returns the same lazily built DAO.
   */
  public override fun getLoggerDao(): LoggerDao = _loggerDao.value
}
