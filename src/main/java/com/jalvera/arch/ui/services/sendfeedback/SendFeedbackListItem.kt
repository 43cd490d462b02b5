package com.jalvera.arch.ui.services.sendfeedback

/**
 * Row kinds of the feedback image list; the ordinal is the adapter's view type.
 */
enum class SendFeedbackListItem {
    VIEW_IMAGE,
    ADD_IMAGE
}
