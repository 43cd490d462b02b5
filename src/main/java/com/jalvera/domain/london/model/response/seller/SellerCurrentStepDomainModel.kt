package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * stepList is a var, so it can be replaced after construction.
 */
data class SellerCurrentStepDomainModel(
    var stepList: List<StepListDomainModel>?
) : BaseDomainModel()
