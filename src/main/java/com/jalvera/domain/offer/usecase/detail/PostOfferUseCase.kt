/*
 * Creates an offer through the repository and returns the result as a domain model: execute copies
 * the five Params fields into a PostOffersRequest, passes it to createOffer and maps each emission
 * with PostOfferMapper.
 */
package com.jalvera.domain.offer.usecase.detail

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.remote.model.PostOffersRequest
import com.jalvera.data.offer.repo.OfferRepository
import com.jalvera.domain.offer.mapper.PostOfferMapper
import com.jalvera.domain.offer.model.PostOffersModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PostOfferUseCase(
    private val repostory: OfferRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<PostOfferUseCase.Params, PostOffersModel>(dispatcher) {

    override fun execute(params: Params): Flow<PostOffersModel> {
        // Fields are copied one to one, so a null in Params goes into the request unchanged.
        val request = PostOffersRequest(
            classifiedId = params.classifiedId,
            userId = params.userId,
            price = params.price,
            offerId = params.offerId,
            offerType = params.offerType
        )
        return repostory.createOffer(request)
            .map { with(PostOfferMapper) { it.map() } }
    }

    /**
     * Every field is nullable but has no default, so each must be passed, possibly as null.
     */
    data class Params(
        val classifiedId: Long?,
        val userId: String?,
        val price: String?,
        val offerId: Long?,
        val offerType: String?
    ) : BaseUseCase.Params()
}
