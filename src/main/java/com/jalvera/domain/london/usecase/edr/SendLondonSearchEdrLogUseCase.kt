package com.jalvera.domain.london.usecase.edr

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.domain.london.mapper.LondonSearchEdrDomainMapper
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendLondonSearchEdrLogUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<SendLondonSearchEdrLogUseCase.Params, Any>(dispatcher) {

    /**
     * Sends an auction search EDR record. The request is mapped to its remote form with
     * LondonSearchEdrDomainMapper and wrapped with a fixed url in SendEdrLogUseCase.Params. The
     * flow from SendEdrLogUseCase.invoke is returned without change, typed as Any.
     */
    override fun execute(params: Params): Flow<Any> {
        val sendEdrParams = SendEdrLogUseCase.Params(
            url = EDR_LONDON_SEARCH,
            body = with(LondonSearchEdrDomainMapper) { params.request.toRemote() },
        )
        return sendEdrLogUseCase.invoke(sendEdrParams)
    }

    data class Params(
        val request: LondonSearchEdrDomainModel,
    ) : BaseUseCase.Params()

    companion object {
        /**
         * This relative path is the only thing that routes this record. The same constant is used
         * for every call, with no per-request variation.
         */
        private const val EDR_LONDON_SEARCH = "london/edr/auctionSearch/trigger"
    }
}
