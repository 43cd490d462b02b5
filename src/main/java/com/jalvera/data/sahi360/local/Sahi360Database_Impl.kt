/*
 * Builds the SQLite side of Sahi360Database: its open helper creates the sahi360Service table plus
 * Room's master table, checks the table on disk against the expected column layout on open, and
 * forwards create, open and destructive-migration events to registered callbacks. The invalidation
 * tracker watches that one table, and getDao hands out one lazily built Sahi360Dao_Impl bound to
 * this database. The type converter and auto-migration declarations tell Room which converter
 * instances must be supplied and that no automatic migrations exist.
 */
package com.jalvera.data.sahi360.local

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

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass"])
public class Sahi360Database_Impl : Sahi360Database() {
  /**
   * Built on the first getDao call and reused after that, so every caller of one database shares
   * one DAO object.
   */
  private val _sahi360Dao: Lazy<Sahi360Dao> = lazy {
      Sahi360Dao_Impl(this)
  }


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `sahi360Service` (`group` TEXT NOT NULL, `quickLinks` TEXT, `bannerUrl` TEXT, `title` TEXT, PRIMARY KEY(`group`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash stored under id 42 must equal the first hash passed to RoomOpenHelper;
        // Room compares them on open to detect a schema that differs from this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1cadaaac3810d0beb9b8169626be2c46')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Runs on a destructive migration; the registered callbacks are told after the table is
        // dropped.
        db.execSQL("DROP TABLE IF EXISTS `sahi360Service`")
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

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so callbacks
        // see an initialized database.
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
        // Removes any FTS sync triggers before migration steps run.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Expected layout: group TEXT NOT NULL at primary key position 1, the other three as
      // nullable TEXT outside the key, with no foreign keys or indices; any difference from the
      // table read from disk returns an invalid result carrying both descriptions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsSahi360Service: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        _columnsSahi360Service.put("group", TableInfo.Column("group", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSahi360Service.put("quickLinks", TableInfo.Column("quickLinks", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSahi360Service.put("bannerUrl", TableInfo.Column("bannerUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSahi360Service.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSahi360Service: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSahi360Service: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSahi360Service: TableInfo = TableInfo("sahi360Service", _columnsSahi360Service,
            _foreignKeysSahi360Service, _indicesSahi360Service)
        val _existingSahi360Service: TableInfo = read(db, "sahi360Service")
        if (!_infoSahi360Service.equals(_existingSahi360Service)) {
          return RoomOpenHelper.ValidationResult(false, """
              |sahi360Service(com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel).
              | Expected:
              |""".trimMargin() + _infoSahi360Service + """

              | Found:
              |""".trimMargin() + _existingSahi360Service)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "1cadaaac3810d0beb9b8169626be2c46", "eeafc8d01b103e8eee78e8de87d9313d")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables or views, so only writes to sahi360Service notify Room observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sahi360Service")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `sahi360Service`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, the checkpoint writes WAL content back to the main file;
      // VACUUM runs only when no outer transaction is open, because SQLite refuses VACUUM inside
      // one.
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
    // Ties the DAO to QuickLinkListConverter so Room can confirm an instance was added to the
    // builder.
    _typeConvertersMap.put(Sahi360Dao::class.java, Sahi360Dao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Both auto-migration results are empty, since version 1 declares no automatic migrations.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun getDao(): Sahi360Dao = _sahi360Dao.value
}
