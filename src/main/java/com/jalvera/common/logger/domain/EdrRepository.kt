package com.jalvera.common.logger.domain

import com.jalvera.common.logger.data.request.LoginFunnelEdrRequest
import kotlinx.coroutines.flow.Flow

interface EdrRepository {
    /**
     * Posts [model] (JSON text, or no body when null) to [url], relative to the API base URL.
     */
    fun sendLog(url: String, model: String?): Flow<Unit>

    /**
     * Posts one login funnel event.
     */
    fun send(request: LoginFunnelEdrRequest): Flow<Unit>
}
