/*
 * A no-argument click action that reports the recipient's type to the selection callback; nothing
 * happens when the callback is null.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import com.jalvera.arch.ui.london.data.buyer.select.BuyerDeliveryRecipient

internal class DeliveryRecipientCheckItemSecondSelectAction(
    private val onSelectChange: ((String) -> Unit)?,
    private val buyerRecipient: BuyerDeliveryRecipient
) : Function0<Unit> {
    override fun invoke() {
        onSelectChange?.invoke(buyerRecipient.type)
    }
}
