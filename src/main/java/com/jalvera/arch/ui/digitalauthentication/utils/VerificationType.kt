package com.jalvera.arch.ui.digitalauthentication.utils

/**
 * The document the user proves the address with.
 */
enum class VerificationType {
    BILL,
    RESIDENCE
}
