/*
 * Describes one buyer-page event record: page, action, tracking id, and an optional vehicle id and
 * error details, which default to null.
 */
package com.jalvera.domain.london.model.request.edr

import androidx.annotation.Keep

import com.jalvera.core.domain.model.BaseDomainModel

@Keep
data class LondonBuyerEdrDomainModel(
    val page: String?,
    val action: String?,
    val vehicleId: Long? = null,
    val uniqTrackId: String?,
    val errorName: String? = null,
    val errorCode: Int? = null
) : BaseDomainModel() {

    object AuctionBuyerPage

    object AuctionBuyerAction
}
