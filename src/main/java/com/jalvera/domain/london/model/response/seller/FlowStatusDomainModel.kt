/*
 * Progress of a flow as current and total step counts, with a type and a title, all nullable.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class FlowStatusDomainModel(

    val currentStep: Int?,
    val totalStep: Int?,
    val type: String?,
    val title: String?,

    ) : BaseDomainModel()
