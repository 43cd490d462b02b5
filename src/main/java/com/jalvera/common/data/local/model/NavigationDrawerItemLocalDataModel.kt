/*
 * Room entity for one navigation drawer item, stored in the navigationDrawerItem table. The type
 * string is the primary key, so each item type has at most one row, and every display field is
 * nullable.
 */
package com.jalvera.common.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvera.core.data.local.model.BaseLocalDataModel

/**
 * A second row with the same type collides on the primary key, and the DAO's conflict strategy
 * decides the outcome.
 */
@Entity(tableName = "navigationDrawerItem")
data class NavigationDrawerItemLocalDataModel constructor(
    @PrimaryKey
    @ColumnInfo(name = "drawerItemType")
    val type: String,

    @ColumnInfo(name = "iconResId")
    val iconResId: Int?,

    @ColumnInfo(name = "title")
    val title: String?,

    @ColumnInfo(name = "titleResId")
    val titleResId: Int?,

    @ColumnInfo(name = "subtitle")
    val subtitle: String?,

    @ColumnInfo(name = "totalUnreadNotificationsCount")
    val totalUnreadNotificationsCount: Int?,

    @ColumnInfo(name = "endIconDrawableResId")
    val endIconDrawableResId: Int?,

    @ColumnInfo(name = "backgroundResId")
    val backgroundResId: Int?

) : BaseLocalDataModel()
