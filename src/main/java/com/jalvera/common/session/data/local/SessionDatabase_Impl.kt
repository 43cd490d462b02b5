/*
 * Implements the Room database that holds the single userSession table at schema version 5.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates that table,
 * and it forwards create, open and destructive-migration events to the registered callbacks.
 * getAutoMigrations supplies four one-step migrations, so an older file is upgraded in sequence
 * before onValidateSchema checks its final shape against the 34 expected columns. The DAO is built
 * lazily and shared, and the invalidation tracker watches userSession so that observed queries run
 * again after writes. clearAllTables empties the table and then compacts the file.
 */
package com.jalvera.common.session.data.local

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

@Suppress(names = ["CYCLOMATIC_COMPLEXITY_METHOD", "LABEL_NAME_CLASH", "REDUNDANT_LABEL",
    "LocalVariableName"])
public class SessionDatabase_Impl : SessionDatabase() {
  /**
   * Built on the first userSessionDao() call and reused afterwards; Kotlin's default lazy is
   * synchronized, so concurrent first calls still get one instance.
   */
  private val _userSessionDao: Lazy<UserSessionDao> = lazy {
    UserSessionDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 5 must match the highest target in getAutoMigrations, so that a file at version 1
    // through 4 is upgraded step by step. The two strings passed after the delegate are the
    // identity hashes that RoomOpenHelper checks against room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(5) {
      // Runs only for a brand-new file. The column list already includes userImageUrl, prettyName
      // and profileName, so a fresh install matches a database upgraded through all four
      // migrations.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `userSession` (`authToken` TEXT NOT NULL, `flags` TEXT, `mobileApprove` INTEGER, `showMessageTemplates` INTEGER, `id` TEXT, `username` TEXT, `firstname` TEXT, `lastname` TEXT, `prettyName` TEXT, `name` TEXT, `homePhone` TEXT, `workPhone` TEXT, `mobilePhone` TEXT, `mobileOperatorId` TEXT, `mobileOperatorName` TEXT, `registrationDate` INTEGER, `transactionCount` INTEGER, `score` REAL, `validation` TEXT, `gsmAuthenticatedMobilePhone` TEXT, `gsmAuthenticatedMobilePhoneOperator` TEXT, `operator` TEXT, `workPhone2` TEXT, `lastLoginDate` INTEGER, `idEncryptedForGA` TEXT, `idEncryptedForRal` TEXT, `ssn` TEXT, `userImageUrl` TEXT, `profileName` TEXT, `rating` INTEGER, `min` INTEGER, `max` INTEGER, `showRating` INTEGER, `showMaxValue` INTEGER, PRIMARY KEY(`authToken`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored hash must equal the identity string passed to RoomOpenHelper below. INSERT OR
        // REPLACE keeps a single row under the fixed id if this statement runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bb5ee6d71ad0fd6e29caeba999d50ac')")
      }

      // Used when no migration path exists and destructive fallback is allowed: the table is
      // dropped, every callback is told, and RoomOpenHelper then recreates the table through
      // createAllTables.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `userSession`")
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

      // mDatabase is set before the tracker and the callbacks run, so both see the connection that
      // was just opened.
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

