/*
 * Carries the texts and options for a radio selection bottom sheet.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.model

/**
 * Every field is nullable, and radioButtonList is untyped, so readers must null-check it and cast
 * each item.
 */
data class RadioSelectionBottomSheetData(
    val title: String?,
    val subTitle: String?,
    val radioButtonList: List<*>?,
    val infoText: String?,
    val errorText: String?,
    val firstButtonText: String?,
    val secondButtonText: String?
)
