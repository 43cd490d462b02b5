package com.jalvera.feature.london.ui.buyer.detail

/**
 * Which bottom sheet the buyer detail page shows: the delivery options, the warning before the
 * chosen option is changed, or an error.
 */
enum class BuyerDetailSheetType {
    DELIVERY_OPTIONS,
    CHANGE_OPTIONS_WARNING,
    ERROR_DISPLAY,
}
