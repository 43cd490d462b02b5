package com.jalvera.feature.masterpass.threedsecure

/**
 * The bottom sheet the screen shows; NOT_FOUND means none.
 */
enum class ThreeDSecureBottomSheetType {
    GENERIC,
    NOT_FOUND
}
