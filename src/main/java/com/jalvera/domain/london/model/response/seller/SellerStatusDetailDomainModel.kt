/*
 * Describes the seller's current status by its type and title, with progress given as a current
 * step out of a total step count, each possibly null.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class SellerStatusDetailDomainModel(
    val type: SellerStatusType?,
    val title: String?,
    val currentStep: Int?,
    val totalStep: Int?,
) : BaseDomainModel()
