package com.jalvera.feature.london.ui.offer

/**
 * The bottom sheets of the offer screen.
 */
enum class BottomSheetType {
    AUCTION_ENDING_INFO,
    AUCTION_STREAMING_PAUSE,
    AUTO_OFFER_EXIT,
    AUTO_OFFER_ONBOARDING,
    OTP_ERROR
}
