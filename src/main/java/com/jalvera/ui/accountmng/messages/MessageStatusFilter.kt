package com.jalvera.ui.accountmng.messages

/**
 * The read state filter of the message list: every conversation, or only those with an unread
 * message.
 */
enum class MessageStatusFilter {
    ALL,
    UNREAD
}
