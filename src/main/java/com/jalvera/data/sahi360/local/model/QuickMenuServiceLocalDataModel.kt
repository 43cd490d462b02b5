/*
 * Stores one quick-menu group as a Room row in sahi360Service, with its banner, title and nested
 * quick links.
 */
package com.jalvera.data.sahi360.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvera.core.data.local.model.BaseLocalDataModel

/**
 * Group is the primary key, so no two rows can share a group.
 */
@Entity(tableName = "sahi360Service")
data class QuickMenuServiceLocalDataModel(
    @PrimaryKey
    @ColumnInfo(name = "group")
    val group : String,
    @ColumnInfo(name = "quickLinks")
    val quickLinks: List<QuickLinkLocalDataModel>?,
    @ColumnInfo(name = "bannerUrl")
    val bannerUrl: String?,
    @ColumnInfo(name = "title")
    val title: String?
) : BaseLocalDataModel()
