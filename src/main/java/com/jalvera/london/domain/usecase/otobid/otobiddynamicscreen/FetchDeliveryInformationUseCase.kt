/*
 * Maps the nullable representative flag in Params onto OtobidRepository.getDeliverInformation and
 * returns the repository's flow of DeliverInformationResponse unchanged.
 */
package com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.DeliverInformationResponse
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository.OtobidRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Loads the delivery information of the owner or of the representative, running on the injected
 * dispatcher.
 */
class FetchDeliveryInformationUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<FetchDeliveryInformationUseCase.Params, DeliverInformationResponse>(dispatcher) {
    override fun createFlow(params: Params): Flow<DeliverInformationResponse> {
        return repository.getDeliverInformation(
            representative = params.representative == true
        )
    }

    data class Params(
        val representative: Boolean?
    ) : BaseUseCase.Params()


}
