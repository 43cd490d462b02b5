/*
 * Exposes OtobidRepository.getOtobidInformation as a use case producing a flow of
 * OtobidInformationResponse; it needs no input and passes the injected dispatcher to BaseUseCase.
 */
package com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.OtobidInformationResponse
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository.OtobidRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class OtobidUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, OtobidInformationResponse>(dispatcher) {
    override fun createFlow(params: Params): Flow<OtobidInformationResponse> {
        // Params is unused here, so every call makes the same repository request and returns its
        // flow.
        return repository.getOtobidInformation()
    }
}
