package com.jalvera.domain.london.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.london.mapper.request.edr.SellerDetailEdrDomainMapper
import com.jalvera.domain.london.model.request.edr.SellerDetailEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Sends a seller detail EDR record. execute converts edrModel with SellerDetailEdrDomainMapper,
 * combines it with a fixed url in SendEdrLogUseCase.Params and returns the flow produced by
 * SendEdrLogUseCase.invoke. Whatever that flow emits or throws reaches the caller unchanged.
 */
class SendSellerDetailEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SendSellerDetailEdrLogUseCase.Params, Any>(dispatcher) {

    override fun execute(params: Params): Flow<Any> {
        val sendEdrParams = SendEdrLogUseCase.Params(
            url = EDR_SELLER_DETAIL,
            body = with(SellerDetailEdrDomainMapper) { params.edrModel.toRemote() },
        )
        return sendEdrLogUseCase.invoke(sendEdrParams)
    }

    data class Params(
        val edrModel: SellerDetailEdrDomainModel,
    ) : BaseUseCase.Params()

    companion object {
        /**
         * This path is fixed for every call made by this use case, and it is the only value that
         * separates this record from the other EDR senders.
         */
        private const val EDR_SELLER_DETAIL = "london/edr/seller-my-auctions/trigger"
    }
}
