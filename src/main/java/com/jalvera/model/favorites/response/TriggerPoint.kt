/*
 * Four trigger point constants; no lookup from text is defined here.
 */
package com.jalvera.model.favorites.response

enum class TriggerPoint {
    AUCTION_DETAIL,
    SEARCH_RESULT,
    FAVORITE_AUCTIONS,
    FAVORITE_AUCTION_EMAIL
}
