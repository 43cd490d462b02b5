/*
 * Holds the tile heading, its description and the optional radio options.
 */
package com.jalvera.feature.corporaterating.components

data class RadioGroupTileItemUIModel(
    val title: String?,
    val desc: String?,
    val itemList: List<RadioGroupTileListItem>?
)
