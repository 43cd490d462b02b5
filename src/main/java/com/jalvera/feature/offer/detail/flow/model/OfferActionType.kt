package com.jalvera.feature.offer.detail.flow.model

/**
 * The actions an offer offers to the user; the names are the keys the server sends. SEND is the
 * fallback for an unknown key.
 */
enum class OfferActionType {
    BUY,
    ASK_QUESTION,
    ACCEPT_OFFER,
    DECLINE_OFFER,
    CALL,
    SEND,
}
