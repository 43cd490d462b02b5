package com.jalvera.feature.masterpass.accountnotexits

/**
 * The bottom sheet the screen shows; NOT_FOUND means none.
 */
enum class AccountNotExitsBottomSheetType {
    CO_NEEDED,
    NOT_FOUND
}
