/*
 * Asks the repository to validate a store action and maps the answer to a domain model. execute
 * builds a StoreValidateRequest from Params. Each value the repository flow emits is then
 * converted by StoreValidateResponseDomainMapper, giving one domain model per repository response.
 */
package com.jalvera.domain.london.usecase.storevalidation

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.remote.model.request.storevalidation.StoreValidateRequest
import com.jalvera.data.london.repo.LondonRepository
import com.jalvera.domain.london.mapper.response.storevalidation.StoreValidateResponseDomainMapper
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Narrows the params type of BaseUseCase to the nested Params, so callers must supply an action
 * string.
 */
class GetStoreValidationStatusUseCase(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<GetStoreValidationStatusUseCase.Params, StoreValidateDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<StoreValidateDomainModel> {
        return repository.validateStore(
            StoreValidateRequest(
                londonStoreAction = params.londonStoreAction
            )
        ).map { with(StoreValidateResponseDomainMapper) { it.map() } }
    }

    /**
     * The action code is sent unchanged as the request's londonStoreAction.
     */
    data class Params(val londonStoreAction: String) : BaseUseCase.Params()
}
