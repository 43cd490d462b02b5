/*
 * Holds the nullable text a favorite-search sheet shows: title, input hint and initial text, two
 * option labels, and action button label.
 */
package com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.entity

data class SheetScreenEntity(
    val titleSheetValue: String?,
    val inputHintValue: String?,
    val optionFirstTextValue: String?,
    val optionSecondTextValue: String?,
    val actionButtonValue: String?,
    val inputInitialValue: String?,
)
