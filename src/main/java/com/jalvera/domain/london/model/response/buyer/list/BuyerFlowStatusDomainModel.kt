/*
 * Carries a step-based flow status: current and total step, type, title and description, all
 * nullable.
 */
package com.jalvera.domain.london.model.response.buyer.list

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerFlowStatusDomainModel(
    val currentStep: Int?,
    val desc: String?,
    val title: String?,
    val totalStep: Int?,
    val type: String?
) : BaseDomainModel()
