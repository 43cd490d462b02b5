/*
 * Holds one title and description pair; the list drops pairs whose title is null or empty.
 */
package com.jalvera.feature.provehicle.components

data class VerticalPairUIModel(
    val title: String?,
    val description: String?,
)
