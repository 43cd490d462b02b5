/*
 * Districts for a payment address, each as a key-label pair.
 */
package com.jalvera.domain.payment.model.address

import com.jalvera.core.domain.model.BaseDomainModel

data class DistrictDomainModel(
    val districts: List<GenericKeyLabelDomainModel>
) : BaseDomainModel()
