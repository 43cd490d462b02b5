/*
 * Implements the payment remote data source as a thin pass-through. Each override forwards its
 * arguments to exactly one PaymentApiService call and returns that call's result unchanged,
 * including null. Arguments keep their order in every override except the delivery-address update.
 * No state is held besides the injected service, and nothing is mapped, retried or caught here, so
 * exceptions from the service reach the coroutine caller.
 */
package com.jalvera.data.payment.repo.datasource.remote

import com.jalvera.data.payment.remote.request.AddressInformationRequestModel
import com.jalvera.data.payment.remote.request.DistanceSalesWithUpdatedAddressAgreementRequestModel
import com.jalvera.data.payment.remote.request.ParisPurchaseRequest
import com.jalvera.data.payment.remote.request.SavedCardInfoRequest
import com.jalvera.data.payment.remote.request.SecureTradeBuyNowRequest
import com.jalvera.data.payment.remote.response.AddressInformationRemoteDataModel
import com.jalvera.data.payment.remote.response.DistrictContainerRemoteDataModel
import com.jalvera.data.payment.remote.response.KVKKInfoRemoteDataModel
import com.jalvera.data.payment.remote.response.NeighborhoodContainerRemoteDataModel
import com.jalvera.data.payment.remote.response.ParisAgreementRemoteDataModel
import com.jalvera.data.payment.remote.response.ParisBasketRemoteDataModel
import com.jalvera.data.payment.remote.response.ParisPaymentInstallmentRemoteDataModel
import com.jalvera.data.payment.remote.response.ParisPaymentOrderSummaryRemoteDataModel
import com.jalvera.data.payment.remote.response.ParisPurchaseRemoteDataModel
import com.jalvera.data.payment.remote.response.ParisSuccessRemoteDataModel
import com.jalvera.data.payment.remote.response.ProvinceContainerRemoteDataModel
import com.jalvera.data.payment.remote.response.SavedCardInfoItemRemoteDataModel
import com.jalvera.data.payment.remote.response.SecureTradeTransactionRemoteDataModel
import com.jalvera.data.payment.remote.response.TaxOfficeInformationRemoteDataModel
import com.jalvera.data.payment.remote.response.installmentoptions.InstallmentOptionsRemoteDataModel
import com.jalvera.data.payment.repo.PaymentApiService
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * Remote data source implementation for payment operations.
 * Every call is delegated directly to [PaymentApiService].
 */
