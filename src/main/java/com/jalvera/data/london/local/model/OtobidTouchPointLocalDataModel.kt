package com.jalvera.data.london.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvera.core.data.local.model.BaseLocalDataModel

/**
 * One row per language, so a newer touch point text for the same language replaces the old one.
 */
@Entity(
    tableName = "otobidTouchPoint",
)
data class OtobidTouchPointLocalDataModel(
    @ColumnInfo(name = "language")
    @PrimaryKey
    val language: String,
    @ColumnInfo(name = "show")
    val show: Boolean?,
    @ColumnInfo(name = "text")
    val text: String?,
    @ColumnInfo(name = "buttonText")
    val buttonText: String?,
    @ColumnInfo(name = "buttonUrl")
    val buttonUrl: String?
) : BaseLocalDataModel()
