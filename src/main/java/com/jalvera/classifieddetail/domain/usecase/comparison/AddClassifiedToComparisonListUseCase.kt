/*
 * Adds one classified, by id, to the comparison list by handing the id and a legacy app bridge to
 * the comparison repository. The repository's flow of ComparisonState values is returned
 * unchanged.
 */
package com.jalvera.classifieddetail.domain.usecase.comparison

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.classifieddetail.data.repo.comparison.ClassifiedComparisonRepository
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.entity.ComparisonState
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher goes to the BaseUseCase constructor, and execute does not use it directly.
 */
@StabilityInferred(parameters = 0)
class AddClassifiedToComparisonListUseCase(
    private val repository: ClassifiedComparisonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AddClassifiedToComparisonListUseCase.Params, ComparisonState>(dispatcher) {
    data class Params(
        val classifiedId: Long,
        val legacyAppBridge: LegacyAppBridgeProvider
    ) : BaseUseCase.Params()

    /**
     * No work is done here beyond forwarding, so the repository decides when the flow emits and
     * what it emits.
     */
    override fun execute(params: Params): Flow<ComparisonState> {
        return repository.addToComparisonList(params.classifiedId, params.legacyAppBridge)
    }
}
