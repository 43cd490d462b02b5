package com.jalvera.london.data.remote.model.sealed.detail

/**
 * How a sealed auction stands for the user.
 */
enum class SealedAuctionEndingStatus {
    NOT_STARTED,
    STARTED,
    CANCELLED,
    SOLD_TO_CURRENT_USER,
    SOLD_TO_OTHER_USER_BID_MADE,
    SOLD_TO_OTHER_USER_SAME_BID_MADE,
    SOLD_TO_OTHER_USER_BID_NOT_MADE;

    companion object {
        /**
         * A listed auction has not started yet; other statuses match an entry by name, and an
         * unknown or null one gives null.
         */
        fun getSealedAuctionEndingStatus(status: String?): SealedAuctionEndingStatus? = when (status) {
            "LISTED" -> NOT_STARTED
            else -> entries.firstOrNull { it.name == status }
        }
    }
}
