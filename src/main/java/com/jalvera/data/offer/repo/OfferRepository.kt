/*
 * Defines the offer operations the rest of the app consumes. They mirror OfferApiService, but each
 * result is wrapped in a Flow rather than returned from a suspend call. Each method lines up with
 * an OfferRemoteDataSource method of the same name or purpose and keeps the same parameter types
 * and order. The two detail methods take only offerId, so the page size is settled by the layer
 * below.
 */
package com.jalvera.data.offer.repo

import com.jalvera.data.offer.remote.model.AutoDeclineResponse
import com.jalvera.data.offer.remote.model.OfferActionServiceModel
import com.jalvera.data.offer.remote.model.OfferDetailResponseModel
import com.jalvera.data.offer.remote.model.OfferListResponseModel
import com.jalvera.data.offer.remote.model.OfferTabDetailsResponse
import com.jalvera.data.offer.remote.model.PostOffersRequest
import com.jalvera.data.offer.remote.model.PostOffersResponse
import kotlinx.coroutines.flow.Flow

interface OfferRepository {

    fun getOfferCards(
        pageSize: Int,
        viewType: String
    ): Flow<OfferListResponseModel>

    fun getMoreOfferCards(
        pageSize: Int,
        offerId: Int
    ): Flow<OfferListResponseModel>

    fun getSellersBestOfferCards(
        pageSize: Int
    ): Flow<OfferListResponseModel>

    fun getMoreSellersBestOfferCards(
        pageSize: Int,
        offerId: Int
    ): Flow<OfferListResponseModel>

    fun getAutoDeclinedOfferCards(
        pageSize: Int
    ): Flow<OfferListResponseModel>

    /**
     * As in the API, offerId precedes pageSize here, the reverse of the other "more" list methods.
     */
    fun getMoreAutoDeclinedOfferCards(
        offerId: String,
        pageSize: Int
    ): Flow<OfferListResponseModel>

    fun createOffer(
        request: PostOffersRequest
    ): Flow<PostOffersResponse>

    /**
     * No pageSize is exposed. The matching data-source call sends the API default of 20 for both
     * this method and getMoreOfferDetails.
     */
    fun getOfferDetails(
        offerId: String
    ): Flow<OfferDetailResponseModel>

    fun getMoreOfferDetails(
        offerId: String
    ): Flow<OfferDetailResponseModel>

    fun getAutoDeclinedDetails(
        offerId: String
    ): Flow<AutoDeclineResponse>

    fun acceptOffer(
        model: OfferActionServiceModel
    ): Flow<OfferDetailResponseModel>

    fun declineOffer(
        model: OfferActionServiceModel
    ): Flow<OfferDetailResponseModel>

    fun getTabDetails(): Flow<OfferTabDetailsResponse>

}
