package com.jalvera.data.payment.repo.datasource.remote

import com.jalvera.data.payment.remote.request.AddressInformationRequestModel
import com.jalvera.data.payment.remote.request.DistanceSalesWithUpdatedAddressAgreementRequestModel
import com.jalvera.data.payment.remote.request.ParisPurchaseRequest
import com.jalvera.data.payment.remote.request.SavedCardInfoRequest
import com.jalvera.data.payment.remote.request.SecureTradeBuyNowRequest

/**
 * Remote data source interface for payment operations.
 */
interface PaymentRemoteDataSource {
    /**
     * All methods return Any?, so callers must cast each result to the type they expect. Nothing
     * here states which type that is, and a null result is passed on to the caller unchanged.
     */
    suspend fun fetchCardList(userId: String): Any?
    suspend fun fetchInstallments(bin: String, price: String): Any?
    suspend fun fetchOrderStatus(orderId: Long): Any?
    suspend fun fetchBankRates(bin: String, installment: Int?): Any?
    suspend fun fetchPaymentSummary(): Any?
    suspend fun fetchCardDetail(cardId: Int): Any?
    suspend fun fetchCheckoutToken(basketId: String): Any?
    suspend fun saveCardInfo(request: SavedCardInfoRequest): Any?
    suspend fun setCardSaveOption(cardId: String, userId: String, save: Boolean?): Any?
    suspend fun submitDistanceSalesAgreement(model: DistanceSalesWithUpdatedAddressAgreementRequestModel): Any?
    suspend fun deleteSavedCard(cardId: Int): Any?
    suspend fun fetchSavedCard(cardId: Int): Any?
    suspend fun startSecureTradeBuyNow(request: SecureTradeBuyNowRequest): Any?
    suspend fun fetchOrderDetail(orderId: String): Any?
    suspend fun updateAddressInformation(addressId: String, model: AddressInformationRequestModel): Any?
    suspend fun fetchTransactionHistory(userId: String): Any?
    suspend fun completeSecureTradeBuyNow(request: SecureTradeBuyNowRequest): Any?
    suspend fun cancelPayment(orderId: String): Any?
    suspend fun submitParisPurchase(request: ParisPurchaseRequest): Any?
    suspend fun fetchPaymentConfig(): Any?
    suspend fun updateInstallmentPlan(cardId: Int, bin: String): Any?
    suspend fun fetchBinInfo(binId: Int): Any?
    suspend fun updateDeliveryAddress(basketId: String, addressId: Int, model: AddressInformationRequestModel): Any?
}
