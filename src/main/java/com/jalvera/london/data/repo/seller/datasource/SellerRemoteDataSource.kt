/*
 * Forwards seller and provision calls to LondonApiService unchanged, so callers receive the
 * service's results and thrown errors directly.
 */
package com.jalvera.london.data.repo.seller.datasource

import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseRequest
import com.jalvera.london.data.remote.request.SellerDetailRequest
import com.jalvera.london.data.repo.LondonApiService
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
class SellerRemoteDataSource(
    private val londonApiService: LondonApiService
) {
    /**
     * Returns the service's seller steps for the auction id, which may be null.
     */
    suspend fun fetchAuctionById(auctionId: Long?) = londonApiService.getSellerSteps(auctionId)

    /**
     * Status and page number go to the service as given.
     */
    suspend fun fetchSellerItemsByStatus(
        status: String?,
        page: Int
    ) = londonApiService.searchSellers(status, page)

    suspend fun fetchSellerDetail(
        request: SellerDetailRequest?
    ) = londonApiService.postSellerDetail(request)

    /**
     * Returns provision metadata for the auction id.
     */
    suspend fun fetchAuction(auctionId: Long?) = londonApiService.getProvisionMetaData(auctionId)

    suspend fun purchaseProvision(provisionPurchaseRequest: ProvisionPurchaseRequest) =
        londonApiService.purchaseProvision(provisionPurchaseRequest)
}
