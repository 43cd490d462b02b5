/*
 * Forwards a ready-made SellOtoBidEdrDomainModel to SendEdrLogUseCase. The model is converted by
 * SellOtoBidEdrDomainMapper and sent to the fixed sell-otobid EDR path, and the resulting flow is
 * returned unchanged.
 */
package com.jalvera.domain.sahi360.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.sahi360.mapper.SellOtoBidEdrDomainMapper
import com.jalvera.domain.sahi360.model.SellOtoBidEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendSellOtoBidEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SendSellOtoBidEdrLogUseCase.Params, Any>(dispatcher) {

    /**
     * Unlike the other use cases here, the caller builds the whole domain model, so this class
     * adds only the URL.
     */
    data class Params(
        val edrModel: SellOtoBidEdrDomainModel,
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<Any> {
        val request = SendEdrLogUseCase.Params(
            url = "london/otobid-edr/sell-otobid",
            body = SellOtoBidEdrDomainMapper.toRemoteModel(params.edrModel)
        )
        return sendEdrLogUseCase.execute(request)
    }

    companion object
}
