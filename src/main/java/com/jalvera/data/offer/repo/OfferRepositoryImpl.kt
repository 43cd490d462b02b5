/*
 * Exposes the offer operations as Kotlin Flows by delegating each one to OfferRemoteDataSource.
 * Each method wraps a single data source call in a cold flow builder that emits the result once
 * and then completes. No state is kept between calls, so the methods can be called in any order.
 * Errors thrown by the data source are not caught here and reach whoever collects the flow.
 */
package com.jalvera.data.offer.repo

import com.jalvera.data.offer.remote.model.AutoDeclineResponse
import com.jalvera.data.offer.remote.model.OfferActionServiceModel
import com.jalvera.data.offer.remote.model.OfferDetailResponseModel
import com.jalvera.data.offer.remote.model.OfferListResponseModel
import com.jalvera.data.offer.remote.model.OfferTabDetailsResponse
import com.jalvera.data.offer.remote.model.PostOffersRequest
import com.jalvera.data.offer.remote.model.PostOffersResponse
import com.jalvera.data.offer.repo.datasource.remote.OfferRemoteDataSource

import dagger.hilt.android.scopes.ViewModelScoped

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The ViewModel scope means Hilt keeps one instance for each ViewModel component that provides
 * this repository.
 */
@ViewModelScoped
class OfferRepositoryImpl(
    private val dataSource: OfferRemoteDataSource
) : OfferRepository {

    /**
     * The data source call runs only when the flow is collected, not when this method returns, and
     * it runs again on every new collection.
     */
    override fun acceptOffer(arg: OfferActionServiceModel): Flow<OfferDetailResponseModel> = flow {
        val response = dataSource.acceptOffer(arg)
        emit(response)
    }

    override fun getTabDetails(): Flow<OfferTabDetailsResponse> = flow {
        val response = dataSource.getTabDetails()
        emit(response)
    }

    override fun getAutoDeclinedDetails(offerId: String): Flow<AutoDeclineResponse> = flow {
        val response = dataSource.getAutoDeclinedDetails(offerId)
        emit(response)
    }

    override fun getMoreOfferCards(
        pageSize: Int,
        offerId: Int
    ): Flow<OfferListResponseModel> = flow {
        // pageSize and offerId pass through unchanged, in the same order the data source expects.
        val response = dataSource.getMoreOfferCards(pageSize,offerId)
        emit(response)
    }

    override fun getSellersBestOfferCards(pageSize: Int): Flow<OfferListResponseModel> = flow {
        val response = dataSource.getSellersBestOfferCards(pageSize)
        emit(response)
    }

    override fun getAutoDeclinedOfferCards(pageSize: Int): Flow<OfferListResponseModel> = flow {
        val response = dataSource.getAutoDeclinedOfferCards(pageSize)
        emit(response)
    }

    override fun createOffer(arg: PostOffersRequest): Flow<PostOffersResponse> = flow {
        val response = dataSource.createOffer(arg)
        emit(response)
    }

    override fun getMoreOfferDetails(offerId: String): Flow<OfferDetailResponseModel> = flow {
        val offerDetails = dataSource.getMoreOfferDetailsWithDefaults(offerId)
        emit(offerDetails)
    }

    override fun declineOffer(arg: OfferActionServiceModel): Flow<OfferDetailResponseModel> =
        flow {
            val response = dataSource.declineOffer(arg)
            emit(response)
        }

    override fun getMoreSellersBestOfferCards(
        pageSize: Int,
        offerId: Int
    ): Flow<OfferListResponseModel> = flow {
        val response = dataSource.getMoreSellersBestOfferCards(pageSize,offerId)
        emit(response)
    }

    /**
     * This overload puts a String offerId before pageSize, the reverse of the Int-based paging
     * methods above, so callers must not swap the arguments.
     */
    override fun getMoreAutoDeclinedOfferCards(
        offerId: String,
        pageSize: Int,
    ): Flow<OfferListResponseModel> = flow {
        val response = dataSource.getMoreAutoDeclinedOfferCards(offerId, pageSize)
        emit(response)
    }

    override fun getOfferDetails(offerId: String): Flow<OfferDetailResponseModel> = flow {
        val offerDetails = dataSource.getOfferDetailsWithDefaults(offerId)
        emit(offerDetails)
    }

    /**
     * viewType is forwarded as given, without being checked here.
     */
    override fun getOfferCards(
        pageSize: Int,
        viewType: String,
    ): Flow<OfferListResponseModel> =
        flow {
            val offerResponseModel = dataSource.getOfferCards(pageSize, viewType)
            emit(offerResponseModel)
        }
}
