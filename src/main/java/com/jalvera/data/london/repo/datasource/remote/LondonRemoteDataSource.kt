package com.jalvera.data.london.repo.datasource.remote

import com.jalvera.data.london.remote.model.request.AuctionNoteRequest
import com.jalvera.data.london.remote.model.request.buyer.BuyerDetailRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.detail.SaveNearRealTimeStatsRequest
import com.jalvera.data.london.remote.model.request.detail.SealedAuctionBidRequest
import com.jalvera.data.london.remote.model.request.offer.AuctionOfferRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.seller.ProvisionPurchaseRequest
import com.jalvera.data.london.remote.model.request.seller.SellerDetailRequest
import com.jalvera.data.london.remote.model.request.session.UserVerificationVerifyRequest
import com.jalvera.data.london.remote.model.request.storevalidation.StoreValidateRequest

import java.util.HashMap

/**
 * Suspend-level counterpart of the repository, mapping one to one onto the API service. It also
 * declares write operations the repository does not expose: offers, notes, sealed bids,
 * verification and stats. Results are typed as Any, so callers must cast.
 */
interface LondonRemoteDataSource {

    suspend fun fetchByText(text: String?): Any
    suspend fun fetchItem(id: Long?): Any
    suspend fun fetchPair(id: Long?): Any
    suspend fun fetchBids(id: Long?): Any
    /**
     * The first offer and any later revision share one request model. The chosen method, not the
     * payload, decides which endpoint is hit.
     */
    suspend fun submitOffer(offerModel: AuctionOfferRequestRemoteDataModel?): Any
    suspend fun fetchOfferFinalization(id: Long?): Any
    suspend fun addNote(id: Long?, auctionNoteRequest: AuctionNoteRequest?): Any
    suspend fun fetchByCode(code: String?): Any
    suspend fun submitOfferRevision(offerModel: AuctionOfferRequestRemoteDataModel?): Any
    suspend fun fetchOfferHistory(id: Long?): Any
    suspend fun fetchSellerDetail(request: SellerDetailRequest?): Any
    suspend fun fetchAllItems(): Any
    suspend fun fetchFavoriteListStatus(id: Long?): Any
    suspend fun fetchRequirements(id: Long?): Any
    suspend fun fetchServiceFees(firstKey: String?, secondKey: String?): Any
    suspend fun validateStore(request: StoreValidateRequest?): Any
    suspend fun submitSealedBid(request: SealedAuctionBidRequest?): Any

    /**
     * Page and action are free strings here. The implementation converts them to enum values
     * before sending.
     */
    suspend fun traceTcknRequiredPopup(
        currentPage: String?,
        action: String?,
        label: String?,
        value: Double?,
        detail: String?
    ): Any

    /**
     * This takes only an id. The implementation builds the full buyer detail request with every
     * other field empty.
     */
    suspend fun fetchBuyerDetailById(id: Long?): Any
    suspend fun fetchIdentityNumberValidationStatus(id: String?): Any
    suspend fun fetchOptions(firstKey: String?, secondKey: String?): Any
    suspend fun fetchBuyerDetail(request: BuyerDetailRequestRemoteDataModel?): Any
    suspend fun fetchOffers(id: Long?): Any
    suspend fun fetchById(id: Long?): Any
    suspend fun fetchCurrent(): Any
    suspend fun fetchByTextAndId(text: String?, id: Long?): Any
    suspend fun verifyUser(verifyIdentityNumberRequest: UserVerificationVerifyRequest?): Any

    /**
     * The parameter order must match the service call exactly, because the implementation forwards
     * the arguments positionally.
     */
    suspend fun searchItems(
        text: String?,
        index: Int,
        id: Long?,
        firstKey: String?,
        secondKey: String?,
        params: HashMap<String, String>?
    ): Any

    suspend fun fetchIdentityNumberMaskedStatus(): Any
    suspend fun updateNote(id: Long?, auctionNoteRequest: AuctionNoteRequest?): Any
    suspend fun fetchByToken(token: String?): Any
    /**
     * The order is key, key, id, the same as in the repository contract.
     */
    suspend fun fetchByKeys(firstKey: String?, secondKey: String?, id: Long?): Any
    suspend fun fetchSellerInfo(id: Long?, text: String?): Any
    suspend fun fetchByTextKey(text: String?, index: Int): Any
    suspend fun saveRealTimeStats(request: SaveNearRealTimeStatsRequest?): Any
    suspend fun fetchByKey(key: String?): Any
    /**
     * This is the resubmission path for a sealed bid and takes the same request type as the first
     * submission.
     */
    suspend fun submitSealedBidAgain(request: SealedAuctionBidRequest?): Any
    suspend fun provisionPurchase(request: ProvisionPurchaseRequest?): Any
    suspend fun fetchEntry(id: Long?): Any
    suspend fun fetchByValue(value: String?): Any
    suspend fun fetchIdentityNumber(): Any
    suspend fun fetchOne(id: Long?): Any
    suspend fun fetchByCodeAndIndex(code: String?, index: Int): Any
    suspend fun fetchStatus(id: Long?): Any
    suspend fun fetchSummary(id: Long?): Any

}
