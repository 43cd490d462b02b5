/*
 * Route data made of a route type, loosely typed parameters and an optional message, all nullable.
 */
package com.jalvera.common.domain.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ClientRouteDomainModel(
    val routeType: String?,
    val routingParameters: List<Any?>?,
    val routeMessage: RouteMessageDomainModel?
) : BaseDomainModel()
