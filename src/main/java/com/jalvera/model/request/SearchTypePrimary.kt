/*
 * Twelve primary search-type constants, with no fields or logic of their own.
 */
package com.jalvera.model.request

enum class SearchTypePrimary {
    SHOPPING,
    CATEGORY,
    TEXT,
    AUCTIONDETAIL,
    MAP,
    DETAILED,
    LAST_SEARCH,
    FAVORITE,
    PHOTO,
    QR,
    LAST_VISITED,
    SUGGESTED_CLASSIFIEDS
}
