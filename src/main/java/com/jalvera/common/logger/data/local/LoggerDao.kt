/*
 * Declares the Room queries over LogEntity: two Flow reads that emit again whenever the table
 * changes, a suspending lookup by id, a suspending delete of every row, and a blocking insert that
 * replaces rows with the same id.
 */
package com.jalvera.common.logger.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvera.common.logger.data.model.LogEntity
import com.jalvera.common.logger.data.model.LogTypes
import kotlinx.coroutines.flow.Flow

@Dao
interface LoggerDao {

    /**
     * logType is matched against the stored enum name text, for example "ADJUST".
     */
    @Query("select * from LogEntity where logType = :logType")
    fun getLogsByType(logType: LogTypes): Flow<List<LogEntity>>

    @Query("delete from LogEntity")
    suspend fun deleteAll()

    @Query("select * from LogEntity where id =:id")
    suspend fun getLogById(id: String): LogEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg localeLog: LogEntity)

    @Query("select * from LogEntity")
    fun getAllLogs(): Flow<List<LogEntity>>
}
