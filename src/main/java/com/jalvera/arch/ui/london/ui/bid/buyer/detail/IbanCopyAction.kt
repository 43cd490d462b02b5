/*
 * Invoking it hands the screen's payment IBAN and an "IBAN copied." message to the screen's copy
 * callback.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

class IbanCopyAction(
    private val screen: BuyerDetailScreen
) : Function0<Unit> {
    override fun invoke() {
        screen.copyCallback.invoke(
            screen.paymentInfo.iban,
            "IBAN kopyalandı."
        )
    }
}
