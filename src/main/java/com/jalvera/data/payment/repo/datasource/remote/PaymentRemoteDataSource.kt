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

/**
 * Remote data source interface for payment operations.
 */
interface PaymentRemoteDataSource {
    /**
     * Each result is the service's own; a null result is passed on to the caller unchanged.
     */
    suspend fun fetchCardList(userId: String?): KVKKInfoRemoteDataModel?
    suspend fun fetchInstallments(bin: String?, price: String?): Boolean?
    suspend fun fetchOrderStatus(orderId: Long): Boolean?
    suspend fun fetchBankRates(bin: String?, installment: Int?): ParisPaymentOrderSummaryRemoteDataModel?
    suspend fun fetchPaymentSummary(): List<AddressInformationRemoteDataModel>?
    suspend fun fetchCardDetail(cardId: Int): AddressInformationRemoteDataModel?
    suspend fun fetchCheckoutToken(basketId: String?): InstallmentOptionsRemoteDataModel?
    suspend fun saveCardInfo(request: SavedCardInfoRequest): List<SavedCardInfoItemRemoteDataModel>?
    suspend fun setCardSaveOption(cardId: String?, userId: String?, save: Boolean?): ParisPaymentInstallmentRemoteDataModel?
    suspend fun submitDistanceSalesAgreement(model: DistanceSalesWithUpdatedAddressAgreementRequestModel): ParisAgreementRemoteDataModel?
    suspend fun deleteSavedCard(cardId: Int): List<TaxOfficeInformationRemoteDataModel>?
    suspend fun fetchSavedCard(cardId: Int): DistrictContainerRemoteDataModel?
    suspend fun startSecureTradeBuyNow(request: SecureTradeBuyNowRequest?): SecureTradeTransactionRemoteDataModel?
    suspend fun fetchOrderDetail(orderId: String?): ParisPaymentOrderSummaryRemoteDataModel?
    suspend fun updateAddressInformation(addressId: String, model: AddressInformationRequestModel): Int?
    suspend fun fetchTransactionHistory(userId: String?): ParisSuccessRemoteDataModel?
    suspend fun completeSecureTradeBuyNow(request: SecureTradeBuyNowRequest?): SecureTradeTransactionRemoteDataModel?
    suspend fun cancelPayment(orderId: String): ParisBasketRemoteDataModel?
    suspend fun submitParisPurchase(request: ParisPurchaseRequest): ParisPurchaseRemoteDataModel?
    suspend fun fetchPaymentConfig(): ParisAgreementRemoteDataModel?
    suspend fun updateInstallmentPlan(cardId: Int, bin: String): ProvinceContainerRemoteDataModel?
    suspend fun fetchBinInfo(binId: Int): NeighborhoodContainerRemoteDataModel?
    suspend fun updateDeliveryAddress(basketId: String, addressId: Int, model: AddressInformationRequestModel): Int?
}
