package com.jalvera.london.data.remote.request

/**
 * Which auction list the search endpoints serve: the regular auctions or the buy-now ones. The
 * constant name is sent as the "type" query value.
 */
enum class AuctionListRequestType {
    SEARCH,
    SEARCH_BUY_NOW
}
