/*
 * Holds the test tag strings that locate NoPaddingTextField and its hint column.
 */
package com.jalvera.feature.london.ui.components.sessioncard

internal object NoPaddingTextFieldTestTags {
    const val NO_PADDING_TEXT_FIELD = "no_padding_text_field"
    const val NO_PADDING_TEXT_FIELD_COLUMN = "no_padding_text_field_column"
}
