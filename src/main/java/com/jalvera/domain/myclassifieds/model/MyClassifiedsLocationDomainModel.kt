/*
 * Describes a location by its Int id, name and level, each nullable.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MyClassifiedsLocationDomainModel constructor(
    val id: Int?,
    val name: String?,
    val level: Int?,
) : BaseDomainModel()
