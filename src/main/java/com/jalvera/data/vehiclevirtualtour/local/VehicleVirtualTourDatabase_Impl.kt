package com.jalvera.data.vehiclevirtualtour.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
class VehicleVirtualTourDatabase_Impl : VehicleVirtualTourDatabase() {
  private val vehicleVirtualTourDaoLazy: Lazy<VehicleVirtualTourDao_Impl> = lazy {
    VehicleVirtualTourDao_Impl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicleCapture` (`id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `isUltraWide` INTEGER NOT NULL, `sensorX` REAL, `sensorY` REAL, `sensorZ` REAL, `isUpload` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentId`) REFERENCES `vehicleVirtualTour`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicleVirtualTour` (`id` TEXT NOT NULL, `vehicleVirtualTourId` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `roomState` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e001d57f8ff2b60c42a607eb883d163')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `vehicleCapture`")
        db.execSQL("DROP TABLE IF EXISTS `vehicleVirtualTour`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!!.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!!.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!!.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsVehicleCapture: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(10)
        _columnsVehicleCapture.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleCapture.put("parentId", TableInfo.Column("parentId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleCapture.put("imagePath", TableInfo.Column("imagePath", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleCapture.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleCapture.put("order", TableInfo.Column("order", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleCapture.put("isUltraWide", TableInfo.Column("isUltraWide", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleCapture.put("sensorX", TableInfo.Column("sensorX", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleCapture.put("sensorY", TableInfo.Column("sensorY", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleCapture.put("sensorZ", TableInfo.Column("sensorZ", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleCapture.put("isUpload", TableInfo.Column("isUpload", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVehicleCapture: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysVehicleCapture.add(TableInfo.ForeignKey("vehicleVirtualTour", "CASCADE",
            "NO ACTION", listOf("parentId"), listOf("id")))
        val _indicesVehicleCapture: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVehicleCapture: TableInfo = TableInfo("vehicleCapture", _columnsVehicleCapture,
            _foreignKeysVehicleCapture, _indicesVehicleCapture)
        val _existingVehicleCapture: TableInfo = TableInfo.read(db, "vehicleCapture")
        if (!_infoVehicleCapture.equals(_existingVehicleCapture)) {
          return RoomOpenHelper.ValidationResult(false, """
              vehicleCapture(com.jalvera.data.vehiclevirtualtour.local.model.VehicleCaptureDataModel).
               Expected:
              ${_infoVehicleCapture}
               Found:
              ${_existingVehicleCapture}
              """.trimIndent())
        }
        val _columnsVehicleVirtualTour: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(4)
        _columnsVehicleVirtualTour.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleVirtualTour.put("vehicleVirtualTourId",
            TableInfo.Column("vehicleVirtualTourId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleVirtualTour.put("captureId", TableInfo.Column("captureId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVehicleVirtualTour.put("roomState", TableInfo.Column("roomState", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVehicleVirtualTour: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesVehicleVirtualTour: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoVehicleVirtualTour: TableInfo = TableInfo("vehicleVirtualTour",
            _columnsVehicleVirtualTour, _foreignKeysVehicleVirtualTour, _indicesVehicleVirtualTour)
        val _existingVehicleVirtualTour: TableInfo = TableInfo.read(db, "vehicleVirtualTour")
        if (!_infoVehicleVirtualTour.equals(_existingVehicleVirtualTour)) {
          return RoomOpenHelper.ValidationResult(false, """
              vehicleVirtualTour(com.jalvera.data.vehiclevirtualtour.local.model.VehicleVirtualTourDataModel).
               Expected:
              ${_infoVehicleVirtualTour}
               Found:
              ${_existingVehicleVirtualTour}
              """.trimIndent())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "6e001d57f8ff2b60c42a607eb883d163", "9888006b871f8d84616da4deda7b65f7")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "vehicleCapture",
        "vehicleVirtualTour")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `vehicleCapture`")
      _db.execSQL("DELETE FROM `vehicleVirtualTour`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(VehicleVirtualTourDao::class.java, VehicleVirtualTourDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: List<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun dao(): VehicleVirtualTourDao = vehicleVirtualTourDaoLazy.value
}
