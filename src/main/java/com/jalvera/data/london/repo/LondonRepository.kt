/*
 * Declares the stream-based contract for the auction feature. Every method returns a kotlinx Flow,
 * which carries a response model, a Boolean, a list, a byte array, an untyped value or the cached
 * touch-point model. Many methods take a nullable auction id and several take nullable strings, so
 * the contract rules out no missing input and leaves null handling to the implementation. Some
 * methods share an identical signature with another, so the compiler cannot catch a call to the
 * wrong one and the name is the only guide.
 */
package com.jalvera.data.london.repo

import com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel
import com.jalvera.data.london.remote.model.request.buyer.BuyerDetailRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.seller.ProvisionPurchaseRequest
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

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

/**
 * Contract the presentation side consumes as streams, one per auction call.
 */
interface LondonRepository {
    /**
     * The purchase request is non-null here, unlike the store-validation and buyer-detail requests
     * below, so callers must build it before calling.
     */
    fun provisionPurchase(request: ProvisionPurchaseRequest): Flow<ProvisionPurchaseRemoteDataModel>
    /**
     * Keyed by a room id and a socket id rather than an auction id, and the only result is a
     * Boolean emission.
     */
    fun fetchByIdAndName(roomId: Long?, socketId: String?): Flow<Boolean>
    fun fetchById(auctionId: Long?): Flow<SellerDetailRemoteDataModel>
    /**
     * The model and type strings are required while the session id may be null; fetchByKeyAndId
     * takes the same type and session id pair.
     */
    fun fetchByKeys(model: String, type: String, sessionId: Long?): Flow<List<FilterItemRemoteDataModel>>
    fun fetchEntry(auctionId: Long?): Flow<List<FavoriteRemoteDataModel>>
    fun fetchCount(auctionId: Long?): Flow<RequirementRemoteDataModel>
    fun fetchStatus(auctionId: Long?): Flow<Boolean>
    /**
     * Has the same signature as fetchByIdAndText, so swapping the two calls compiles without
     * complaint.
     */
    fun fetchByIdAndCode(auctionId: Long?, content: String?): Flow<AuctionNoteRemoteDataModel>

    /**
     * The filters must be a java.util.HashMap, so a read-only map from mapOf does not fit and must
     * first be copied into hashMapOf or HashMap. The offset is a plain Int and cannot be null,
     * unlike the session id.
     */
    fun submitBuyerForm(
        type: String,
        offset: Int,
        sessionId: Long?,
        searchQuery: String?,
        sortQuery: String?,
        filters: HashMap<String, String>?
    ): Flow<AuctionListRemoteDataModel>

    fun fetchSummary(auctionId: Long?): Flow<ProvisionMetaDataRemoteDataModel>
    /**
     * Has the same signature as fetchByThreeKeys, and bidPrice and fastBidPrice are both Long?, so
     * swapping either the method or those two arguments still compiles.
     */
    fun fetchByThreeIds(auctionId: Long?, bidPrice: Long?, fastBidPrice: Long?): Flow<AuctionDetailRemoteDataModel>
    fun fetchByTwoStrings(userType: String?, auctionType: String?): Flow<ServiceFeeRemoteDataModel>
    fun fetchDetails(auctionId: Long?): Flow<AuctionBidListRemoteDataModel>
    fun fetchByStringAndIds(value: String, firstId: Long?, secondId: Long?): Flow<Boolean>
    fun fetchOptions(auctionId: Long?): Flow<SellerCurrentStepRemoteDataModel>
    /**
     * Each emission is itself nullable, so a collector must handle a null value separately from an
     * empty array.
     */
    fun fetchByToken(url: String?): Flow<ByteArray?>
    fun validateStore(request: StoreValidateRequest?): Flow<StoreValidateRemoteDataModel>
    fun fetchTenderAddonAgreement(): Flow<TenderAddonAgreementRemoteDataModel>
    fun fetchBids(auctionId: Long?): Flow<AuctionNoteRemoteDataModel>

    /**
     * Emits the cached entry for the language first (null when nothing is cached), then the
     * refreshed one.
     */
    fun fetchByCode(language: String): Flow<OtobidTouchPointLocalDataModel?>
    /**
     * The amount travels as a String, so any number formatting is up to the caller, unlike the
     * Double total in fetchPriced.
     */
    fun saveByPair(addressId: String?, amount: String?): Flow<Boolean>
    fun fetchByName(status: String?): Flow<FavoriteListRemoteDataModel>
    fun fetchByTag(query: String?): Flow<Boolean>
    /**
     * Takes the same arguments as fetchIdPair but emits only a Boolean, where fetchIdPair emits a
     * sealed-auction socket model.
     */
    fun fetchPair(auctionId: Long?, bidPrice: Long?): Flow<Boolean>
    fun fetchAllItems(): Flow<Boolean>
    fun fetchItem(auctionId: Long?): Flow<BuyerDetailRemoteDataModel>
    /**
     * The status here is non-null, while fetchByCodeAndIndex accepts a null status with the same
     * page argument.
     */
    fun fetchByPageOrdinal(status: String, page: Int): Flow<BuyerSearchRemoteDataModel>
    fun fetchBuyerDetail(body: BuyerDetailRequestRemoteDataModel?): Flow<BuyerDetailRemoteDataModel>

    /**
     * Emissions are typed Any?, so collectors get no shape from the compiler and must check the
     * value before using it.
     */
    fun fetchPriced(
        page: String?,
        action: String?,
        basketId: String?,
        total: Double?,
        uniqueTrackId: String?
    ): Flow<Any?>

    fun fetchByKeyAndId(type: String, sessionId: Long?): Flow<FilterSortRemoteDataModel>
    fun deleteNote(auctionId: Long?): Flow<Boolean>
    fun fetchByIdAndText(auctionId: Long?, content: String?): Flow<AuctionNoteRemoteDataModel>
    fun fetchSellerInfo(auctionId: Long?): Flow<Boolean>
    fun fetchByCodeAndIndex(status: String?, page: Int): Flow<SellerListRemoteDataModel>
    fun fetchIdPair(auctionId: Long?, bidPrice: Long?): Flow<SealedAuctionSocketRemoteDataModel>
    /**
     * Takes no argument, like fetchDefault, fetchAllItems and fetchTenderAddonAgreement.
     */
    fun fetchCurrent(): Flow<UserVerificationInitRemoteDataModel>
    fun fetchFlag(auctionId: Long?): Flow<AutoOfferRemoteDataModel>
    fun fetchByTwoTexts(code: String?, requestId: String?): Flow<Boolean>
    fun fetchByThreeKeys(auctionId: Long?, bidPrice: Long?, fastBidPrice: Long?): Flow<AuctionDetailRemoteDataModel>
    fun fetchByText(auctionType: String?): Flow<AuctionHistoryRemoteDataModel>
    fun fetchRecord(auctionId: Long?): Flow<FavoriteRemoteDataModel>
    fun fetchAmount(auctionId: Long?): Flow<AuctionDetailRemoteDataModel>
    fun fetchByTextKey(status: String?): Flow<OfferedActionsRemoteDataModel>
    fun fetchHistory(auctionId: Long?): Flow<LondonFinalizationMessageRemoteDataModel>
    fun fetchDefault(): Flow<AuctionSessionRemoteDataModel>
}
