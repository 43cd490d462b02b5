/*
 * Carries page, action, card and payment identifiers as nullable strings; hasThreeD is the only
 * nullable Boolean.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MasterpassEdrFunnelDomainModel(
    val uniqTrackId: String?,
    val page: String?,
    val action: String?,
    val masterpassCardStatus: String?,
    val cardUniqueId: String?,
    val paymentId: String?,
    val hasThreeD: Boolean?
) : BaseDomainModel()
