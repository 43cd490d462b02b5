/*
 * Holds one damage status as a type, name and color, each nullable.
 */
package com.jalvera.domain.london.model.response.detail.tab

import com.jalvera.core.domain.model.BaseDomainModel

data class DamageStatusDomainModel(
    val type: String?,
    val name: String?,
    val color: String?
) : BaseDomainModel()
