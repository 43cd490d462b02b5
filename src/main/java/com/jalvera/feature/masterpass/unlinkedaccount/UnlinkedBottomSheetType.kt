package com.jalvera.feature.masterpass.unlinkedaccount

/**
 * The bottom sheet the screen shows; NOT_FOUND means none.
 */
enum class UnlinkedBottomSheetType {
    GENERIC,
    NOT_FOUND
}
