package com.jalvera.domain.london.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.london.mapper.request.edr.SellOtoBidEdrDomainMapper
import com.jalvera.domain.london.model.request.edr.SellOtoBidEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendSellOtoBidEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SendSellOtoBidEdrLogUseCase.Params, Any>(dispatcher) {

    /**
     * Sends a sell-otobid EDR record. SellOtoBidEdrDomainMapper converts edrModel to its remote
     * form, the fixed url is attached, and the flow from SendEdrLogUseCase is returned as is.
     * Nothing is cached or retried here.
     */
    override fun execute(params: Params): Flow<Any> {
        val sendEdrParams = SendEdrLogUseCase.Params(
            url = EDR_SELL_OTOBID,
            body = with(SellOtoBidEdrDomainMapper) { params.edrModel.toRemote() },
        )

        return sendEdrLogUseCase.invoke(sendEdrParams)
    }

    data class Params(
        val edrModel: SellOtoBidEdrDomainModel,
    ) : BaseUseCase.Params()

    companion object {
        private const val EDR_SELL_OTOBID = "london/otobid-edr/sell-otobid"
    }
}
