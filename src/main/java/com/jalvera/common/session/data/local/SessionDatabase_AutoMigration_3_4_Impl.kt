package com.jalvera.common.session.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 3 to 4 runs no SQL but must stay registered so the path from 3 reaches 5.
 */
class SessionDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
  override fun migrate(db: SupportSQLiteDatabase) {
    // No schema statements for this step
  }
}
