/*
 * Describes a promotion by its id and name, with its expiry as a java.util.Date, all nullable.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel
import java.util.Date

data class MyClassifiedsPromotionDomainModel constructor(
    val id: Long?,
    val name: String?,
    val expiryDateTime: Date?,
) : BaseDomainModel()