@ViewModelScoped
class PaymentRemoteDataSourceImpl(
    private val apiService: PaymentApiService,
) : PaymentRemoteDataSource {
    
    /**
     * Forwards the possibly null user id to getKvkkInfo without checking it.
     */
    override suspend fun fetchCardList(userId: String?): KVKKInfoRemoteDataModel? = 
        apiService.getKvkkInfo(userId)
    
    /**
     * Passes bin and price, in that order, to isIdentityNumberRequired.
     */
    override suspend fun fetchInstallments(bin: String?, price: String?): Boolean? = 
        apiService.isIdentityNumberRequired(bin, price)
    
    /**
     * Sends the order id to deleteParisPaymentAddress; its Boolean? is the result.
     */
    override suspend fun fetchOrderStatus(orderId: Long): Boolean? = 
        apiService.deleteParisPaymentAddress(orderId)
    
    /**
     * Hands bin and installment, both nullable, to updateBasketItemQuantity.
     */
    override suspend fun fetchBankRates(bin: String?, installment: Int?): ParisPaymentOrderSummaryRemoteDataModel? = 
        apiService.updateBasketItemQuantity(bin, installment)
    
    /**
     * Takes no arguments and returns the list from getParisPaymentAddresses, or null.
     */
    override suspend fun fetchPaymentSummary(): List<AddressInformationRemoteDataModel>? = 
        apiService.getParisPaymentAddresses()
    
    /**
     * Looks up one address through getParisPaymentAddress by the given card id.
     */
    override suspend fun fetchCardDetail(cardId: Int): AddressInformationRemoteDataModel? = 
        apiService.getParisPaymentAddress(cardId)
    
    /**
     * Returns getInstallmentOptions for the basket id.
     */
    override suspend fun fetchCheckoutToken(basketId: String?): InstallmentOptionsRemoteDataModel? = 
        apiService.getInstallmentOptions(basketId)
    
    /**
     * Sends the request body to getSavedCardInfo and returns its item list.
     */
    override suspend fun saveCardInfo(request: SavedCardInfoRequest): List<SavedCardInfoItemRemoteDataModel>? = 
        apiService.getSavedCardInfo(request)
    
    /**
     * Forwards card id, user id and save flag, in order, to getParisPaymentMetadata.
     */
    override suspend fun setCardSaveOption(cardId: String?, userId: String?, save: Boolean?): ParisPaymentInstallmentRemoteDataModel? = 
        apiService.getParisPaymentMetadata(cardId, userId, save)
    
    /**
     * Posts the agreement model through postDistanceSalesWithUpdatedAddressAgreement.
     */
    override suspend fun submitDistanceSalesAgreement(model: DistanceSalesWithUpdatedAddressAgreementRequestModel): ParisAgreementRemoteDataModel? = 
        apiService.postDistanceSalesWithUpdatedAddressAgreement(model)
    
    /**
     * Returns the list from getTaxOffices for the card id.
     */
    override suspend fun deleteSavedCard(cardId: Int): List<TaxOfficeInformationRemoteDataModel>? = 
        apiService.getTaxOffices(cardId)
    
    /**
     * Returns the district container from getTowns for the card id.
     */
    override suspend fun fetchSavedCard(cardId: Int): DistrictContainerRemoteDataModel? = 
        apiService.getTowns(cardId)
    
    /**
     * Shares request and result types with completeSecureTradeBuyNow; this one calls
     * buyNowSecureTrade.
     */
    override suspend fun startSecureTradeBuyNow(request: SecureTradeBuyNowRequest?): SecureTradeTransactionRemoteDataModel? = 
        apiService.buyNowSecureTrade(request)
    
    /**
     * Returns getParisBasketItemSummary for the order id.
     */
    override suspend fun fetchOrderDetail(orderId: String?): ParisPaymentOrderSummaryRemoteDataModel? = 
        apiService.getParisBasketItemSummary(orderId)
    
    /**
     * Passes address id and model to createParisPaymentAddress and returns its Int? as is.
     */
    override suspend fun updateAddressInformation(addressId: String, model: AddressInformationRequestModel): Int? = 
        apiService.createParisPaymentAddress(addressId, model)
    
    /**
     * Returns getParisPaymentSuccessData for the user id.
     */
    override suspend fun fetchTransactionHistory(userId: String?): ParisSuccessRemoteDataModel? = 
        apiService.getParisPaymentSuccessData(userId)
    
    /**
     * Calls buyNowParis with the same request type that startSecureTradeBuyNow uses.
     */
    override suspend fun completeSecureTradeBuyNow(request: SecureTradeBuyNowRequest?): SecureTradeTransactionRemoteDataModel? = 
        apiService.buyNowParis(request)
    
    /**
     * Returns the basket from getParisBasket for the order id.
     */
    override suspend fun cancelPayment(orderId: String): ParisBasketRemoteDataModel? = 
        apiService.getParisBasket(orderId)
    
    /**
     * Submits the purchase request through purchaseParisItems.
     */
    override suspend fun submitParisPurchase(request: ParisPurchaseRequest): ParisPurchaseRemoteDataModel? = 
        apiService.purchaseParisItems(request)
    
    /**
     * Takes no arguments and returns getIyzicoSubmerchantAgreement.
     */
    override suspend fun fetchPaymentConfig(): ParisAgreementRemoteDataModel? = 
        apiService.getIyzicoSubmerchantAgreement()
    
    /**
     * Passes card id and bin, in order, to getCities.
     */
    override suspend fun updateInstallmentPlan(cardId: Int, bin: String): ProvinceContainerRemoteDataModel? = 
        apiService.getCities(cardId, bin)
    
    /**
     * Returns getNeighborhoodDistricts for the bin id.
     */
    override suspend fun fetchBinInfo(binId: Int): NeighborhoodContainerRemoteDataModel? = 
        apiService.getNeighborhoodDistricts(binId)
    
    // The API expects the address id before the basket id.
    override suspend fun updateDeliveryAddress(basketId: String, addressId: Int, model: AddressInformationRequestModel): Int? = 
        apiService.updateParisPaymentAddress(addressId, basketId, model)
}
