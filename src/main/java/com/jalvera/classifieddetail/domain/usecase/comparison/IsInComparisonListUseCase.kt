/*
 * Asks the comparison repository whether a classified id is in the comparison list and returns its
 * flow of Boolean answers without mapping them.
 */
package com.jalvera.classifieddetail.domain.usecase.comparison

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.classifieddetail.data.repo.comparison.ClassifiedComparisonRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class IsInComparisonListUseCase(
    private val repository: ClassifiedComparisonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<IsInComparisonListUseCase.Params, Boolean>(dispatcher) {
    /**
     * Unlike the add and remove Params, this one carries no legacy app bridge, only the id.
     */
    data class Params(val classifiedId: Long) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<Boolean> {
        return repository.isInComparisonList(params.classifiedId)
    }
}
