package com.jalvera.feature.offer.components.offertextfield

/**
 * Whether the soft keyboard is on screen, as [keyboardAsState] reports it.
 */
enum class Keyboard {
    Opened,
    Closed
}
