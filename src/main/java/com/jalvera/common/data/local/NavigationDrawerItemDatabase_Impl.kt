/*
 * Opens and maintains the SQLite database behind NavigationDrawerItemDatabase. A RoomOpenHelper
 * delegate for schema version 1 creates the navigationDrawerItem table and Room's master table and
 * relays create, open and destructive-migration events to the registered callbacks. On open it
 * compares the live table with the eight columns it expects. getDao hands out one DAO per database
 * instance, the invalidation tracker watches the single table, and clearAllTables deletes its rows
 * in a transaction, then checkpoints and vacuums.
 */
package com.jalvera.common.data.local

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
 * Room 2.6 implementation of NavigationDrawerItemDatabase, in the form the annotation processor gives it: one
 * `navigationDrawerItem` table for NavigationDrawerItemLocalDataModel, checked against the entity when opened.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass"])
public class NavigationDrawerItemDatabase_Impl : NavigationDrawerItemDatabase() {
  /**
   * Built on the first getDao call and kept after that; the default synchronized lazy mode means
   * concurrent first callers still receive the same DAO.
   */
  private val _navigationDrawerItemDao: Lazy<NavigationDrawerItemDao> = lazy {
      NavigationDrawerItemDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 1 is the schema version the delegate reports; the hash strings after the delegate
    // are compared with the hash stored on disk.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // drawerItemType is the primary key and the only NOT NULL column, so at most one row
        // exists per item type. IF NOT EXISTS keeps an existing table untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `navigationDrawerItem` (`drawerItemType` TEXT NOT NULL, `iconResId` INTEGER, `title` TEXT, `titleResId` INTEGER, `subtitle` TEXT, `totalUnreadNotificationsCount` INTEGER, `endIconDrawableResId` INTEGER, `backgroundResId` INTEGER, PRIMARY KEY(`drawerItemType`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writes the identity hash under a fixed id in Room's master table, so a later open can
        // compare it with the hash this code carries.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd7ca34df61503e54b657bbd99ff564f')")
      }

      // Runs for a destructive migration: the table goes first, then each registered callback is
      // notified through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `navigationDrawerItem`")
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
        // The opened database is stored before the invalidation tracker starts and before
        // callbacks run, so both see it.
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
        // Drops Room's full-text-search sync triggers before a migration starts.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsNavigationDrawerItem: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(8)
        // The arguments are the column name, the SQL type, whether it is NOT NULL, its position in
        // the primary key (1 for drawerItemType, 0 elsewhere) and the default value, where null
        // means none.
        _columnsNavigationDrawerItem.put("drawerItemType", TableInfo.Column("drawerItemType", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNavigationDrawerItem.put("iconResId", TableInfo.Column("iconResId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNavigationDrawerItem.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNavigationDrawerItem.put("titleResId", TableInfo.Column("titleResId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNavigationDrawerItem.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNavigationDrawerItem.put("totalUnreadNotificationsCount", TableInfo.Column("totalUnreadNotificationsCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNavigationDrawerItem.put("endIconDrawableResId", TableInfo.Column("endIconDrawableResId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNavigationDrawerItem.put("backgroundResId", TableInfo.Column("backgroundResId", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNavigationDrawerItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNavigationDrawerItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNavigationDrawerItem: TableInfo = TableInfo("navigationDrawerItem", _columnsNavigationDrawerItem,
            _foreignKeysNavigationDrawerItem, _indicesNavigationDrawerItem)
        val _existingNavigationDrawerItem: TableInfo = read(db, "navigationDrawerItem")
        // Any difference in columns, types, nullability, key position, foreign keys or indices
        // returns a failed result with the expected and found tables in its message, and
        // RoomOpenHelper aborts the open with it.
        if (!_infoNavigationDrawerItem.equals(_existingNavigationDrawerItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |navigationDrawerItem(com.jalvera.common.data.local.model.NavigationDrawerItemLocalDataModel).
              | Expected:
              |""".trimMargin() + _infoNavigationDrawerItem + """

              | Found:
              |""".trimMargin() + _existingNavigationDrawerItem)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "bd7ca34df61503e54b657bbd99ff564f", "bd7ca34df61503e54b657bbd99ff564f")
    // Takes the database name from Room's configuration; a null name means an in-memory database
    // under the SupportSQLite API.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The configured factory creates the helper, which is only returned here; the database is not
    // opened yet.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only navigationDrawerItem is tracked, with no shadow or view tables, so observers hear only
    // about writes to this table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "navigationDrawerItem")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `navigationDrawerItem`")
      super.setTransactionSuccessful()
    } finally {
      // Always ends the transaction; if the delete failed before setTransactionSuccessful, the
      // rows are kept.
      super.endTransaction()
      // A full WAL checkpoint writes the deletion into the main database file, and the cursor is
      // closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM fails inside a transaction in SQLite, so it is skipped when this runs within an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override
      fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // Lists the converter classes the DAO implementation requires, so Room can check that the
    // builder supplies them.
    _typeConvertersMap.put(NavigationDrawerItemDao::class.java, NavigationDrawerItemDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * No automatic migrations are declared, so a version change depends on what the builder is
       * given.
       */
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun getDao(): NavigationDrawerItemDao = _navigationDrawerItemDao.value
}
