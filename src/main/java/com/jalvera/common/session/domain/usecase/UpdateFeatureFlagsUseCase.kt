/*
 * Updates the session's feature flags by forwarding the list from Params to the repository and
 * returning the update flow unchanged.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.domain.SessionRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class UpdateFeatureFlagsUseCase(
    private val repository: SessionRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<UpdateFeatureFlagsUseCase.Params, Unit>(dispatcher) {

    override fun createFlow(params: Params) =
        repository.updateFeatureFlags(params.featureFlags)

    /**
     * A null list is forwarded to the repository as is.
     */
    data class Params(val featureFlags: List<String>?) : BaseUseCase.Params()
}
