/*
 * Decoded listing response holding brand and category filters, classified entries and a total
 * count, all nullable.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ClassifiedItems(
    val brands: List<ClassifiedFilterItem>?,
    val classifieds: List<ClassifiedsItem>?,
    val categories: List<ClassifiedFilterItem>?,
    val totalCount: Int?
)
