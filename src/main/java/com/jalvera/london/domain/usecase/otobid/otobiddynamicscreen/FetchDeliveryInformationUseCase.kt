package com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen

import com.jalvera.common.session.domain.usecase.legacy.LegacyFlowUseCase
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.DeliverInformationResponse
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository.OtobidRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Unlike its siblings, this extends LegacyFlowUseCase, so its Params must derive from
 * LegacyFlowUseCase.Params rather than BaseUseCase.Params.
 */
class FetchDeliveryInformationUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : LegacyFlowUseCase<FetchDeliveryInformationUseCase.Params, DeliverInformationResponse>(dispatcher) {
    override fun buildFlow(params: Params): Flow<DeliverInformationResponse> {
        // Only an explicit true counts as representative; a null or false flag both request the
        // non-representative delivery information.
        return repository.getDeliverInformation(
            representative = params.representative == true
        )
    }

    data class Params(
        val representative: Boolean?
    ) : LegacyFlowUseCase.Params()


}
