/*
 * Asks the repository to validate one classified by its id and returns the repository's response
 * Flow unchanged. The dispatcher is handed to BaseUseCase.
 */
package com.jalvera.classifieddetail.domain.usecase.offer

import com.jalvera.classifieddetail.data.remote.model.offer.ValidateClassifiedDetailResponse
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ValidateClassifiedDetailUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<ValidateClassifiedDetailUseCase.Params, ValidateClassifiedDetailResponse>(dispatcher) {

    override fun execute(params: Params): Flow<ValidateClassifiedDetailResponse> {
        // Passes only the id through.
        return repository.validateClassifiedDetail(params.classifiedId)
    }

    /**
     * The id is an Int here, while PostOfferUseCase.Params keeps classifiedId as a String, so an
     * id moved between the two use cases must be converted.
     */
    data class Params(
        val classifiedId: Int
    ) : BaseUseCase.Params()
}
