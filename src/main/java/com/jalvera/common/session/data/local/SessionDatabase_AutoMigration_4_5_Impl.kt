/*
 * Upgrades the session database from version 4 to 5 by adding a nullable profileName column, which
 * reads NULL in existing rows.
 */
package com.jalvera.common.session.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SessionDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE `userSession` ADD COLUMN `profileName` TEXT DEFAULT NULL")
  }
}
