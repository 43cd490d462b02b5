/*
 * Holds the test tags that TextFieldWithError puts on its parts, kept internal to this module.
 */
package com.jalvera.arch.ui.london.ui.customviews.textfielderror

object TextFieldWithErrorTestTags {
    internal const val TEXT_FIELD_WITH_ERROR = "text_field_with_error"
    internal const val ERROR_TEXT_ANIMATION = "error_text_animation"
    /**
     * Built from the outer tag, so it becomes text_field_with_error_box.
     */
    internal const val TEXT_FIELD_WITH_ERROR_BOX = "${TEXT_FIELD_WITH_ERROR}_box"
    internal const val ERROR_TEXT = "error_text"
}
