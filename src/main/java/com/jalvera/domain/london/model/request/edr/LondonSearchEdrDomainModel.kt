/*
 * Search-page event record: page, action and tracking id must be given, while vehicle id, session
 * id and error fields default to null.
 */
package com.jalvera.domain.london.model.request.edr

import androidx.annotation.Keep

import com.jalvera.core.domain.model.BaseDomainModel

@Keep
data class LondonSearchEdrDomainModel(
    val page: String?,
    val action: String?,
    val vehicleId: Long? = null,
    val sessionId: Long? = null,
    val uniqTrackId: String?,
    val errorName: String? = null,
    val errorCode: Int? = null
) : BaseDomainModel() {

    object AuctionSearchPage

    object AuctionSearchAction
}
