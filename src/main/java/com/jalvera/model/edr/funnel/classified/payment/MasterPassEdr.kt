/*
 * Holds one parcelable payment-flow event: tracking id, page and action are required, while card
 * and payment fields stay null unless supplied.
 */
package com.jalvera.model.edr.funnel.classified.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MasterPassEdr(
    var uniqTrackId: String,
    var page: MasterPassPage,
    var action: MasterPassAction,
    var cardUniqueId: String? = null,
    var masterpassCardStatus: MasterPassCarsStatus? = null,
    var hasThreeD: Boolean? = null,
    var paymentId: Int? = null
): Parcelable
