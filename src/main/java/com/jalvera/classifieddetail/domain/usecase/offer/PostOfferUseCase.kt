/*
 * Builds a post-offers request from an offer's classified id, user id and price, and returns the
 * repository's response Flow. The dispatcher is handed to BaseUseCase, and execute turns Params
 * into the request.
 */
package com.jalvera.classifieddetail.domain.usecase.offer

import com.jalvera.classifieddetail.data.remote.model.offer.PostOffersResponse
import com.jalvera.classifieddetail.data.remote.request.offer.PostOffersRequest
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class PostOfferUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<PostOfferUseCase.Params, PostOffersResponse>(dispatcher) {

    override fun execute(params: Params): Flow<PostOffersResponse> {
        // The offer type is fixed to "OFFER", so every request from this use case carries it and
        // callers cannot pick another type.
        val request = PostOffersRequest(
            classifiedId = params.classifiedId,
            userId = params.userId,
            price = params.price,
            offerType = "OFFER"
        )
        return repository.postOffers(request)
    }

    /**
     * The price stays a String and goes into the request unchanged, with no parsing or checks
     * here.
     */
    data class Params(
        val classifiedId: String,
        val userId: String,
        val price: String
    ) : BaseUseCase.Params()
}
