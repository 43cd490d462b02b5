package com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity

import androidx.room.Entity
import kotlinx.serialization.Serializable

/**
 * Row of the classifiedComparison table; also serializable with kotlinx.serialization.
 */
@Entity(tableName = "classifiedComparison")
@Serializable
data class ClassifiedComparisonEntity(
    val categoryId: String,
    val classifiedIds: List<Long>
)
