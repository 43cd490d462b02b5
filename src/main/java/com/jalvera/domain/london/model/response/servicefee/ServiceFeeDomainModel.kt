/*
 * Holds fee scale entries and info messages; lists and elements may be null.
 */
package com.jalvera.domain.london.model.response.servicefee

import com.jalvera.core.domain.model.BaseDomainModel

data class ServiceFeeDomainModel(
    val scaleDetails: List<ServiceFeeItemDomainModel?>?,
    val infoMessages: List<ServiceFeeInfoItemDomainModel?>?
) : BaseDomainModel()
