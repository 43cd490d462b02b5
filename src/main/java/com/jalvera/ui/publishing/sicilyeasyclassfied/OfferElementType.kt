package com.jalvera.ui.publishing.sicilyeasyclassfied

/**
 * The element types of the offer part of the publishing form; the name is the element's type as
 * the server sends it.
 */
enum class OfferElementType {
    CLASSIFIED_OFFER_FLAG,
    CLASSIFIED_MIN_OFFER_PRICE
}
