package com.jalvera.classifieddetail.ui

/** The contact action a user started and that waits on a required step (such as logging in). */
enum class RequiredAction {
    MESSAGE,
    QUESTION,
    CALL,
    COMMUNICATION_DETAIL,
}
