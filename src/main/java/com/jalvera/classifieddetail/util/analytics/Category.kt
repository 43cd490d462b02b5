package com.jalvera.classifieddetail.util.analytics

/** Analytics event categories of the classified detail screens; label is the value sent. */
enum class Category(val label: String) {
    CLASSIFIED_DETAIL("classified_detail"),
    DISCOVERY_INFLUENCER("discovery_influencer"),
    MESSAGE_DETAIL("message_detail"),
    OFFER("offer"),
    SAFE_MONEY("safe_money")
}
