/*
 * Fetches ExpertiseInformationResponse through OtobidRepository.getInappropriateVehicleInformation
 * as a flow; the use case is typed on the plain BaseUseCase.Params, so it takes no input of its
 * own.
 */
package com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.ExpertiseInformationResponse
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository.OtobidRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class FetchInappropriateVehicleInformationUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, ExpertiseInformationResponse>(dispatcher) {
    override fun createFlow(params: Params): Flow<ExpertiseInformationResponse> {
        // The params argument is ignored, so any Params instance yields the same repository call.
        return repository.getInappropriateVehicleInformation()
    }
}
