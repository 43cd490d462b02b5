/*
 * Opens and maintains the SQLite database behind CategoryObjectDatabase. A RoomOpenHelper delegate
 * for schema version 1 creates the categoryObject table and Room's master table. It passes create,
 * open and destructive-migration events on to the registered callbacks, and on open it compares
 * the live table with the expected twelve columns. The DAO is built once per database instance,
 * the invalidation tracker watches the single table, and clearAllTables empties that table in a
 * transaction before checkpointing and vacuuming.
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
 * Room 2.6 implementation of CategoryObjectDatabase, in the form the annotation processor gives it: one
 * `categoryObject` table for CategoryObjectLocalDataModel, checked against the entity when opened.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass"])
public class CategoryObjectDatabase_Impl : CategoryObjectDatabase() {
  /**
   * Created on the first getCategoryObjectDao call and reused after that; Kotlin's default lazy
   * mode synchronizes, so concurrent first calls still share one DAO.
   */
  private val _categoryObjectDao: Lazy<CategoryObjectDao> = lazy {
      CategoryObjectDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 1 given to the delegate is the schema version; the two hash strings passed after the
    // delegate are what the stored identity hash is checked against.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // categoryId is the primary key; it and children are the only NOT NULL columns. IF NOT
        // EXISTS leaves an existing table as it is.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categoryObject` (`categoryId` TEXT NOT NULL, `classifiedCount` TEXT, `title` TEXT, `iconName` TEXT, `hasChildren` INTEGER, `isSecureTrade` INTEGER, `isShippable` INTEGER, `webUrl` TEXT, `virtualCategoryId` TEXT, `listable` INTEGER, `children` TEXT NOT NULL, `parisBanner` INTEGER, PRIMARY KEY(`categoryId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash under a fixed id in Room's master table, so a later open can
        // tell whether the schema on disk matches this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5815814adba3c3d608580b0072afe922')")
      }

      // Runs for a destructive migration: the table is dropped first, and only then is each
      // registered callback told through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `categoryObject`")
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
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both already work on the opened database.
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
        // Removes Room's full-text-search sync triggers before a migration runs.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsCategoryObject: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(12)
        // The Column arguments are the name, the SQL type, the not-null flag, the position in the
        // primary key (1 here, 0 for columns outside it) and the default value, where null means
        // none.
        _columnsCategoryObject.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("classifiedCount", TableInfo.Column("classifiedCount", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("iconName", TableInfo.Column("iconName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("hasChildren", TableInfo.Column("hasChildren", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("isSecureTrade", TableInfo.Column("isSecureTrade", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("isShippable", TableInfo.Column("isShippable", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("webUrl", TableInfo.Column("webUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("virtualCategoryId", TableInfo.Column("virtualCategoryId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("listable", TableInfo.Column("listable", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("children", TableInfo.Column("children", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoryObject.put("parisBanner", TableInfo.Column("parisBanner", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategoryObject: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCategoryObject: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCategoryObject: TableInfo = TableInfo("categoryObject", _columnsCategoryObject,
            _foreignKeysCategoryObject, _indicesCategoryObject)
        val _existingCategoryObject: TableInfo = read(db, "categoryObject")
        // A difference in any column, type, nullability, key position, foreign key or index gives
        // a failed result, and its message shows the expected and the found table; RoomOpenHelper
        // then stops the open with that message.
        if (!_infoCategoryObject.equals(_existingCategoryObject)) {
          return RoomOpenHelper.ValidationResult(false, """
              |categoryObject(com.jalvera.common.data.local.model.CategoryObjectLocalDataModel).
              | Expected:
              |""".trimMargin() + _infoCategoryObject + """

              | Found:
              |""".trimMargin() + _existingCategoryObject)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "5815814adba3c3d608580b0072afe922", "5815814adba3c3d608580b0072afe922")
    // Uses the database name from Room's configuration; under the SupportSQLite API a null name
    // gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory from the configuration builds the actual helper; this method only returns it and
    // does not open the database.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only categoryObject is observed and there are no shadow or view tables, so change
    // notifications come only from writes to that table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "categoryObject")
  }

  public override fun clearAllTables() {
    // Throws on the main thread unless the database builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `categoryObject`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even if the delete throws; without setTransactionSuccessful the transaction rolls
      // back and the rows stay.
      super.endTransaction()
      // Forces a full WAL checkpoint so the deletion reaches the main database file; the cursor is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so when clearAllTables is called within an
      // outer transaction the freed space is not reclaimed here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override
      /**
       * Maps the DAO to the converter classes its implementation asks for, so Room can check that
       * they are supplied.
       */
      fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(CategoryObjectDao::class.java, CategoryObjectDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Returns no automatic migrations, so moving between schema versions depends on what the
       * database builder provides.
       */
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun getCategoryObjectDao(): CategoryObjectDao = _categoryObjectDao.value
}
