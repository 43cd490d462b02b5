/*
 * Optional texts for a generic bottom sheet's title, description and two buttons.
 */
package com.jalvera.feature.masterpass.addnewcard

data class GenericBottomSheetDialogData(
    val title: String? = null,
    val description: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null
)
