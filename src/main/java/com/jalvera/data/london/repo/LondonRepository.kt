package com.jalvera.data.london.repo

import com.jalvera.data.london.remote.model.request.buyer.BuyerDetailRequestRemoteDataModel
import com.jalvera.data.london.remote.model.request.seller.ProvisionPurchaseRequest
import com.jalvera.data.london.remote.model.request.storevalidation.StoreValidateRequest

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

/**
 * Contract the presentation side consumes as streams. Every call returns an untyped Flow, so
 * collectors must cast what they receive and keep that cast in step with the response type the
 * remote layer produces.
 */
interface LondonRepository {
    fun provisionPurchase(request: ProvisionPurchaseRequest?): Flow<*>
    fun fetchSellerInfo(id: Long?, text: String?): Flow<*>
    fun fetchItem(id: Long?): Flow<*>
    /**
     * The argument order here is key, key, id. It is passed through unchanged, so swapping the two
     * keys at a call site is not caught by the compiler.
     */
    fun fetchByKeys(firstKey: String?, secondKey: String?, id: Long?): Flow<*>
    fun fetchPair(id: Long?): Flow<*>
    fun fetchBids(id: Long?): Flow<*>
    fun fetchOfferFinalization(id: Long?): Flow<*>
    fun fetchByIdAndText(id: Long?, text: String?): Flow<*>

    /**
     * The index is the only non-nullable argument. Params may be null, and the map is a mutable
     * HashMap, so a caller that keeps editing it after the call shares that state.
     */
    fun searchItems(
        text: String?,
        index: Int,
        id: Long?,
        firstKey: String?,
        secondKey: String?,
        params: HashMap<String, String>?
    ): Flow<*>

    fun fetchOfferHistory(id: Long?): Flow<*>
    /**
     * The three ids have the same type, so their order is the only thing telling them apart at the
     * call site.
     */
    fun fetchByThreeIds(firstId: Long?, secondId: Long?, thirdId: Long?): Flow<*>
    fun fetchServiceFees(firstKey: String?, secondKey: String?): Flow<*>
    fun fetchFavoriteListStatus(id: Long?): Flow<*>
    fun fetchByTextAndIds(text: String?, firstId: Long?, secondId: Long?): Flow<*>
    fun fetchRequirements(id: Long?): Flow<*>
    fun fetchByText(text: String?): Flow<*>
    fun validateStore(request: StoreValidateRequest?): Flow<*>
    fun fetchAllItems(): Flow<*>
    fun fetchBuyerDetailById(id: Long?): Flow<*>
    fun fetchIdentityNumberValidationStatus(id: String?): Flow<*>
    fun fetchOptions(firstKey: String?, secondKey: String?): Flow<*>
    fun fetchByCode(code: String?): Flow<*>
    fun fetchHasEditableNote(text: String?): Flow<*>
    fun fetchIdPair(firstId: Long?, secondId: Long?): Flow<*>
    fun fetchCurrent(): Flow<*>
    fun fetchOffers(id: Long?): Flow<*>
    fun fetchByTextKey(text: String?, index: Int): Flow<*>
    fun fetchBuyerDetail(request: BuyerDetailRequestRemoteDataModel?): Flow<*>

    /**
     * Page and action travel as plain strings. They only take effect if they exactly match an enum
     * constant name on the remote side; otherwise they arrive as null.
     */
    fun traceTcknRequiredPopup(
        currentPage: String?,
        action: String?,
        label: String?,
        value: Double?,
        detail: String?
    ): Flow<*>

    fun fetchByTextAndId(text: String?, id: Long?): Flow<*>
    fun fetchById(id: Long?): Flow<*>
    fun fetchByIdAndName(id: Long?, name: String?): Flow<*>
    fun fetchEntry(id: Long?): Flow<*>
    fun fetchByCodeAndIndex(code: String?, index: Int): Flow<*>
    fun fetchByTwoIds(firstId: Long?, secondId: Long?): Flow<*>
    fun fetchIdentityNumberMaskedStatus(): Flow<*>
    fun fetchOne(id: Long?): Flow<*>
    fun fetchByTwoTexts(firstText: String?, secondText: String?): Flow<*>
    /**
     * Despite the "keys" name, this takes three ids, in the same shape as fetchByThreeIds. Callers
     * must pick the right one by name.
     */
    fun fetchByThreeKeys(firstId: Long?, secondId: Long?, thirdId: Long?): Flow<*>
    fun fetchByToken(token: String?): Flow<*>
    fun fetchStatus(id: Long?): Flow<*>
    fun fetchSummary(id: Long?): Flow<*>
    fun fetchByKey(key: String?): Flow<*>
    fun fetchFlag(id: Long?): Flow<*>
    fun fetchIdentityNumber(): Flow<*>
}
