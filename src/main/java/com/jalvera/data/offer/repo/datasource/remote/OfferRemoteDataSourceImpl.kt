/*
 * Implements OfferRemoteDataSource by forwarding every call unchanged to the injected
 * OfferApiService, and keeps no state beyond that reference. No mapping, error handling or retry
 * is added. Whatever the Retrofit call throws, such as HttpException for a non-2xx status or
 * IOException for a network failure, reaches the caller unchanged. Each call suspends the
 * coroutine that invoked it until the response body is decoded.
 */
package com.jalvera.data.offer.repo.datasource.remote

import com.jalvera.data.offer.remote.model.AutoDeclineResponse
import com.jalvera.data.offer.remote.model.OfferActionServiceModel
import com.jalvera.data.offer.remote.model.OfferDetailResponseModel
import com.jalvera.data.offer.remote.model.OfferListResponseModel
import com.jalvera.data.offer.remote.model.OfferTabDetailsResponse
import com.jalvera.data.offer.remote.model.PostOffersRequest
import com.jalvera.data.offer.remote.model.PostOffersResponse
import com.jalvera.data.offer.repo.OfferApiService
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
class OfferRemoteDataSourceImpl(
    private val apiService: OfferApiService
) : OfferRemoteDataSource {

    override suspend fun getOfferCards(
        pageSize: Int,
        viewType: String
    ): OfferListResponseModel = apiService.getOfferCards(pageSize, viewType)

    override suspend fun getMoreOfferCards(
        pageSize: Int,
        offerId: Int
    ): OfferListResponseModel = apiService.getMoreOfferCards(pageSize, offerId)

    override suspend fun getSellersBestOfferCards(
        pageSize: Int
    ): OfferListResponseModel = apiService.getSellersBestOfferCards(pageSize)

    override suspend fun getMoreSellersBestOfferCards(
        pageSize: Int,
        offerId: Int
    ): OfferListResponseModel = apiService.getMoreSellersBestOfferCards(pageSize, offerId)

    override suspend fun getAutoDeclinedOfferCards(
        pageSize: Int
    ): OfferListResponseModel = apiService.getAutoDeclinedOfferCards(pageSize)

    /**
     * Arguments are passed as offerId then pageSize, matching the API declaration. Swapping them
     * would not compile, because one is a String and the other an Int.
     */
    override suspend fun getMoreAutoDeclinedOfferCards(
        offerId: String,
        pageSize: Int
    ): OfferListResponseModel = apiService.getMoreAutoDeclinedOfferCards(offerId, pageSize)

    override suspend fun createOffer(
        request: PostOffersRequest
    ): PostOffersResponse = apiService.createOffer(request)

    /**
     * Omits pageSize so the API's default applies. For example, getOfferDetailsWithDefaults("42")
     * requests offer-details with offerId=42 and pageSize=20.
     */
    override suspend fun getOfferDetailsWithDefaults(
        offerId: String
    ): OfferDetailResponseModel = apiService.getOfferDetailService(offerId)

    /**
     * The follow-up details page uses the same default of 20. Nothing on this path lets a caller
     * request another size.
     */
    override suspend fun getMoreOfferDetailsWithDefaults(
        offerId: String
    ): OfferDetailResponseModel = apiService.getOfferDetailPageService(offerId)

    override suspend fun getAutoDeclinedDetails(
        offerId: String
    ): AutoDeclineResponse = apiService.getAutoDeclinedDetails(offerId)

    override suspend fun acceptOffer(
        model: OfferActionServiceModel
    ): OfferDetailResponseModel = apiService.acceptOffer(model)

    override suspend fun declineOffer(
        model: OfferActionServiceModel
    ): OfferDetailResponseModel = apiService.declineOffer(model)

    override suspend fun getTabDetails(): OfferTabDetailsResponse = apiService.getTabDetails()

}
