package com.jalvera.domain.london.model.request.edr

/**
 * The page an identity-number-required event is logged from; [page] is the name the event log
 * sends.
 */
enum class TcknRequiredCurrentPage(val page: String) {
    TcknRequiredPopup("TcknRequiredPopup"),
}
