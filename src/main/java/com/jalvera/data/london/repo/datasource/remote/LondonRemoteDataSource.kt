/*
 * Declares the suspending network calls for the auction feature, each returning its decoded model
 * directly rather than a Flow. Which endpoint a method reaches is fixed only by the
 * implementation, so check there rather than relying on the method name. Two calls do work before
 * sending: fetchBids turns an auction id into a buyer-detail request, and
 * sendIdentityNumberRequiredEdr maps its page and action strings to enum values. fetchCurrent
 * alone returns a raw Retrofit Response, which leaves status checks and body handling to its
 * caller.
 */
package com.jalvera.data.london.repo.datasource.remote

import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel
import com.jalvera.data.london.remote.model.request.AuctionNoteRequest
import com.jalvera.data.london.remote.model.request.buyer.BuyerDetailRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.detail.SaveNearRealTimeStatsRequest
import com.jalvera.data.london.remote.model.request.detail.SealedAuctionBidRequest
import com.jalvera.data.london.remote.model.request.offer.AuctionOfferRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.seller.ProvisionPurchaseRequest
import com.jalvera.data.london.remote.model.request.seller.SellerDetailRequest
import com.jalvera.data.london.remote.model.request.session.UserVerificationVerifyRequest
import com.jalvera.data.london.remote.model.request.storevalidation.StoreValidateRequest
import com.jalvera.data.london.remote.model.response.auctionhistory.AuctionHistoryRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.detail.BuyerDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerSearchRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.AuctionDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionSocketRemoteDataModel
import com.jalvera.data.london.remote.model.response.favorite.FavoriteListRemoteDataModel
import com.jalvera.data.london.remote.model.response.favorite.FavoriteRemoteDataModel
import com.jalvera.data.london.remote.model.response.filter.FilterItemRemoteDataModel
import com.jalvera.data.london.remote.model.response.filter.FilterSortRemoteDataModel
import com.jalvera.data.london.remote.model.response.finalization.LondonFinalizationMessageRemoteDataModel
import com.jalvera.data.london.remote.model.response.list.AuctionListRemoteDataModel
import com.jalvera.data.london.remote.model.response.note.AuctionNoteRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.AuctionBidListRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.AutoOfferRemoteDataModel
import com.jalvera.data.london.remote.model.response.offer.OfferedActionsRemoteDataModel
import com.jalvera.data.london.remote.model.response.requirement.RequirementRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.ProvisionMetaDataRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.ProvisionPurchaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.SellerCurrentStepRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.SellerDetailRemoteDataModel
import com.jalvera.data.london.remote.model.response.seller.SellerListRemoteDataModel
import com.jalvera.data.london.remote.model.response.servicefee.ServiceFeeRemoteDataModel
import com.jalvera.data.london.remote.model.response.session.AuctionSessionRemoteDataModel
import com.jalvera.data.london.remote.model.response.session.UserVerificationInitRemoteDataModel
import com.jalvera.data.london.remote.model.response.storevalidation.StoreValidateRemoteDataModel
import com.jalvera.data.london.remote.model.response.storevalidation.TenderAddonAgreementRemoteDataModel
import okhttp3.ResponseBody
import retrofit2.Response

import java.util.HashMap

/**
 * Suspend-level counterpart of the repository, one call of the API service each.
 */
interface LondonRemoteDataSource {

    /**
     * Takes a non-null purchase request and is implemented by purchaseProvision. provisionPurchase
     * below shares the name stem but takes a status and returns the favourite list.
     */
    suspend fun provisionPurchaseAgain(request: ProvisionPurchaseRequest): ProvisionPurchaseRemoteDataModel
    /**
     * Implemented by joining the socket room named by the room id and socket id, and the Boolean
     * comes back as the service returns it.
     */
    suspend fun fetchSellerInfo(roomId: Long?, socketId: String?): Boolean
    /**
     * Takes a single seller-detail request, not three ids, and is implemented by
     * submitSellerDetail.
     */
    suspend fun fetchByThreeIds(request: SellerDetailRequest?): SellerDetailRemoteDataModel
    suspend fun fetchByIdAndText(model: String, type: String, sessionId: Long?): List<FilterItemRemoteDataModel>
    suspend fun fetchEntry(auctionId: Long?): List<FavoriteRemoteDataModel>
    suspend fun fetchSummary(auctionId: Long?): RequirementRemoteDataModel
    /**
     * Implemented by buyAuction, and the nullable id is forwarded without a check.
     */
    suspend fun fetchByIdAndName(auctionId: Long?): Boolean
    /**
     * Has the same signature as addNote. This one reaches updateAuctionNote and addNote reaches
     * createAuctionNote, while fetchDetails reads the note and fetchHistory deletes it.
     */
    suspend fun updateNote(auctionId: Long?, auctionNoteRequest: AuctionNoteRequest?): AuctionNoteRemoteDataModel

    /**
     * Null search, sort or filter values are left out of the request.
     */
    suspend fun submitBuyerForm(
        type: String,
        offset: Int,
        sessionId: Long?,
        searchQuery: String?,
        sortQuery: String?,
        filters: HashMap<String, String>?
    ): AuctionListRemoteDataModel

