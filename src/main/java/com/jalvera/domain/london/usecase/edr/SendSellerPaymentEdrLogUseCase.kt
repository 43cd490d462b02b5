package com.jalvera.domain.london.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.london.mapper.request.edr.SellerPaymentEdrDomainMapper
import com.jalvera.domain.london.model.request.edr.SellerPaymentEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Sends a seller payment EDR record. SellerPaymentEdrDomainMapper turns edrModel into its remote
 * body, which goes with a fixed url to SendEdrLogUseCase, and that use case's flow is returned
 * unchanged.
 */
class SendSellerPaymentEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SendSellerPaymentEdrLogUseCase.Params, Any>(dispatcher) {

    override fun execute(params: Params): Flow<Any> {
        val sendEdrParams = SendEdrLogUseCase.Params(
            url = EDR_SELLER_PAYMENT,
            body = with(SellerPaymentEdrDomainMapper) { params.edrModel.toRemote() },
        )
        return sendEdrLogUseCase.invoke(sendEdrParams)
    }

    data class Params(
        val edrModel: SellerPaymentEdrDomainModel,
    ) : BaseUseCase.Params()

    companion object {
        /**
         * Unlike the london paths used by the other EDR senders, this url sits under payments. Any
         * change to it alters only where this record is sent.
         */
        private const val EDR_SELLER_PAYMENT = "payments/sealedTender/provision/writeEdr"
    }
}
