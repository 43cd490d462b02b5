/*
 * Pairs a category id with its label; either may be null.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MyClassifiedsCategoryBreadcrumbDomainModel constructor(
    val id: Long?,
    val label: String?,
) : BaseDomainModel()
