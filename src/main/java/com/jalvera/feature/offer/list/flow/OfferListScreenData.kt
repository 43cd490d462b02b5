package com.jalvera.feature.offer.list.flow

/**
 * Declares an empty internal object with no members or state.
 */
internal object OfferListScreenData
