/*
 * Pairs one FilterSubItem with a string key in an immutable value.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter.request

import com.jalvera.data.provehicle.remote.model.FilterSubItem

data class SelectedItemModel(
    val key: String,
    val item: FilterSubItem
)
