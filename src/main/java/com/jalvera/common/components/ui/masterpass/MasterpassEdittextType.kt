package com.jalvera.common.components.ui.masterpass

/**
 * The kinds of Masterpass field; each name matches the SDK's own field type of the same name.
 */
enum class MasterpassEdittextType {
    CARDNUMBER,
    CVV,
    OTP
}
