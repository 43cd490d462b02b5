package com.jalvera.feature.london.ui.regular.detail

/**
 * The bottom sheets of the auction detail screen.
 */
enum class BottomSheetType {
    ADD_NOTE,
    EDIT_NOTE,
    NOTE_OPTIONS,
    AUCTION_ENDING_INFO,
    AUCTION_ENDING_WARNING,
    AUCTION_MORE_MVT_DETAILS,
    AUCTION_STREAMING_CANCEL,
    AUCTION_STREAMING_PAUSE,
    TECHNICAL_MTV
}
