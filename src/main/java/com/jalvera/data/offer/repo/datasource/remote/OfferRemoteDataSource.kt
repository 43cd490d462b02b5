/*
 * Abstracts the remote source of offer data as plain suspend functions, one per OfferApiService
 * endpoint, so the repository layer can reach the network without depending on Retrofit
 * annotations. Parameters keep the API's types and order, including Int offerIds for the first two
 * "more" list calls and String offerIds elsewhere. Return types are the raw remote models, with no
 * result wrapper, so success and failure are not told apart by the return type.
 */
package com.jalvera.data.offer.repo.datasource.remote

import com.jalvera.data.offer.remote.model.AutoDeclineResponse
import com.jalvera.data.offer.remote.model.OfferActionServiceModel
import com.jalvera.data.offer.remote.model.OfferDetailResponseModel
import com.jalvera.data.offer.remote.model.OfferListResponseModel
import com.jalvera.data.offer.remote.model.OfferTabDetailsResponse
import com.jalvera.data.offer.remote.model.PostOffersRequest
import com.jalvera.data.offer.remote.model.PostOffersResponse

interface OfferRemoteDataSource {

    suspend fun getOfferCards(
        pageSize: Int,
        viewType: String
    ): OfferListResponseModel

    suspend fun getMoreOfferCards(
        pageSize: Int,
        offerId: Int
    ): OfferListResponseModel

    suspend fun getSellersBestOfferCards(
        pageSize: Int
    ): OfferListResponseModel

    suspend fun getMoreSellersBestOfferCards(
        pageSize: Int,
        offerId: Int
    ): OfferListResponseModel

    suspend fun getAutoDeclinedOfferCards(
        pageSize: Int
    ): OfferListResponseModel

    suspend fun getMoreAutoDeclinedOfferCards(
        offerId: String,
        pageSize: Int
    ): OfferListResponseModel

    suspend fun createOffer(
        request: PostOffersRequest
    ): PostOffersResponse

    /**
     * The WithDefaults suffix marks that no page size is passed. The implementation takes the
     * API's default of 20 for both detail calls.
     */
    suspend fun getOfferDetailsWithDefaults(
        offerId: String
    ): OfferDetailResponseModel

    suspend fun getMoreOfferDetailsWithDefaults(
        offerId: String
    ): OfferDetailResponseModel

    suspend fun getAutoDeclinedDetails(
        offerId: String
    ): AutoDeclineResponse

    suspend fun acceptOffer(
        model: OfferActionServiceModel
    ): OfferDetailResponseModel

    suspend fun declineOffer(
        model: OfferActionServiceModel
    ): OfferDetailResponseModel

    suspend fun getTabDetails(): OfferTabDetailsResponse

}
