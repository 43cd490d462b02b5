/*
 * Describes one filter category entry and its selection. Only selectedItem can change after
 * creation, and subCategories may hold elements of any type.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter.request

data class FilterCategoryItems(
    val id: String,
    val label: String,
    val selected: Boolean,
    var selectedItem: String? = null,
    val key: String,
    val subCategories: List<*>? = null,
)
