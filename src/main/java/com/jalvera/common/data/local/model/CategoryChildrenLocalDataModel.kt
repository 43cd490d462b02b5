package com.jalvera.common.data.local.model

import androidx.room.ColumnInfo
import com.jalvera.core.data.local.model.BaseLocalDataModel
import kotlinx.serialization.Serializable

/**
 * Local data model for a child category entry
 */
@Serializable
data class CategoryChildrenLocalDataModel(

    @field:ColumnInfo("categoryId")
    val categoryId: String?,

    @field:ColumnInfo("classifiedCount")
    val classifiedCount: String?,

    @field:ColumnInfo("title")
    val title: String?,

    @field:ColumnInfo("iconName")
    val iconName: String?,

    @field:ColumnInfo("hasChildren")
    val hasChildren: Boolean?,

    @field:ColumnInfo("isSecureTrade")
    val isSecureTrade: Boolean?,

    @field:ColumnInfo("isShippable")
    val isShippable: Boolean?,

    @field:ColumnInfo("webUrl")
    val webUrl: String?,

    @field:ColumnInfo("virtualCategoryId")
    val virtualCategoryId: String?,

    @field:ColumnInfo("listable")
    val listable: Boolean?,


) : BaseLocalDataModel()
