package com.jalvera.domain.favoritenotificationpreferences.model

/**
 * The screen the preferences were opened from; mapped to the remote type by constant name.
 */
enum class TriggerPointDomainModel {
    AUCTION_DETAIL,
    SEARCH_RESULT,
    FAVORITE_AUCTIONS,
    FAVORITE_AUCTION_EMAIL
}
