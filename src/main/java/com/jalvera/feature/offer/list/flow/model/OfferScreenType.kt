package com.jalvera.feature.offer.list.flow.model

/**
 * Which side of the offer list a screen shows: offers on the user's own classifieds (seller) or
 * offers the user made (buyer).
 */
enum class OfferScreenType {
    SELLER,
    BUYER,
}
