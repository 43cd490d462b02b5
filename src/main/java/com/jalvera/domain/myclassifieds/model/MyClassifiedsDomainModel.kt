/*
 * Wraps a nullable page of listings together with separate active and passive classified counts.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MyClassifiedsDomainModel constructor(
    val paging: MyClassifiedsPagingDomainModel?,
    val activeClassifiedCount: Int?,
    val passiveClassifiedCount: Int?,
) : BaseDomainModel()
