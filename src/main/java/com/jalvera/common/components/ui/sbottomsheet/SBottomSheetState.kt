package com.jalvera.common.components.ui.sbottomsheet

/**
 * What the sheet shows; the manager replaces it on every show and hide.
 */
data class SBottomSheetState(
    val content: SBottomSheetContent
)
