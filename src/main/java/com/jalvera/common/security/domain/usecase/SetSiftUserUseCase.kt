package com.jalvera.common.security.domain.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.domain.usecase.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import siftscience.android.Sift

/**
 * Tells Sift who uses the app: with a user id, the user's hashed id is fetched and set; without
 * one (logout), the Sift user is unset. Runs at once on the dispatcher; the caller does not wait.
 */
class SetSiftUserUseCase(
    private val getHashedUserIdUseCase: GetHashedUserIdUseCase,
    private val dispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    operator fun invoke(params: Params) {
        if (params.userId == null) {
            Sift.unsetUserId()
            return
        }
        getHashedUserIdUseCase(BaseUseCase.Params())
            .filterIsInstance<ResultWrapper.Success<String?>>()
            .onEach { result -> result.data?.let { Sift.setUserId(it) } }
            .launchIn(scope)
    }

    fun execute(params: Params) = invoke(params)

    data class Params(val userId: String?)
}
