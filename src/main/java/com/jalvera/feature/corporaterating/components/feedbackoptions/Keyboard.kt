package com.jalvera.feature.corporaterating.components.feedbackoptions

/**
 * Whether the soft keyboard is on screen, as [keyboardAsState] reports it.
 */
enum class Keyboard {
    Opened,
    Closed
}
