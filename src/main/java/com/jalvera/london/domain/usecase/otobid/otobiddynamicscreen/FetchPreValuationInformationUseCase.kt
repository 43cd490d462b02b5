/*
 * Loads PreValuationInformationResponse for one pre-valuation id by delegating to
 * OtobidRepository.getPreValuationInformation and returning that flow unchanged, while the
 * injected dispatcher goes to BaseUseCase's constructor.
 */
package com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.PreValuationInformationResponse
import com.jalvera.london.data.repo.otobid.otobiddynamicscreen.repository.OtobidRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class FetchPreValuationInformationUseCase(
    private val repository: OtobidRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<FetchPreValuationInformationUseCase.Params, PreValuationInformationResponse>(dispatcher) {
    override fun createFlow(params: Params): Flow<PreValuationInformationResponse> {
        // orEmpty means Params(null) still reaches the repository, with an empty string as the id.
        return repository.getPreValuationInformation(params.preValuationId.orEmpty())
    }

    data class Params(val preValuationId: String?) : BaseUseCase.Params()
}
