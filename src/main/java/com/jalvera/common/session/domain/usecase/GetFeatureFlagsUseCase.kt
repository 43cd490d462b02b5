/*
 * Reads the feature flag list from the repository and returns its flow unchanged. The emitted list
 * may be null, and the base Params are not used.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetFeatureFlagsUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, List<String>?>(dispatcher) {

    override fun createFlow(params: Params) =
        repository.getFeatureFlags()
}
