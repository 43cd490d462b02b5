/*
 * Builds an EidsGovernmentTraceEdrRequest from a funnel action, an optional page and a category
 * id, sends it through the data source's trace call, and exposes the outcome as a Flow of
 * Result<Boolean>.
 */
package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.source.EidsValidationDataSource
import com.jalvera.arch.domain.eids.EidsGovernmentTraceEdrUseCase
import com.jalvera.model.eids.request.EidsGovernmentTraceEdrRequest
import com.jalvera.arch.data.Result
import com.jalvera.arch.util.extension.asResultFlow
import kotlinx.coroutines.flow.Flow


class EidsGovernmentTraceEdrUseCaseImpl(
    private val dataSource: EidsValidationDataSource,
) : EidsGovernmentTraceEdrUseCase {

    /**
     * Action is required while pages and categoryId may be null.
     */
    override fun traceGovernmentEdr(
        action: EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelAction,
        pages: EidsGovernmentTraceEdrUseCase.EidsGovernmentEdrFunnelPages?,
        categoryId: String?,
    ): Flow<Result<Boolean>> {
        // The enums contribute their value property rather than their name; a null pages argument
        // becomes a null page field through the safe call, while categoryId is copied as given.
        return dataSource.traceEidsGovernmentEdr(
            EidsGovernmentTraceEdrRequest(
                action = action.value,
                page = pages?.value,
                categoryId = categoryId,
            ),
        ).asResultFlow()
    }
}
