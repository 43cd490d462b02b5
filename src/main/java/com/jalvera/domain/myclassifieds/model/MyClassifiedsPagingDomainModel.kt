/*
 * Pairs a total count with a list of listing models whose elements may be null.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MyClassifiedsPagingDomainModel constructor(
    val totalCount: Int?,
    val objects: List<ClassifiedsDomainModel?>?,
) : BaseDomainModel()
