/*
 * Sends a buyer EDR record through the shared SendEdrLogUseCase. execute turns the request model
 * into its remote form with LondonBuyerEdrDomainMapper, pairs it with a fixed relative url and
 * returns that use case's flow. No state is kept between calls.
 */
package com.jalvera.domain.london.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.london.mapper.LondonBuyerEdrDomainMapper
import com.jalvera.domain.london.model.request.edr.LondonBuyerEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendLondonBuyerEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SendLondonBuyerEdrLogUseCase.Params, Any>(dispatcher) {

    override fun execute(params: Params): Flow<Any> {
        val sendEdrParams = SendEdrLogUseCase.Params(
            url = EDR_LONDON_BUYER,
            body = with(LondonBuyerEdrDomainMapper) { params.request.toRemote() },
        )

        return sendEdrLogUseCase.invoke(sendEdrParams)
    }

    data class Params(
        val request: LondonBuyerEdrDomainModel,
    ) : BaseUseCase.Params()

    companion object {
        private const val EDR_LONDON_BUYER = "london/edr/buyerMyAuctions/trigger"
    }
}
