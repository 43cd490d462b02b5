/*
 * Upgrades the session database from version 2 to 3 by adding a nullable prettyName column, which
 * reads NULL in existing rows.
 */
package com.jalvera.common.session.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SessionDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE `userSession` ADD COLUMN `prettyName` TEXT DEFAULT NULL")
  }
}
