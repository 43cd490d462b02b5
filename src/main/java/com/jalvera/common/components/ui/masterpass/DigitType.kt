package com.jalvera.common.components.ui.masterpass

/**
 * The characters a Masterpass field accepts.
 */
enum class DigitType(val value: String) {
    NUMBER("0123456789")
}
