/*
 * Holds one quick link's text, icon and redirection URLs with its login, service and new flags; it
 * has Room column names but no entity annotation, so it has no table of its own.
 */
package com.jalvera.data.sahi360.local.model

import androidx.room.ColumnInfo
import com.jalvera.core.data.local.model.BaseLocalDataModel
import kotlinx.serialization.Serializable

/**
 * Only loginRequired and new are non-null, and the new property maps to the newFlagEnabled column.
 */
@Serializable
data class QuickLinkLocalDataModel(
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "serviceEnabled")
    val serviceEnabled: Int?,
    @ColumnInfo(name = "loginRequired")
    val loginRequired: Boolean,
    @ColumnInfo(name = "redirectionURL")
    val redirectionURL: String?,
    @ColumnInfo(name = "iconURL")
    val iconURL: String?,
    @ColumnInfo(name = "newFlagEnabled")
    val new: Boolean,
    @ColumnInfo(name = "nextPageType")
    val nextPageType: String?
) : BaseLocalDataModel()