      // Clears FTS sync triggers before any migration runs; this schema declares no FTS tables, so
      // the call has nothing of its own to remove.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Called after migrations to confirm that the file's userSession shape equals the entity's.
      // A false result makes RoomOpenHelper fail the open with the expected-versus-found message
      // built below.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 34 matches the 34 columns put below. Adding a column to the entity means adding
        // it here and in createAllTables.
        val _columnsUserSession: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(34)
        // The arguments are name, affinity, NOT NULL, primary-key position and default. authToken
        // is the only NOT NULL column and sits at key position 1; every other column is nullable
        // with position 0.
        _columnsUserSession.put("authToken", TableInfo.Column("authToken", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("flags", TableInfo.Column("flags", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("mobileApprove", TableInfo.Column("mobileApprove", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("showMessageTemplates", TableInfo.Column("showMessageTemplates",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("id", TableInfo.Column("id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("username", TableInfo.Column("username", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("firstname", TableInfo.Column("firstname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("lastname", TableInfo.Column("lastname", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("prettyName", TableInfo.Column("prettyName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("homePhone", TableInfo.Column("homePhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("workPhone", TableInfo.Column("workPhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("mobilePhone", TableInfo.Column("mobilePhone", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("mobileOperatorId", TableInfo.Column("mobileOperatorId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("mobileOperatorName", TableInfo.Column("mobileOperatorName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("registrationDate", TableInfo.Column("registrationDate", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("transactionCount", TableInfo.Column("transactionCount", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("score", TableInfo.Column("score", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("validation", TableInfo.Column("validation", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("gsmAuthenticatedMobilePhone",
            TableInfo.Column("gsmAuthenticatedMobilePhone", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("gsmAuthenticatedMobilePhoneOperator",
            TableInfo.Column("gsmAuthenticatedMobilePhoneOperator", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("operator", TableInfo.Column("operator", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("workPhone2", TableInfo.Column("workPhone2", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("lastLoginDate", TableInfo.Column("lastLoginDate", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("idEncryptedForGA", TableInfo.Column("idEncryptedForGA", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("idEncryptedForRal", TableInfo.Column("idEncryptedForRal", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("ssn", TableInfo.Column("ssn", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("userImageUrl", TableInfo.Column("userImageUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("profileName", TableInfo.Column("profileName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("rating", TableInfo.Column("rating", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("min", TableInfo.Column("min", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("max", TableInfo.Column("max", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("showRating", TableInfo.Column("showRating", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSession.put("showMaxValue", TableInfo.Column("showMaxValue", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty because the table declares no foreign keys or indices. Any found in
        // the file would make the comparison below fail.
        val _foreignKeysUserSession: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserSession: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserSession: TableInfo = TableInfo("userSession", _columnsUserSession,
            _foreignKeysUserSession, _indicesUserSession)
        val _existingUserSession: TableInfo = read(db, "userSession")
        // Example: a table that lacks profileName has 33 columns against the 34 expected, so the
        // maps differ and validation fails.
        if (!_infoUserSession.equals(_existingUserSession)) {
          return RoomOpenHelper.ValidationResult(false,
              "userSession(com.jalvera.common.session.data.local.model.UserSessionLocalDataModel).\n"
                  + " Expected:\n" + _infoUserSession + "\n" + " Found:\n" + _existingUserSession)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "1bb5ee6d71ad0fd6e29caeba999d50ac", "4636ea44d070146203b4a83078073ad2")
    // The helper opens the file named in Room's configuration and routes create, upgrade and open
    // events through the callback above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Room chains these by their from and to versions, so a version-2 file runs 2→3, 3→4 and 4→5 in
   * that order, and the 3→4 step issues no SQL. The spec map is not read because no step needs a
   * spec.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(SessionDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(SessionDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(SessionDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(SessionDatabase_AutoMigration_4_5_Impl())
    return _autoMigrations
  }

  /**
   * Maps the DAO interface to the converter classes its implementation declares, so that Room can
   * check each one was supplied when the database was built.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(UserSessionDao::class.java, UserSessionDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because none of the four migrations declares a spec class.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Only userSession is tracked, with no shadow tables or views, so observers such as the DAO's
   * session Flow query again after writes to that table.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, MutableSet<String>> = HashMap<String, MutableSet<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "userSession")
  }

  /**
   * Deletes every row inside one transaction, then flushes and compacts the file.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `userSession`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log into the main file so that the following
      // VACUUM can reclaim the freed pages. The cursor is closed at once because its rows are not
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so the step is skipped when this call sits
      // inside an outer transaction that endTransaction did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun userSessionDao(): UserSessionDao = _userSessionDao.value
}
