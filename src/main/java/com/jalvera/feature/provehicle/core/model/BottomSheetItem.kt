/*
 * One selectable bottom-sheet entry with a nullable id, a label and its selection state.
 */
package com.jalvera.feature.provehicle.core.model

data class BottomSheetItem(
    val id: String?,
    val label: String,
    val selected: Boolean
)
