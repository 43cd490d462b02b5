/*
 * Category id and the ids of the classifieds to compare.
 */
package com.jalvera.model.classifiedcomparison.entity

data class ClassifiedComparisonQueryObject(
    val categoryId: String,
    val classifiedIds: List<Long>
)
