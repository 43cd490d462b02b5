/*
 * Upgrades the session database from version 1 to 2 by adding a nullable userImageUrl column,
 * which reads NULL in existing rows.
 */
package com.jalvera.common.session.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SessionDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE `userSession` ADD COLUMN `userImageUrl` TEXT DEFAULT NULL")
  }
}
