/*
 * Builds the session card's test tag strings from one shared "session_card_" prefix, so every tag
 * in the card shares a namespace.
 */
package com.jalvera.feature.london.ui.components.sessioncard

internal object TestTags {
    private const val SESSION_CARD_PREFIX = "session_card_"
    const val SESSION_CARD_ROOT = "${SESSION_CARD_PREFIX}item"
    const val SESSION_CARD_IMAGE = "${SESSION_CARD_PREFIX}image"

    private const val SESSION_CARD_AUCTION_SESSION_ORDER_PREFIX =
        "${SESSION_CARD_PREFIX}auction_session_order"
    /**
     * The order tag is exactly its private prefix, "session_card_auction_session_order", and the
     * format tag extends it to "session_card_auction_session_order_format", so a prefix match
     * finds both.
     */
    const val SESSION_CARD_AUCTION_SESSION_ORDER = SESSION_CARD_AUCTION_SESSION_ORDER_PREFIX
    const val SESSION_CARD_AUCTION_SESSION_ORDER_FORMAT =
        "${SESSION_CARD_AUCTION_SESSION_ORDER_PREFIX}_format"
}
