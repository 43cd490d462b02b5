/*
 * Implements SellerRepository by wrapping one SellerRemoteDataSource call per method in a cold
 * flow builder. Nothing runs until collection, and each collection makes exactly one remote call,
 * emits its result and completes. Arguments are forwarded unchanged, nulls included.
 */
package com.jalvera.london.data.repo.seller

import com.jalvera.london.data.remote.model.payment.ProvisionMetaDataResponse
import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseRequest
import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseResponse
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse
import com.jalvera.london.data.remote.model.seller.list.SellerListResponse
import com.jalvera.london.data.remote.model.seller.step.SellerCurrentStepResponse
import com.jalvera.london.data.remote.request.SellerDetailRequest
import com.jalvera.london.data.repo.seller.datasource.SellerRemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of the SellerRepository interface.
 */
@ViewModelScoped
class SellerRepositoryImpl(
    private val remoteDataSource: SellerRemoteDataSource
) : SellerRepository {

    /**
     * Exceptions from fetchSellerItemsByStatus are not caught here, so they end the flow at the
     * collector.
     */
    override fun getSellerList(status: String?, page: Int): Flow<SellerListResponse> = flow {
        emit(remoteDataSource.fetchSellerItemsByStatus(status, page))
    }

    override fun getSellerDetail(request: SellerDetailRequest?): Flow<SellerDetailResponse> = flow {
        emit(remoteDataSource.fetchSellerDetail(request))
    }

    /**
     * Because the flow is cold, every separate collection sends another purchaseProvision request,
     * so collect it once per purchase.
     */
    override fun provisionPurchase(provisionPurchaseRequest: ProvisionPurchaseRequest): Flow<ProvisionPurchaseResponse> =
        flow {
            emit(remoteDataSource.purchaseProvision(provisionPurchaseRequest))
        }

    /**
     * Emits whatever fetchAuction returns, without filtering.
     */
    override fun getProvisionMetaData(auctionId: Long?): Flow<ProvisionMetaDataResponse> = flow {
        emit(remoteDataSource.fetchAuction(auctionId))
    }

    /**
     * This uses fetchAuctionById, a different data-source call from the fetchAuction used by
     * getProvisionMetaData.
     */
    override fun getSellerCurrentStep(auctionId: Long?): Flow<SellerCurrentStepResponse> = flow {
        emit(remoteDataSource.fetchAuctionById(auctionId))
    }

}
