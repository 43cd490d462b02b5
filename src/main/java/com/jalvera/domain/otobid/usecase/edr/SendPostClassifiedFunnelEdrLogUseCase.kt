/*
 * Sends a post-classified funnel event record the same way as the other EDR senders. execute maps
 * the model in Params to its remote body through LondonSellAutoBidPostClassifiedEdrDomainMapper.
 * It forwards that body with a fixed trace path to SendEdrLogUseCase. The Flow that use case
 * returns is handed back unchanged, so its emissions and errors come straight from it.
 */
package com.jalvera.domain.otobid.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.otobid.mapper.LondonSellAutoBidPostClassifiedEdrDomainMapper
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidPostClassifiedEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendPostClassifiedFunnelEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SendPostClassifiedFunnelEdrLogUseCase.Params, Any?>(
    dispatcher
) {

    override fun execute(params: Params): Flow<Any> {
        return sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = POST_CLASSIFIED_FUNNEL_TRACE_API_URL,
                body = with(LondonSellAutoBidPostClassifiedEdrDomainMapper) { params.request.toRemoteModel() }
            )
        )
    }

    data class Params(val request: LondonSellAutoBidPostClassifiedEdrDomainModel) : BaseUseCase.Params()

    companion object {
        private const val POST_CLASSIFIED_FUNNEL_TRACE_API_URL = "my/classifieds/events/postClassifiedFunnel/trace"
    }
}