    suspend fun fetchCount(auctionId: Long?): ProvisionMetaDataRemoteDataModel

    /**
     * The first offer and any later revision share one request model. The chosen method, not the
     * payload, decides which endpoint is hit: this one sets up the automatic offer.
     */
    suspend fun submitOffer(offerModel: AuctionOfferRequestRemoteDataModel?): AuctionDetailRemoteDataModel
    suspend fun fetchOptions(userType: String?, auctionType: String?): ServiceFeeRemoteDataModel
    suspend fun fetchPair(auctionId: Long?): AuctionBidListRemoteDataModel
    suspend fun saveRealTimeStats(request: SaveNearRealTimeStatsRequest): Boolean
    suspend fun fetchByStringAndIds(auctionId: Long?): SellerCurrentStepRemoteDataModel
    /**
     * The body is not decoded, so the caller must check isSuccessful, read the ResponseBody and
     * close it. A null url is forwarded as is.
     */
    suspend fun fetchCurrent(url: String?): Response<ResponseBody>
    suspend fun validateStore(request: StoreValidateRequest?): StoreValidateRemoteDataModel
    /**
     * Reads the tender addon agreement, while fetchRecord accepts it and returns only a Boolean.
     */
    suspend fun fetchPriced(): TenderAddonAgreementRemoteDataModel
    suspend fun fetchDetails(auctionId: Long?): AuctionNoteRemoteDataModel
    /**
     * Returns the touch-point model from the shared common package, not the local cache model the
     * repository emits, and the language may be null here.
     */
    suspend fun fetchByCode(language: String?): OtobidTouchPointRemoteDataModel
    suspend fun saveByPair(addressId: String?, amount: String?): Boolean
    suspend fun provisionPurchase(status: String?): FavoriteListRemoteDataModel
    /**
     * Removes a favourite by a string query, while fetchDefault adds one by numeric auction id, so
     * the two are not keyed alike.
     */
    suspend fun fetchByIdAndCode(query: String?): Boolean

    /**
     * This is the validation path for a sealed bid and takes the same request type as the
     * creation.
     */
    suspend fun submitSealedBidAgain(request: SealedAuctionBidRequest?): Boolean
    suspend fun fetchRecord(): Boolean

    /**
     * Sends a buyer-detail request holding only the auction id to submitBuyerDetail, whereas
     * fetchBuyerDetail sends a caller-built request to selectBuyerDetail.
     */
    suspend fun fetchBids(auctionId: Long?): BuyerDetailRemoteDataModel
    /**
     * Status is required here but nullable in fetchByCodeAndIndex, which searches sellers with the
     * same page argument.
     */
    suspend fun fetchByTextKey(status: String, page: Int): BuyerSearchRemoteDataModel
    suspend fun fetchBuyerDetail(request: BuyerDetailRequestRemoteDataModel?): BuyerDetailRemoteDataModel

    /**
     * Page and action are plain strings that the implementation matches to enum names, and the
     * Any? result gives the caller no usable type.
     */
    suspend fun sendIdentityNumberRequiredEdr(
        page: String?,
        action: String?,
        basketId: String?,
        total: Double?,
        uniqueTrackId: String?
    ): Any?

    suspend fun fetchItem(type: String, sessionId: Long?): FilterSortRemoteDataModel
    suspend fun fetchHistory(auctionId: Long?): Boolean
    suspend fun addNote(auctionId: Long?, auctionNoteRequest: AuctionNoteRequest?): AuctionNoteRemoteDataModel
    /**
     * Implemented by cancelAutoOffer. fetchById reads the active automatic offer and submitOffer
     * creates one.
     */
    suspend fun fetchAmount(auctionId: Long?): Boolean
    suspend fun fetchByCodeAndIndex(status: String?, page: Int): SellerListRemoteDataModel
    suspend fun submitSealedBid(request: SealedAuctionBidRequest?): SealedAuctionSocketRemoteDataModel
    /**
     * Implemented by initUserVerification, while verifyUser sends the verification request and
     * returns a Boolean.
     */
    suspend fun fetchAllItems(): UserVerificationInitRemoteDataModel
    suspend fun fetchById(auctionId: Long?): AutoOfferRemoteDataModel
    suspend fun verifyUser(verifyIdentityNumberRequest: UserVerificationVerifyRequest?): Boolean

    /**
     * Same request model as submitOffer; this one places the bid itself.
     */
    suspend fun submitOfferRevision(offerModel: AuctionOfferRequestRemoteDataModel?): AuctionDetailRemoteDataModel
    suspend fun fetchByText(auctionType: String?): AuctionHistoryRemoteDataModel
    suspend fun fetchDefault(auctionId: Long?): FavoriteRemoteDataModel
    suspend fun fetchByThreeKeys(auctionId: Long?): AuctionDetailRemoteDataModel
    suspend fun fetchByKeyAndId(status: String?): OfferedActionsRemoteDataModel
    suspend fun fetchByTag(auctionId: Long?): LondonFinalizationMessageRemoteDataModel
    suspend fun fetchByTwoStrings(): AuctionSessionRemoteDataModel
}
