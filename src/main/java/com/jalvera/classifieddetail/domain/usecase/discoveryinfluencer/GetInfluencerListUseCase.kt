/*
 * Fetches the discovery influencer list for a user id from the repository and returns its flow of
 * lists as is.
 */
package com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.DiscoveryInfluencerListObject
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class GetInfluencerListUseCase(
    private val repository: DiscoveryInfluencerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetInfluencerListUseCase.Params, List<DiscoveryInfluencerListObject>>(dispatcher) {
    /**
     * The user id is a String here, not a Long like the classified ids in the comparison use
     * cases.
     */
    data class Params(val userId: String) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<List<DiscoveryInfluencerListObject>> {
        /**
         * The id is passed by the named argument userId, so it does not depend on the repository's
         * parameter order.
         */
        return repository.getInfluencerList(userId = params.userId)
    }
}
