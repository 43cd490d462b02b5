/*
 * Room access for the cached Otobid touch point: an upsert and a lookup by language.
 */
package com.jalvera.data.london.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel

@Dao
interface LondonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTouchPoint(touchPoint: OtobidTouchPointLocalDataModel)

    /**
     * Not suspend, so it blocks the calling thread; returns null when no row matches.
     */
    @Query("SELECT * FROM otobidTouchPoint WHERE language =:language")
    fun findTouchPoint(language: String): OtobidTouchPointLocalDataModel?
}
