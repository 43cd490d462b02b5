/*
 * Wraps a recipient selection as a no-argument action that passes the recipient's type to an
 * optional callback.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import com.jalvera.arch.ui.london.data.buyer.select.BuyerDeliveryRecipient

internal class DeliveryRecipientCheckItemSelectAction(
    private val onSelectChange: ((String) -> Unit)?,
    private val buyerRecipient: BuyerDeliveryRecipient
) : Function0<Unit> {
    override fun invoke() {
        onSelectChange?.invoke(buyerRecipient.type)
    }
}
