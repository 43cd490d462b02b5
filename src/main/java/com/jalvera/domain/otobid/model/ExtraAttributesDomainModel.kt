package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Wraps a nullable list of ExtraAttributeDomainModel entries in one value.
 */
data class ExtraAttributesDomainModel(
    val extraAttributes: List<ExtraAttributeDomainModel>?
) : BaseDomainModel()
