/*
 * Represents one step of a step list by its number and description, with non-null flags for
 * whether it is done and whether it is current.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class StepListDomainModel(
    val step: Int?,
    val desc: String?,
    val isDone: Boolean,
    val isCurrent: Boolean
) : BaseDomainModel()
