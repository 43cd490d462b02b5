/*
 * Implements the remote data source by delegating each method to the injected API service, with
 * Hilt providing one instance per view-model scope. Almost every method is an expression body that
 * forwards its arguments unchanged. Its return type is therefore inferred from the service call
 * and must stay compatible with the interface, or the override stops compiling. fetchBids and
 * sendIdentityNumberRequiredEdr are the exceptions, because they build a request object before the
 * call. No method catches anything, so any exception from the service propagates to the caller.
 */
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
import com.jalvera.data.london.remote.model.response.seller.PaymentTcknRequiredPopupEdrRemoteDataModel
import com.jalvera.data.london.repo.LondonApiService

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

import java.util.HashMap

@ViewModelScoped
class LondonRemoteDataSourceImpl @Inject constructor(apiService: LondonApiService) :
    LondonRemoteDataSource {

    /**
     * Kept as a private field rather than a constructor property, and every method reads it while
     * none reassigns it.
     */
    private val apiService = apiService

    override suspend fun provisionPurchaseAgain(request: ProvisionPurchaseRequest) =
        apiService.purchaseProvision(request)

    /**
     * Both ids are forwarded unchecked to joinSocketRoom, so a null room id or socket id reaches
     * the service as null.
     */
    override suspend fun fetchSellerInfo(roomId: Long?, socketId: String?) =
        apiService.joinSocketRoom(roomId, socketId)

    override suspend fun fetchByThreeIds(request: SellerDetailRequest?) =
        apiService.submitSellerDetail(request)

    /**
     * The model and type are both String, so swapping them here still compiles, and the order must
     * match getFilterItems.
     */
    override suspend fun fetchByIdAndText(model: String, type: String, sessionId: Long?) =
        apiService.getFilterItems(model, type, sessionId)

    override suspend fun fetchEntry(auctionId: Long?) = apiService.getFavorites(auctionId)
    override suspend fun fetchSummary(auctionId: Long?) = apiService.getRequirements(auctionId)
    /**
     * A null auction id is forwarded to buyAuction as is, since nothing here rejects it.
     */
    override suspend fun fetchByIdAndName(auctionId: Long?) = apiService.buyAuction(auctionId)

    override suspend fun updateNote(auctionId: Long?, auctionNoteRequest: AuctionNoteRequest?) =
        apiService.updateAuctionNote(auctionId, auctionNoteRequest)

    /**
     * The arguments are forwarded in declaration order. Reordering the parameters without updating
     * the service call would silently swap values of the same type, such as the search and sort.
     */
    override suspend fun submitBuyerForm(
        type: String,
        offset: Int,
        sessionId: Long?,
        searchQuery: String?,
        sortQuery: String?,
        filters: HashMap<String, String>?
    ) = apiService.searchAuctions(type, offset, sessionId, searchQuery, sortQuery, filters)

    override suspend fun fetchCount(auctionId: Long?) = apiService.getProvisionMetaData(auctionId)

    override suspend fun submitOffer(offerModel: AuctionOfferRequestRemoteDataModel?) =
        apiService.createAutoOffer(offerModel)

    override suspend fun fetchOptions(userType: String?, auctionType: String?) =
        apiService.getServiceFee(userType, auctionType)

    override suspend fun fetchPair(auctionId: Long?) = apiService.getAuctionBids(auctionId)

    override suspend fun saveRealTimeStats(request: SaveNearRealTimeStatsRequest) =
        apiService.saveNearRealTimeStats(request)

    override suspend fun fetchByStringAndIds(auctionId: Long?) = apiService.getSellerCurrentStep(auctionId)
    /**
     * Returns the service's Response untouched, so neither a status check nor body decoding
     * happens here.
     */
    override suspend fun fetchCurrent(url: String?) = apiService.fetchUrl(url)

    override suspend fun validateStore(request: StoreValidateRequest?) =
        apiService.validateStore(request)

    override suspend fun fetchPriced() = apiService.getTenderAddonAgreement()
    override suspend fun fetchDetails(auctionId: Long?) = apiService.getAuctionNote(auctionId)
    /**
     * The language is nullable at this level even though the repository's fetchByCode requires a
     * non-null one.
     */
    override suspend fun fetchByCode(language: String?) = apiService.getOtobidTouchPointText(language)

    override suspend fun saveByPair(addressId: String?, amount: String?) =
        apiService.isIdentityNumberRequired(addressId, amount)

    /**
     * Takes a status and returns the favourite list from getFavoriteList, not a purchase result.
     */
    override suspend fun provisionPurchase(status: String?) = apiService.getFavoriteList(status)
    override suspend fun fetchByIdAndCode(query: String?) = apiService.removeFavorite(query)

    /**
     * Returns only a Boolean, while submitSealedBid sends the same request type and gets back the
     * socket model.
     */
    override suspend fun submitSealedBidAgain(request: SealedAuctionBidRequest?) =
        apiService.validateSealedBid(request)

    override suspend fun fetchRecord() = apiService.acceptTenderAddonAgreement()

    /**
     * The auction id is the first of seven positional arguments and the other six are null, so
     * only that field is set. If the constructor's parameter order changes, this call must change
     * with it.
     */
    override suspend fun fetchBids(auctionId: Long?) =
        apiService.submitBuyerDetail(
            BuyerDetailRequestRemoteDataModel(auctionId, null, null, null, null, null, null)
        )

    /**
     * searchBuyers takes the status and page in that order, and both are required.
     */
    override suspend fun fetchByTextKey(status: String, page: Int) = apiService.searchBuyers(status, page)

    override suspend fun fetchBuyerDetail(request: BuyerDetailRequestRemoteDataModel?) =
        apiService.selectBuyerDetail(request)

    // Unknown page or action names are sent as null
    override suspend fun sendIdentityNumberRequiredEdr(
        page: String?,
        action: String?,
        basketId: String?,
        total: Double?,
        uniqueTrackId: String?
    ) = apiService.traceTcknRequiredPopup(
        PaymentTcknRequiredPopupEdrRemoteDataModel(
            PaymentTcknRequiredPopupEdrRemoteDataModel.TcknRequiredCurrentPage.entries.firstOrNull {
                // The match is exact and case-sensitive against the enum constant name. For
                // example, a lower-case form of a valid name still yields null, and so does a null
                // page.
                it.name == page
            },
            PaymentTcknRequiredPopupEdrRemoteDataModel.TcknRequiredAction.entries.firstOrNull {
                // This follows the same rule as the page. An unmatched or null action becomes
                // null, but the event is still sent with basket, total and track id intact.
                it.name == action
            },
            basketId,
            total,
            uniqueTrackId
        )
    )

    /**
     * Type and session id go to getFilterSort in that order, while fetchByIdAndText adds the model
     * string for the item list.
     */
    override suspend fun fetchItem(type: String, sessionId: Long?) = apiService.getFilterSort(type, sessionId)
    /**
     * Deletes the note for the id and returns the service's Boolean. addNote and updateNote take a
     * request body, but this takes only the id.
     */
    override suspend fun fetchHistory(auctionId: Long?) = apiService.deleteAuctionNote(auctionId)

    override suspend fun addNote(auctionId: Long?, auctionNoteRequest: AuctionNoteRequest?) =
        apiService.createAuctionNote(auctionId, auctionNoteRequest)

    /**
     * Cancels by auction id, and fetchById reads the active automatic offer for the same id.
     */
    override suspend fun fetchAmount(auctionId: Long?) = apiService.cancelAutoOffer(auctionId)

    /**
     * Unlike fetchByTextKey, the status may be null here.
     */
    override suspend fun fetchByCodeAndIndex(status: String?, page: Int) =
        apiService.searchSellers(status, page)

    override suspend fun submitSealedBid(request: SealedAuctionBidRequest?) =
        apiService.createSealedBid(request)

    override suspend fun fetchAllItems() = apiService.initUserVerification()
    override suspend fun fetchById(auctionId: Long?) = apiService.getActiveAutoOffer(auctionId)

    /**
     * The request is nullable and forwarded unchanged.
     */
    override suspend fun verifyUser(verifyIdentityNumberRequest: UserVerificationVerifyRequest?) =
        apiService.verifyUserVerification(verifyIdentityNumberRequest)

    override suspend fun submitOfferRevision(offerModel: AuctionOfferRequestRemoteDataModel?) =
        apiService.placeBid(offerModel)

    override suspend fun fetchByText(auctionType: String?) = apiService.getAuctionHistory(auctionType)
    /**
     * Adds by numeric auction id, while fetchByIdAndCode removes by a string query.
     */
    override suspend fun fetchDefault(auctionId: Long?) = apiService.addFavorite(auctionId)
    override suspend fun fetchByThreeKeys(auctionId: Long?) = apiService.getAuctionDetail(auctionId)
    override suspend fun fetchByKeyAndId(status: String?) = apiService.getOfferedActions(status)
    override suspend fun fetchByTag(auctionId: Long?) = apiService.getFinalizationMessage(auctionId)
    override suspend fun fetchByTwoStrings() = apiService.getShowcaseSession()
}
