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

/**
 * Stateless pass-through to the API service, one instance per ViewModel. Errors thrown by the
 * service propagate unchanged to the caller.
 */
@ViewModelScoped
class LondonRemoteDataSourceImpl @Inject constructor(apiService: LondonApiService) :
    LondonRemoteDataSource {

    private val apiService = apiService

    override suspend fun fetchByText(text: String?) = apiService.fetchByText(text)
    override suspend fun fetchItem(id: Long?) = apiService.fetchItem(id)
    override suspend fun fetchPair(id: Long?) = apiService.fetchPair(id)
    override suspend fun fetchBids(id: Long?) = apiService.fetchBids(id)

    override suspend fun submitOffer(offerModel: AuctionOfferRequestRemoteDataModel?) =
        apiService.submitOffer(offerModel)

    override suspend fun fetchOfferFinalization(id: Long?) = apiService.fetchOfferFinalization(id)

    override suspend fun addNote(id: Long?, auctionNoteRequest: AuctionNoteRequest?) =
        apiService.addNote(id, auctionNoteRequest)

    override suspend fun fetchByCode(code: String?) = apiService.fetchByCode(code)

    override suspend fun submitOfferRevision(offerModel: AuctionOfferRequestRemoteDataModel?) =
        apiService.submitOfferRevision(offerModel)

    override suspend fun fetchOfferHistory(id: Long?) = apiService.fetchOfferHistory(id)

    override suspend fun fetchSellerDetail(request: SellerDetailRequest?) =
        apiService.fetchSellerDetail(request)

    override suspend fun fetchAllItems() = apiService.fetchAllItems()
    override suspend fun fetchFavoriteListStatus(id: Long?) = apiService.fetchFavoriteListStatus(id)
    override suspend fun fetchRequirements(id: Long?) = apiService.fetchRequirements(id)

    override suspend fun fetchServiceFees(firstKey: String?, secondKey: String?) =
        apiService.fetchServiceFees(firstKey, secondKey)

    override suspend fun validateStore(request: StoreValidateRequest?) =
        apiService.validateStore(request)

    override suspend fun submitSealedBid(request: SealedAuctionBidRequest?) =
        apiService.submitSealedBid(request)

    // Unknown page or action names are sent as null
    override suspend fun traceTcknRequiredPopup(
        currentPage: String?,
        action: String?,
        label: String?,
        value: Double?,
        detail: String?
    ) = apiService.traceTcknRequiredPopup(
        PaymentTcknRequiredPopupEdrRemoteDataModel(
            PaymentTcknRequiredPopupEdrRemoteDataModel.TcknRequiredCurrentPage.entries.firstOrNull {
                // The match is exact and case-sensitive against the enum constant name. For
                // example, a lower-case form of a valid name still yields null, and so does a null
                // currentPage.
                it.name == currentPage
            },
            PaymentTcknRequiredPopupEdrRemoteDataModel.TcknRequiredAction.entries.firstOrNull {
                // This follows the same rule as the page. An unmatched or null action becomes
                // null, but the event is still sent with label, value and detail intact.
                it.name == action
            },
            label,
            value,
            detail
        )
    )

    /**
     * Only the id is filled in. The six remaining fields of the request are always null on this
     * path. Use fetchBuyerDetail when any of them must carry a value.
     */
    override suspend fun fetchBuyerDetailById(id: Long?) =
        apiService.fetchBuyerDetailById(
            BuyerDetailRequestRemoteDataModel(id, null, null, null, null, null, null)
        )

    override suspend fun fetchIdentityNumberValidationStatus(id: String?) =
        apiService.fetchIdentityNumberValidationStatus(id)

    override suspend fun fetchOptions(firstKey: String?, secondKey: String?) =
        apiService.fetchOptions(firstKey, secondKey)

    override suspend fun fetchBuyerDetail(request: BuyerDetailRequestRemoteDataModel?) =
        apiService.fetchBuyerDetail(request)

    override suspend fun fetchOffers(id: Long?) = apiService.fetchOffers(id)
    override suspend fun fetchById(id: Long?) = apiService.fetchById(id)
    override suspend fun fetchCurrent() = apiService.fetchCurrent()

    override suspend fun fetchByTextAndId(text: String?, id: Long?) =
        apiService.fetchByTextAndId(text, id)

    override suspend fun verifyUser(verifyIdentityNumberRequest: UserVerificationVerifyRequest?) =
        apiService.verifyUser(verifyIdentityNumberRequest)

    /**
     * The arguments are forwarded in declaration order. Reordering the parameters without updating
     * the service call would silently swap values of the same type, such as the two keys.
     */
    override suspend fun searchItems(
        text: String?,
        index: Int,
        id: Long?,
        firstKey: String?,
        secondKey: String?,
        params: HashMap<String, String>?
    ) = apiService.searchItems(
        text,
        index,
        id,
        firstKey,
        secondKey,
        params
    )

    override suspend fun fetchIdentityNumberMaskedStatus() = apiService.fetchIdentityNumberMaskedStatus()

    override suspend fun updateNote(id: Long?, auctionNoteRequest: AuctionNoteRequest?) =
        apiService.updateNote(id, auctionNoteRequest)

    override suspend fun fetchByToken(token: String?) = apiService.fetchByToken(token)

    override suspend fun fetchByKeys(firstKey: String?, secondKey: String?, id: Long?) =
        apiService.fetchByKeys(firstKey, secondKey, id)

    override suspend fun fetchSellerInfo(id: Long?, text: String?) = apiService.fetchSellerInfo(id, text)
    override suspend fun fetchByTextKey(text: String?, index: Int) = apiService.fetchByTextKey(text, index)

    override suspend fun saveRealTimeStats(request: SaveNearRealTimeStatsRequest?) =
        apiService.saveRealTimeStats(request)

    override suspend fun fetchByKey(key: String?) = apiService.fetchByKey(key)

    /**
     * This uses the same request type as submitSealedBid and differs only in the service method
     * called.
     */
    override suspend fun submitSealedBidAgain(request: SealedAuctionBidRequest?) =
        apiService.submitSealedBidAgain(request)

    override suspend fun provisionPurchase(request: ProvisionPurchaseRequest?) =
        apiService.provisionPurchase(request)

    override suspend fun fetchEntry(id: Long?) = apiService.fetchEntry(id)
    override suspend fun fetchByValue(value: String?) = apiService.fetchByValue(value)
    override suspend fun fetchIdentityNumber() = apiService.fetchIdentityNumber()
    override suspend fun fetchOne(id: Long?) = apiService.fetchOne(id)

    override suspend fun fetchByCodeAndIndex(code: String?, index: Int) =
        apiService.fetchByCodeAndIndex(code, index)

    override suspend fun fetchStatus(id: Long?) = apiService.fetchStatus(id)
    override suspend fun fetchSummary(id: Long?) = apiService.fetchSummary(id)

}
