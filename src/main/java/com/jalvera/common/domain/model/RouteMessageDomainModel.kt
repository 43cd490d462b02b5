/*
 * Wraps a single nullable message string attached to a client route.
 */
package com.jalvera.common.domain.model

import com.jalvera.core.domain.model.BaseDomainModel

data class RouteMessageDomainModel(
    val message: String?
) : BaseDomainModel()
