/*
 * Unmarks an influencer as favorite by wrapping the user string in a UserRequestObject and sending
 * it to the repository's removeInfluencerFromFavorite. The resulting Boolean flow is returned
 * unchanged.
 */
package com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.UserRequestObject
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class RemoveInfluencerToFavoriteUseCase(
    private val repository: DiscoveryInfluencerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RemoveInfluencerToFavoriteUseCase.Params, Boolean>(dispatcher) {
    data class Params(val user: String) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<Boolean> {
        /**
         * This mirrors the add use case, building the same kind of request object but calling the
         * remove method instead.
         */
        return repository.removeInfluencerFromFavorite(UserRequestObject(params.user))
    }
}
