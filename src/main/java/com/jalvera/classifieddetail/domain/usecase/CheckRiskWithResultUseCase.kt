/*
 * Passes a category id to the repository's risk check and returns its Flow of CheckRiskWithResult
 * without any mapping.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.CheckRiskWithResult
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CheckRiskWithResultUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CheckRiskWithResultUseCase.Params, CheckRiskWithResult>(dispatcher) {
    /**
     * categoryId is a var, so a Params instance can be changed after it is built; execute sends
     * whatever value it holds at the moment execute runs.
     */
    data class Params(
        var categoryId: String
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<CheckRiskWithResult> {
        return repository.checkRiskWithResult(params.categoryId)
    }
}
