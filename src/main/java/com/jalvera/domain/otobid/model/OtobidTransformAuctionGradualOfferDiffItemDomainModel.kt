/*
 * One diff entry, made of a message and link with a BigDecimal range.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

import java.math.BigDecimal

/**
 * Every property is a mutable var defaulting to null, so the class can be built with no arguments.
 */
data class OtobidTransformAuctionGradualOfferDiffItemDomainModel(
    var message: String? = null,
    var webViewUrl: String? = null,
    var min: BigDecimal? = null,
    var max: BigDecimal? = null
) : BaseDomainModel()
