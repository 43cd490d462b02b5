/*
 * Room table row that maps a category id, its primary key, to a list of classified ids;
 * kotlinx.serialization can also encode the class.
 */
package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "classifiedComparison")
@Serializable
data class ClassifiedComparisonEntity(
    @PrimaryKey
    @ColumnInfo(name = "category_id")
    val categoryId: String,
    @ColumnInfo(name = "classified_ids")
    val classifiedIds: List<Long>
)
