package com.jalvera.common.shorturl.data.remote.request

/**
 * The screen a shared short URL comes from, sent as the request's sharedFromType.
 */
enum class SharedFromType(val typeString: String) {
    CLASSIFIED_DETAIL("CLASSIFIED_DETAIL"),
    SHOPPING_CLASSIFIED_DETAIL("SHOPPING_CLASSIFIED_DETAIL"),
    SEARCH_RESULT("SEARCH_RESULT"),
    CAMPAIGN("CAMPAIGN"),
    INFLUENCER("INFLUENCER")
}
