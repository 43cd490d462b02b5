package com.jalvera.feature.masterpass.masterpass

/**
 * The bottom sheet the screen shows; NOT_FOUND means none.
 */
enum class MasterpassBottomSheetType {
    GENERIC,
    NOT_FOUND
}
