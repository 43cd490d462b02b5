/*
 * Nullable provision details for one auction: id, detail text, plate number and a Double total.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class ProvisionMetaDataDomainModel(

    val auctionId: Long?,
    val detail: String?,
    val plateNumber: String?,
    val total: Double?,

    ) : BaseDomainModel()
