package com.jalvera.feature.offer.detail.flow.model

/** The rows of the seller menu on the offer detail. */
enum class SellerMenuUIType {
    GO_TO_SELLER_PROFILE,
    SELLER_ALL_CLASSIFIED,
    ADD_SELLER_FAVORITE,
    REMOVE_SELLER_FAVORITE,
    GO_TO_BUYER_PROFILE,
}
