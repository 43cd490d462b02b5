/*
 * Marks an influencer as favorite by wrapping the given user string in a UserRequestObject and
 * passing it to the discovery influencer repository. The repository's Boolean flow is returned
 * without changes.
 */
package com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.UserRequestObject
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class AddInfluencerToFavoriteUseCase(
    private val repository: DiscoveryInfluencerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<AddInfluencerToFavoriteUseCase.Params, Boolean>(dispatcher) {
    data class Params(val user: String) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<Boolean> {
        /**
         * A fresh request object is built on each execute call from the single user field.
         */
        return repository.addInfluencerToFavorite(UserRequestObject(params.user))
    }
}
