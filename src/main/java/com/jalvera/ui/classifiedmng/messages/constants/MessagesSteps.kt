package com.jalvera.ui.classifiedmng.messages.constants

/**
 * The steps of the secure-money messaging flow: the server answers each step with the next one,
 * and the client sends the step it is on. The names are the wire values.
 */
enum class MessagesSteps {
    LANDING_PAGE,
    WARNING_POPUP,
    BUYER_MESSAGE,
    CENTRAL_OFFICE_ADDRESS,
    APPROVE
}
