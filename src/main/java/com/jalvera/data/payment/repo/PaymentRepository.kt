package com.jalvera.data.payment.repo

import com.jalvera.data.payment.remote.request.AddressInformationRequestModel
import com.jalvera.data.payment.remote.request.DistanceSalesWithUpdatedAddressAgreementRequestModel
import com.jalvera.data.payment.remote.request.ParisPurchaseRequest
import com.jalvera.data.payment.remote.request.SavedCardInfoRequest
import com.jalvera.data.payment.remote.request.SecureTradeBuyNowRequest

import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a cold Flow, so nothing is requested until it is collected, and collecting
 * twice requests twice.
 */
interface PaymentRepository {

    fun getParisPaymentMetadata(
        binNumber: String?,
        itemId: String?,
        savedCard: Boolean?
    ): Flow<ParisPaymentInstallmentDM?>

    /**
     * Takes a non-null itemId, narrowing the nullable path parameter of the service.
     */
    fun getInstallmentOptions(itemId: String): Flow<InstallmentOptionsDM?>

    fun getSavedCardInfo(request: SavedCardInfoRequest): Flow<List<SavedCardInfoItemDM>?>

    fun getParisPaymentAddresses(): Flow<List<AddressInformationDM>?>

    fun getParisPaymentAddress(addressId: Int): Flow<AddressInformationDM?>

    fun updateBasketItemQuantity(itemId: String, quantity: Int?): Flow<ParisPaymentOrderSummaryDM?>

    fun getParisBasketItemSummary(itemId: String): Flow<ParisPaymentOrderSummaryDM?>

    fun getTowns(cityId: Int): Flow<DistrictContainerDM?>

    fun getTaxOffices(cityId: Int): Flow<List<TaxOfficeInfoDM>?>

    /**
     * Both arguments are non-null strings; totalAmount must be formatted before calling.
     */
    fun isIdentityNumberRequired(addressId: String, totalAmount: String): Flow<Boolean?>

    fun createParisPaymentAddress(
        language: String,
        request: AddressInformationRequestModel
    ): Flow<Int?>

    fun postDistanceSalesWithUpdatedAddressAgreement(
        request: DistanceSalesWithUpdatedAddressAgreementRequestModel
    ): Flow<ParisAgreementDM?>

    fun getIyzicoSubmerchantAgreement(): Flow<ParisAgreementDM?>

    fun buyNowParis(request: SecureTradeBuyNowRequest): Flow<SecureTradeTransactionDM?>

    fun getNeighborhoodDistricts(neighborhoodId: Int): Flow<NeighborhoodContainerDM?>

    /**
     * Unlike the other calls, the emitted value is untyped, so callers cannot rely on receiving
     * the new address id.
     */
    fun updateParisPaymentAddress(
        language: String,
        addressId: Int,
        updatedAddressInfo: AddressInformationRequestModel
    ): Flow<*>

    fun getCities(
        countryId: Int,
        status: String
    ): Flow<ProvinceContainerDM?>

    /**
     * Takes a Long id while reading and updating an address use Int.
     */
    fun deleteParisPaymentAddress(id: Long): Flow<Boolean?>

    fun buyNowSecureTrade(request: SecureTradeBuyNowRequest): Flow<SecureTradeTransactionDM?>

    fun getKvkkInfo(kvkkType: String): Flow<KVKKInfoDM?>

    fun getParisPaymentSuccessData(id: String): Flow<ParisSuccessDM?>

    fun getParisBasket(basketId: String): Flow<ParisBasketDM?>

    fun purchaseParisItems(request: ParisPurchaseRequest): Flow<ParisPurchaseDM?>
}
