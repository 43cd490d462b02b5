/*
 * Returns a handler that reads the payment reference code each time it runs and copies it through
 * the screen's clipboard action, along with a fixed message.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

internal fun PaymentReferenceCopyAction(bidBuyerDetailScreen: BuyerDetailScreen) = {
    bidBuyerDetailScreen.copyToClipboardAction()(bidBuyerDetailScreen.paymentDetail().referenceCode, "\u00d6deme referans kodu kopyaland\u0131.")
}
