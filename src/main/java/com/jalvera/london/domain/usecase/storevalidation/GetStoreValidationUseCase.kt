/*
 * Runs store validation by passing a nullable request to StoreValidationRepository and returning
 * its response flow untouched. The dispatcher goes to BaseUseCase, and the class keeps no other
 * state.
 */
package com.jalvera.london.domain.usecase.storevalidation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.london.data.remote.model.storevalidation.request.LondonStoreValidateRequest
import com.jalvera.london.data.remote.model.storevalidation.response.LondonStoreValidateResponse
import com.jalvera.london.data.repo.storevalidation.StoreValidationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetStoreValidationUseCase constructor(
    private val repository: StoreValidationRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetStoreValidationUseCase.Params, LondonStoreValidateResponse>(dispatcher) {

    /**
     * Callers may supply a null request, and this class neither rejects nor defaults it.
     */
    data class Params(val request: LondonStoreValidateRequest?) : BaseUseCase.Params()

    override fun createFlow(params: Params): Flow<LondonStoreValidateResponse> {
        return repository.getStoreValidation(params.request)
    }
}
