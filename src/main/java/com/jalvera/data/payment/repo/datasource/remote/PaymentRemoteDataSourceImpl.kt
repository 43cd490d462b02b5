package com.jalvera.data.payment.repo.datasource.remote

import com.jalvera.data.payment.remote.request.AddressInformationRequestModel
import com.jalvera.data.payment.remote.request.DistanceSalesWithUpdatedAddressAgreementRequestModel
import com.jalvera.data.payment.remote.request.ParisPurchaseRequest
import com.jalvera.data.payment.remote.request.SavedCardInfoRequest
import com.jalvera.data.payment.remote.request.SecureTradeBuyNowRequest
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
     * Each override forwards its arguments, in the same order, to the single PaymentApiService
     * method it names and returns that result without casting. The method names here do not match
     * the service method names, so check the delegate itself before relying on what a method name
     * suggests.
     */
    override suspend fun fetchCardList(userId: String): Any? = 
        apiService.getKvkkInfo(userId)
    
    override suspend fun fetchInstallments(bin: String, price: String): Any? = 
        apiService.isIdentityNumberRequired(bin, price)
    
    /**
     * The Long orderId is passed through as is, with no conversion.
     */
    override suspend fun fetchOrderStatus(orderId: Long): Any? = 
        apiService.deleteParisPaymentAddress(orderId)
    
    /**
     * The installment value may be null and is forwarded as null.
     */
    override suspend fun fetchBankRates(bin: String, installment: Int?): Any? = 
        apiService.updateBasketItemQuantity(bin, installment)
    
    override suspend fun fetchPaymentSummary(): Any? = 
        apiService.getParisPaymentAddresses()
    
    override suspend fun fetchCardDetail(cardId: Int): Any? = 
        apiService.getParisPaymentAddress(cardId)
    
    override suspend fun fetchCheckoutToken(basketId: String): Any? = 
        apiService.getInstallmentOptions(basketId)
    
    override suspend fun saveCardInfo(request: SavedCardInfoRequest): Any? = 
        apiService.getSavedCardInfo(request)
    
    /**
     * A null save flag is forwarded as null rather than being defaulted to true or false.
     */
    override suspend fun setCardSaveOption(cardId: String, userId: String, save: Boolean?): Any? = 
        apiService.getParisPaymentMetadata(cardId, userId, save)
    
    override suspend fun submitDistanceSalesAgreement(model: DistanceSalesWithUpdatedAddressAgreementRequestModel): Any? = 
        apiService.postDistanceSalesWithUpdatedAddressAgreement(model)
    
    override suspend fun deleteSavedCard(cardId: Int): Any? = 
        apiService.getTaxOffices(cardId)
    
    override suspend fun fetchSavedCard(cardId: Int): Any? = 
        apiService.getTowns(cardId)
    
    override suspend fun startSecureTradeBuyNow(request: SecureTradeBuyNowRequest): Any? = 
        apiService.buyNowSecureTrade(request)
    
    override suspend fun fetchOrderDetail(orderId: String): Any? = 
        apiService.getParisBasketItemSummary(orderId)
    
    /**
     * The addressId is passed first and the model second, matching the service signature.
     */
    override suspend fun updateAddressInformation(addressId: String, model: AddressInformationRequestModel): Any? = 
        apiService.createParisPaymentAddress(addressId, model)
    
    override suspend fun fetchTransactionHistory(userId: String): Any? = 
        apiService.getParisPaymentSuccessData(userId)
    
    override suspend fun completeSecureTradeBuyNow(request: SecureTradeBuyNowRequest): Any? = 
        apiService.buyNowParis(request)
    
    override suspend fun cancelPayment(orderId: String): Any? = 
        apiService.getParisBasket(orderId)
    
    override suspend fun submitParisPurchase(request: ParisPurchaseRequest): Any? = 
        apiService.purchaseParisItems(request)
    
    override suspend fun fetchPaymentConfig(): Any? = 
        apiService.getIyzicoSubmerchantAgreement()
    
    /**
     * Both cardId and bin are forwarded to a single call, in that order.
     */
    override suspend fun updateInstallmentPlan(cardId: Int, bin: String): Any? = 
        apiService.getCities(cardId, bin)
    
    override suspend fun fetchBinInfo(binId: Int): Any? = 
        apiService.getNeighborhoodDistricts(binId)
    
    // The API expects the address id before the basket id.
    override suspend fun updateDeliveryAddress(basketId: String, addressId: Int, model: AddressInformationRequestModel): Any? = 
        apiService.updateParisPaymentAddress(addressId, basketId, model)
}
