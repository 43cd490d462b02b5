/*
 * Option identifier plus selection flag; only selected can change after construction.
 */
package com.jalvera.feature.mostfavorite.model.filter

data class SingleSelectionItemValue(
    val key: String?,
    var selected: Boolean?,
)
