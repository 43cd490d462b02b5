/*
 * Declares a use case that posts a nullable 360 trace funnel request and returns nothing.
 */
package com.jalvera.arch.domain.services.services360edr

import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request

interface Auto360TraceFunnelUseCase {
    fun postAuto360TraceFunnel(traceFunnel360Request: TraceFunnel360Request?)
}
