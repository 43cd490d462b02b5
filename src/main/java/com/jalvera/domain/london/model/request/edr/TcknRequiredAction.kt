package com.jalvera.domain.london.model.request.edr

/**
 * What the user did on the identity-number-required popup; [action] is the name the event log
 * sends.
 */
enum class TcknRequiredAction(val action: String) {
    PopupView("PopupView"),
    SaveClick("SaveClick"),
    CancelClick("CancelClick"),
}
