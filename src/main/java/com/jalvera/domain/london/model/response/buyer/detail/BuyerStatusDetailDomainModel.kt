/*
 * Describes a status with nullable texts and step counts; nothing here checks that currentStep
 * stays within totalStep.
 */
package com.jalvera.domain.london.model.response.buyer.detail

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerStatusDetailDomainModel(
    val type: String?,
    val step: String?,
    val title: String?,
    val desc: String?,
    val currentStep: Int?,
    val totalStep: Int?
) : BaseDomainModel()
