/*
 * Pairs two nullable strings for one fee info message entry.
 */
package com.jalvera.domain.london.model.response.servicefee

import com.jalvera.core.domain.model.BaseDomainModel

data class ServiceFeeInfoItemDomainModel(
    val text: String?,
    val messageText: String?
) : BaseDomainModel()
