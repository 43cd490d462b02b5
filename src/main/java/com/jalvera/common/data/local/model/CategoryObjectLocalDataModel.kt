/*
 * Defines the Room row for one category, keyed by its id. The row holds the category's display
 * fields and trade flags, and stores its direct children as a list in the same row.
 * CategoryObjectDataMapper builds these rows from the remote model.
 */
package com.jalvera.common.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalvera.core.data.local.model.BaseLocalDataModel

/**
 * Room stores rows of this class in the "categoryObject" table, so queries must use that name
 * rather than the class name.
 */
@Entity(
    tableName = "categoryObject",
)
/**
 * Every field except categoryId and children may be null. Children is non-null, so readers get an
 * empty list, not null, when a category has none.
 */
data class CategoryObjectLocalDataModel(
    @ColumnInfo(name = "categoryId")
    @PrimaryKey
    val categoryId: String,
    @ColumnInfo(name = "classifiedCount")
    val classifiedCount: String?,
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "iconName")
    val iconName: String?,
    @ColumnInfo(name = "hasChildren")
    val hasChildren: Boolean?,
    @ColumnInfo(name = "isSecureTrade")
    val isSecureTrade: Boolean?,
    @ColumnInfo(name = "isShippable")
    val isShippable: Boolean?,
    @ColumnInfo(name = "webUrl")
    val webUrl: String?,
    @ColumnInfo(name = "virtualCategoryId")
    val virtualCategoryId: String?,
    @ColumnInfo(name = "listable")
    val listable: Boolean?,
    @ColumnInfo(name = "children")
    val children: List<CategoryChildrenLocalDataModel>,
    @ColumnInfo(name = "parisBanner")
    val parisBanner: Boolean?
) : BaseLocalDataModel()
