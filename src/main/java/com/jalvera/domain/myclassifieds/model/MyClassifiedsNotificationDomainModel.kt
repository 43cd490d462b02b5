/*
 * Holds a notification's Long id and type string, both nullable.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MyClassifiedsNotificationDomainModel constructor(
    val id: Long?,
    val type: String?,
) : BaseDomainModel()
