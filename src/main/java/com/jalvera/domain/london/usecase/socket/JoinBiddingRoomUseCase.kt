/*
 * Passes a room id and a socket id to the repository's fetchByIdAndName and returns the Boolean
 * flow it produces, unchanged.
 */
package com.jalvera.domain.london.usecase.socket

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.london.repo.LondonRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class JoinBiddingRoomUseCase @Inject constructor(
    private val repository: LondonRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<JoinBiddingRoomUseCase.Params, Boolean>(dispatcher) {

    override fun execute(params: Params): Flow<Boolean> {
        return repository.fetchByIdAndName(
            params.roomId,
            params.socketId
        )
    }

    /**
     * Unlike the other Params in these use cases, the fields are mutable and default to null, so
     * an instance can be created empty and filled in before execute.
     */
    data class Params(
        var roomId: Long? = null,
        var socketId: String? = null
    ) : BaseUseCase.Params()
}
