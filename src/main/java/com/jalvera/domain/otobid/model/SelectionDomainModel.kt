/*
 * Pairs a nullable selection id with its nullable km, color and plate content.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class SelectionDomainModel(
    val id: String?,
    val content: SelectionContentDomainModel?
) : BaseDomainModel()
