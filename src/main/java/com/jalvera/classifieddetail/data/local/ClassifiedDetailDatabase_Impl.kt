/*
 * Implements the database by handing Room an open helper, whose callback creates, drops and
 * validates the classifiedComparison table. It also builds an invalidation tracker for that table,
 * clears its rows and lazily creates the DAO. When a connection opens, the database reference is
 * stored first, then the tracker is initialised, then the user callbacks run. The first hash given
 * to the helper must equal the hash written into room_master_table; otherwise a later open treats
 * the schema as changed.
 */
package com.jalvera.classifieddetail.data.local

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
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao_Impl

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass"])
/**
 * Room's implementation of ClassifiedDetailDatabase, written in the form Room generates (no annotation
 * processor runs in this build).
 */
public class ClassifiedDetailDatabase_Impl : ClassifiedDetailDatabase() {
  /**
   * Created on first access, so one DAO serves the whole database instance. Kotlin's default lazy
   * is synchronized, so concurrent first calls get the same object.
   */
  private val _comparisonDao: Lazy<ComparisonDao> = lazy {
      ComparisonDao_Impl(this)
  }


  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's version must match the version declared on the @Database annotation.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // category_id is the primary key, so each category has at most one row; its id list is
        // stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `classifiedComparison` (`category_id` TEXT NOT NULL, `classified_ids` TEXT NOT NULL, PRIMARY KEY(`category_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here is what the helper checks on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e1f0c2a9b7d4c3e8a6f1b2d3c4e5f60')")
      }

      // Runs on destructive migration: the table is dropped first, then each callback is told.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `classifiedComparison`")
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
        // Set before the tracker and the callbacks run, so both see the open connection.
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

      // Builds the expected table from the entity and compares it with what is on disk. For
      // example, if classified_ids were INTEGER on disk, the equality fails and a false result is
      // returned with both descriptions.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsClassifiedComparison: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(2)
        // The fourth argument is the primary-key position: 1 for category_id, and 0 for
        // classified_ids, which is not part of the key.
        _columnsClassifiedComparison.put("category_id", TableInfo.Column("category_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClassifiedComparison.put("classified_ids", TableInfo.Column("classified_ids", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClassifiedComparison: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesClassifiedComparison: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoClassifiedComparison: TableInfo = TableInfo("classifiedComparison",
            _columnsClassifiedComparison, _foreignKeysClassifiedComparison, _indicesClassifiedComparison)
        val _existingClassifiedComparison: TableInfo = read(db, "classifiedComparison")
        if (!_infoClassifiedComparison.equals(_existingClassifiedComparison)) {
          return RoomOpenHelper.ValidationResult(false, """
              |classifiedComparison(com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ClassifiedComparisonEntity).
              | Expected:
              |""".trimMargin() + _infoClassifiedComparison + """

              | Found:
              |""".trimMargin() + _existingClassifiedComparison)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "5e1f0c2a9b7d4c3e8a6f1b2d3c4e5f60", "7a3b9c1d2e4f5a6b8c0d1e2f3a4b5c6d")
    // The helper gets its file name from the config; a null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only classifiedComparison is observed; there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "classifiedComparison")
  }

  public override fun clearAllTables() {
    // Deleting rows blocks, so this must not run on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `classifiedComparison`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, the WAL is checkpointed. VACUUM runs only outside a
      // transaction, because SQLite rejects it inside one.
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
    // Tells Room which converters the DAO needs, so their presence can be checked at build time.
    _typeConvertersMap.put(ComparisonDao::class.java, ComparisonDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty: no auto-migrations are declared, so no specs are required.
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

  /**
   * Every call returns the same lazily built instance.
   */
  override fun getComparisonDao(): ComparisonDao = _comparisonDao.value
}
