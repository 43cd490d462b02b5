package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.source.EidsValidationDataSource
import com.jalvera.arch.domain.eids.EidsGovernmentTraceEdrUseCase
import com.jalvera.model.eids.request.EidsGovernmentTraceEdrRequest
import kotlinx.coroutines.flow.Flow

/**
 * Builds the trace request from typed funnel values so callers never pass raw strings.
 */
class EidsGovernmentTraceEdrUseCaseImpl(
    private val dataSource: EidsValidationDataSource,
) : EidsGovernmentTraceEdrUseCase {

    /**
     * Action is required while pages and token may be null.
     */
    override fun traceGovernmentEdr(
        action: EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction,
        pages: EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelPages?,
        token: String?,
    ): Flow<*> {
        // A null pages argument yields a null funnel page in the request rather than failing; only
        // the value of each enum is sent.
        return dataSource.traceEidsGovernmentEdr(
            EidsGovernmentTraceEdrRequest(
                governmentEdrFunnelAction = action.value,
                governmentEdrFunnelPages = pages?.value,
                internalToken = token,
            ),
        )
    }
}
