/*
 * Declares a use case that posts a nullable 360 trace funnel request.
 */
package com.jalvera.arch.domain.services.services360edr

import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request

interface Estate360TraceFunnelUseCase {
    fun postEstate360TraceFunnel(traceFunnelRequest: TraceFunnel360Request?)
}
