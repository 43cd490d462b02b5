/*
 * Sends a funnel trace EDR log for a viewed page and picks the endpoint from the category. Both
 * branches build the same TraceFunnelEdrDomainModel from Params, map it with
 * TraceFunnelEdrDomainMapper and delegate to SendEdrLogUseCase, whose flow is returned as is. Only
 * the URL differs between them.
 */
package com.jalvera.domain.sahi360.usecase

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.sahi360.mapper.TraceFunnelEdrDomainMapper
import com.jalvera.domain.sahi360.model.TraceFunnelEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendViewedEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SendViewedEdrLogUseCase.Params, Any>(dispatcher) {

    /**
     * The category only selects the endpoint and is never put into the request body.
     */
    data class Params(
        val category: String?,
        val trackId: String?,
        val triggerPoint: String?,
        val triggerCategoryId: String?,
        val page: String?,
        val action: String?,
    ) : BaseUseCase.Params()

    /**
     * The branch is chosen when execute is called, so a null category throws right away rather
     * than returning a flow that fails when collected.
     */
    override fun execute(params: Params): Flow<Any> {
        // AUTO_360 categories go to the auto360 funnel, any other category to estate360; no category is unsupported
        return if (params.category?.contains("AUTO_360") == true) {
            val request = SendEdrLogUseCase.Params(
                url = "auto360/trace/funnel",
                body = TraceFunnelEdrDomainMapper.toRemoteModel(
                    TraceFunnelEdrDomainModel(
                        trackId = params.trackId,
                        triggerPoint = params.triggerPoint,
                        triggerCategoryId = params.triggerCategoryId,
                        page = params.page,
                        action = params.action
                    )
                )
            )
            sendEdrLogUseCase.execute(request)
        } else if (params.category?.contains("REAL_ESTATE") != null) {
            val request = SendEdrLogUseCase.Params(
                url = "estate360/trace/funnel",
                body = TraceFunnelEdrDomainMapper.toRemoteModel(
                    TraceFunnelEdrDomainModel(
                        trackId = params.trackId,
                        triggerPoint = params.triggerPoint,
                        triggerCategoryId = params.triggerCategoryId,
                        page = params.page,
                        action = params.action
                    )
                )
            )
            sendEdrLogUseCase.execute(request)
        } else {
            throw UnsupportedOperationException()
        }
    }

    companion object
}
