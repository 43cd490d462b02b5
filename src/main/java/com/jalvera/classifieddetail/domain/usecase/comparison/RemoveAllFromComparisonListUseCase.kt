/*
 * Clears the comparison list through the repository's removeAllFromComparisonList and passes on
 * its flow of ComparisonState values as they come.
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
class RemoveAllFromComparisonListUseCase(
    private val repository: ClassifiedComparisonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RemoveAllFromComparisonListUseCase.Params, ComparisonState>(dispatcher) {
    /**
     * Only the legacy app bridge is carried because this call takes no classified id. The bridge
     * reaches the repository unchanged.
     */
    data class Params(
        val legacyAppBridge: LegacyAppBridgeProvider
    ) : BaseUseCase.Params()

    /**
     * The returned flow is the repository's own, with no mapping or filtering added here.
     */
    override fun execute(params: Params): Flow<ComparisonState> {
        return repository.removeAllFromComparisonList(params.legacyAppBridge)
    }
}
