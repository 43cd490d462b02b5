package com.jalvera.feature.provehicle.competitoranalysis.filter.model

/**
 * One row of the multi-select filter list: a group header or a checkable item of the filter [key].
 */
data class FilterCheckboxItemDataModel(
    val id: String,
    val name: String,
    val isHeader: Boolean,
    var isSelected: Boolean,
    val key: String = "",
    val isSeparator: Boolean = false,
)
