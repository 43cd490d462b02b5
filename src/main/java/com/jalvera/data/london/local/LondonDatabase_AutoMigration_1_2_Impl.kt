/*
 * Upgrades schema 1 to 2 by adding the nullable buttonUrl column, so existing rows read NULL
 * there.
 */
package com.jalvera.data.london.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class LondonDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `otobidTouchPoint` ADD COLUMN `buttonUrl` TEXT DEFAULT NULL")
    }

}
