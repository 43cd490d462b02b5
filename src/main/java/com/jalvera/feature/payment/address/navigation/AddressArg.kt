package com.jalvera.feature.payment.address.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The address screen's argument: which screen opened it ([startRoute]), the address to edit (null
 * for a new one), the basket or payment it belongs to, and the billing flags and funnel values the
 * screen logs.
 */
@Serializable
@Parcelize
data class AddressArg(
    val startRoute: StartRoute? = null,
    val addressId: Int? = null,
    val isFromBasket: Boolean? = null,
    val isInvoiceAddress: Boolean? = null,
    val invoiceAddressId: Int? = null,
    val classifiedId: Long? = null,
    val path: String? = null,
    val trackId: String? = null,
    val basketId: String? = null,
    val abTestGroup: String? = null,
    val firmId: Int? = null,
    val place: String? = null,
    val flow: String? = null,
    val parisTrackId: String? = null,
    val ccSlugValue: String? = null,
    val displayBillingFlow: Boolean? = null,
    val displayBillingShipmentFlow: Boolean? = null,
) : BaseNavArg {
    /**
     * The screen that opened the address screen; it decides where saving returns to.
     */
    enum class StartRoute {
        PAYMENT,
        BASKET,
    }
}
