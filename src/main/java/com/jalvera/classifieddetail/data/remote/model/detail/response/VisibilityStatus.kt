package com.jalvera.classifieddetail.data.remote.model.detail.response

/**
 * Who may see a question or answer: everyone, only the asking user, or the user and the sender.
 * Sent and read by constant name.
 */
enum class VisibilityStatus {
    ALL,
    JUST_USER,
    USER_AND_SENDER
}
