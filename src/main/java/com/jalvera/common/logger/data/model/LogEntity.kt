/*
 * Room row and serializable record for one stored log, keyed by id, holding its message, stack
 * trace, date as a Long and log type; every field but id and stackTrace may be null.
 */
package com.jalvera.common.logger.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvera.core.data.local.model.BaseLocalDataModel
import com.jalvera.core.data.remote.serializer.StackTraceElementSerializer
import kotlinx.serialization.Serializable

@Serializable
@Entity
data class LogEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "message")
    val message: String?,
    @ColumnInfo(name = "stackTrace")
    val stackTrace: List<@Serializable(with = StackTraceElementSerializer::class) StackTraceElement>,
    @ColumnInfo(name = "date")
    val date: Long?,
    @ColumnInfo(name = "logType")
    val logType: LogTypes?
) : BaseLocalDataModel()
