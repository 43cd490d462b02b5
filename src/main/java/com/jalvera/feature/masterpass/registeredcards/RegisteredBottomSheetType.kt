package com.jalvera.feature.masterpass.registeredcards

/**
 * The bottom sheet the screen shows; NOT_FOUND means none.
 */
enum class RegisteredBottomSheetType {
    DELETE_CARD,
    GENERIC,
    NOT_FOUND
}
