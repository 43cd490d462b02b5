/*
 * Room entity holding one user session per row, keyed by its auth token, with the user's own
 * columns stored in the same table.
 */
package com.jalvera.common.session.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvera.core.data.local.model.BaseLocalDataModel

/**
 * With authToken as primary key no two rows share a token, and a null user leaves every embedded
 * user column null.
 */
@Entity(tableName = "userSession")
data class UserSessionLocalDataModel(
    @PrimaryKey
    @ColumnInfo(name = "authToken")
    val authToken: String,
    @Embedded
    val user: UserLocalDataModel?,
    @ColumnInfo(name = "flags")
    val flags: List<String>?,
    @ColumnInfo(name = "mobileApprove")
    val mobileApprove: Boolean?,
    @ColumnInfo(name = "showMessageTemplates")
    val showMessageTemplates: Boolean?
) : BaseLocalDataModel()
