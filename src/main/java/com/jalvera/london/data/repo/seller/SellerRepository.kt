/*
 * Declares the seller-side data calls, each returned as a Flow: list and detail lookups, and
 * auction-keyed provision purchase, provision metadata and current-step queries.
 */
package com.jalvera.london.data.repo.seller

import com.jalvera.london.data.remote.model.payment.ProvisionMetaDataResponse
import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseRequest
import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseResponse
import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse
import com.jalvera.london.data.remote.model.seller.list.SellerListResponse
import com.jalvera.london.data.remote.model.seller.step.SellerCurrentStepResponse
import com.jalvera.london.data.remote.request.SellerDetailRequest
import kotlinx.coroutines.flow.Flow

interface SellerRepository {
    /**
     * status may be null, and page has no range check at this level.
     */
    fun getSellerList(status: String?, page: Int): Flow<SellerListResponse>

    fun getSellerDetail(request: SellerDetailRequest?): Flow<SellerDetailResponse>

    /**
     * Collecting sends the purchase request.
     */
    fun provisionPurchase(provisionPurchaseRequest: ProvisionPurchaseRequest): Flow<ProvisionPurchaseResponse>

    fun getProvisionMetaData(auctionId: Long?): Flow<ProvisionMetaDataResponse>

    /**
     * Like getProvisionMetaData, this accepts a null auctionId, so handling of null is left to the
     * implementation.
     */
    fun getSellerCurrentStep(auctionId: Long?): Flow<SellerCurrentStepResponse>
}
