package com.jalvera.arch.ui.view.carexpertise.entity

/**
 * The formattings of the classified detail sections that make up a car expertise; the label is the
 * section's formatting string.
 */
enum class FormattingCarExpertise(val label: String) {
    ORIGINAL_PARTS("originalParts"),
    CHANGE_PARTS("changedParts"),
    PAINTED_PARTS("paintedParts"),
    LOCALE_PAINTED_PARTS("localPaintedParts"),
    DETAIL_TEXT_PARTS("detailTextParts")
}
