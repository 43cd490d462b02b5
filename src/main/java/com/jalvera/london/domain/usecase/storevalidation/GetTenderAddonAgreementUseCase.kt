/*
 * Loads the tender add-on agreement from StoreValidationRepository. It takes no inputs, so it is
 * typed on the base Params and returns the repository flow directly.
 */
package com.jalvera.london.domain.usecase.storevalidation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.storevalidation.response.TenderAddonAgreementResponse
import com.jalvera.london.data.repo.storevalidation.StoreValidationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetTenderAddonAgreementUseCase constructor(
    private val repository: StoreValidationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, TenderAddonAgreementResponse>(dispatcher) {

    /**
     * params is unused, so the repository call is the same whatever Params value is passed.
     */
    override fun createFlow(params: Params): Flow<TenderAddonAgreementResponse> {
        return repository.getTenderAddonAgreement()
    }
}
