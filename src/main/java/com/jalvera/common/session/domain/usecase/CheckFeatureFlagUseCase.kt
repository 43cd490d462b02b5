/*
 * Tells whether one feature flag is on by looking up the flag's value in the flag list held by
 * SahiSession, and emits a single Boolean.
 */
package com.jalvera.common.session.domain.usecase

import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow

@Singleton
class CheckFeatureFlagUseCase(
    private val sahiSession: SahiSession,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<CheckFeatureFlagUseCase.Params, Boolean>(dispatcher) {

    override fun createFlow(params: Params) = flow {
        // A null flag list gives null here, and the comparison with true turns that null into
        // false.
        emit(value = sahiSession.featureFlags.value?.contains(params.flag.value) == true)
    }

    data class Params(val flag: FeatureFlags) : BaseUseCase.Params()
}
