/*
 * Holds a gradual offer message and its web view link.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Both properties are mutable and null by default.
 */
data class OtobidTransformAuctionGradualOfferInfoDomainModel(
    var message: String? = null,
    var webViewUrl: String? = null
) : BaseDomainModel()
