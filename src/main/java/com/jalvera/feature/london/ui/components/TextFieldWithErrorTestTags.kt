/*
 * Holds the test tags that TextFieldWithError puts on its column, its field box, its animated
 * error area and its error text.
 */
package com.jalvera.feature.london.ui.components

internal object TextFieldWithErrorTestTags {
    const val TEXT_FIELD_WITH_ERROR_TAG = "text_field_with_error"
    const val TEXT_FIELD_WITH_ERROR_BOX_TAG = "text_field_with_error_box"
    const val ERROR_TEXT_ANIMATION_TAG = "error_text_animation"
    const val ERROR_TEXT_TAG = "error_text"
}
