/*
 * Removes one classified, by id, from the comparison list by handing the id and a legacy app
 * bridge to the repository, returning the repository's ComparisonState flow unchanged.
 */
package com.jalvera.classifieddetail.domain.usecase.comparison

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.classifieddetail.data.repo.comparison.ClassifiedComparisonRepository
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ComparisonState
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class RemoveClassifiedFromComparisonListUseCase(
    private val repository: ClassifiedComparisonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RemoveClassifiedFromComparisonListUseCase.Params, ComparisonState>(dispatcher) {
    /**
     * This has the same shape as the add use case's Params: the id names the entry, and the bridge
     * is forwarded alongside it.
     */
    data class Params(
        val classifiedId: Long,
        val legacyAppBridge: LegacyAppBridgeProvider
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<ComparisonState> {
        /**
         * Both values are passed positionally in the order id, then bridge.
         */
        return repository.removeFromComparisonList(params.classifiedId, params.legacyAppBridge)
    }
}
