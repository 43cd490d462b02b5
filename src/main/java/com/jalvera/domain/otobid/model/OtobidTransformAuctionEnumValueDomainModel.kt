/*
 * One option of an element's enum list.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * id and label may be null, but selected is never null.
 */
data class OtobidTransformAuctionEnumValueDomainModel(
    val id: String?,
    val label: String?,
    val elementMeta: Any?,
    val selected: Boolean,
) : BaseDomainModel()
