package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * stepList is a var of star-projected elements, so it can be replaced after construction and its
 * items need casting.
 */
data class SellerCurrentStepDomainModel(
    var stepList: List<*>?
) : BaseDomainModel()
