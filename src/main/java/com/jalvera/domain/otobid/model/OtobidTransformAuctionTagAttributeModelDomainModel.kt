/*
 * Data holder pairing a nullable label and value with a nullable level string.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtobidTransformAuctionTagAttributeModelDomainModel (
    val label: String?,
    val value: String?,
    val level: String?
) : BaseDomainModel()
