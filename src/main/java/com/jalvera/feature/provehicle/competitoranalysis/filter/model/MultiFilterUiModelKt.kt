package com.jalvera.feature.provehicle.competitoranalysis.filter.model

import com.jalvera.data.provehicle.remote.model.FilterSubItem

/**
 * Maps the remote item to the UI model. Children of series and brands are dropped: a brand inside
 * a series ends up with null series and brands, so deeper nesting is lost.
 */
fun FilterSubItem.toUiModel(): FilterSubItemUiModel {
    return FilterSubItemUiModel(
        id = id,
        label = label,
        selected = selected,
        // Nested items are mapped one level deep only, without their own series or brands
        series = series?.map { FilterSubItemUiModel(id = it.id, label = it.label, selected = it.selected, series = null, brands = null) },
        brands = brands?.map { FilterSubItemUiModel(id = it.id, label = it.label, selected = it.selected, series = null, brands = null) },
    )
}

/**
 * The entries of [MultiFilterUiModel.list] marked selected; null when the model has no list.
 */
val MultiFilterUiModel.selectedItems: List<FilterSubItemUiModel>?
    get() = list?.filter { it.selected == true }
