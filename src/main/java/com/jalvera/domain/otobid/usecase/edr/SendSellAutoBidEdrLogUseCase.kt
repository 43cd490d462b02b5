/*
 * Sends a sell auto-bid event record. execute converts the request model through
 * LondonSellAutoBidEdrDomainMapper and forwards the result, with a fixed path, to the injected
 * SendEdrLogUseCase, whose Flow it returns directly.
 */
package com.jalvera.domain.otobid.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.otobid.mapper.LondonSellAutoBidEdrDomainMapper
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendSellAutoBidEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SendSellAutoBidEdrLogUseCase.Params, Any?>(
    dispatcher
) {

    override fun execute(params: Params): Flow<Any> {
        return sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = LONDON_SELL_OTOBID_EDR_API_URL,
                body = with(LondonSellAutoBidEdrDomainMapper) { params.request.toRemoteModel() }
            )
        )
    }

    /**
     * Carries a single request model, which is mapped only when execute runs.
     */
    data class Params(val request: LondonSellAutoBidEdrDomainModel) : BaseUseCase.Params()

    companion object {
        /**
         * A relative path, not a full URL, sent as the url of SendEdrLogUseCase.Params.
         */
        private const val LONDON_SELL_OTOBID_EDR_API_URL = "london/otobid-edr/sell-otobid"
    }
}
