/*
 * Lists ten popup modes, with MULTI_ variants alongside the single convert-to-get and activate
 * modes.
 */
package com.jalvera.model.timeextendoffer.entity

enum class TimeExtendOfferPaidClassifiedPopupMode {
    CATEGORY_SELECT,
    SELL_SAME_CATEGORY,
    SELL_SAME_ITEM,
    UPDATE_CLASSIFIED,
    MAKE_DOPING,
    CONVERT_TO_GET,
    ACTIVATE,
    UPTODATE,
    MULTI_CONVERT_TO_GET,
    MULTI_ACTIVATE
}
