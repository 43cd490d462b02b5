/*
 * Data holder for one auction section, with nullable text fields and a nullable list of elements.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtobidTransformAuctionSectionDomainModel (
    val name: String?,
    val label: String?,
    val formatting: String?,
    val elements: List<OtobidTransformAuctionElementDomainModel>?,
    val step: String?,
    val info: String?
) : BaseDomainModel()
