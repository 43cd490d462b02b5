/*
 * Declares the contract the payment layer reads through. Every function shares its name with a
 * PaymentApiService method but returns a Flow of a nullable remote model rather than suspending,
 * so a caller gets the result by collecting the flow. Nullability and parameter order differ from
 * the service in places, so an implementation has to convert them wherever they differ.
 */
package com.jalvera.data.payment.repo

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
import kotlinx.coroutines.flow.Flow

interface PaymentRepository {

    fun getKvkkInfo(kvkkType: String?): Flow<KVKKInfoRemoteDataModel?>

    /**
     * The amount travels as a String, like the service's totalAmount query, so any numeric
     * formatting must happen before this call. Both arguments may be null, and the service drops a
     * null query from the URL.
     */
    fun isIdentityNumberRequired(addressId: String?, amount: String?): Flow<Boolean?>

    fun getParisPaymentAddress(cityId: Int): Flow<List<TaxOfficeInformationRemoteDataModel>?>

    fun getParisBasketItemSummary(basketItemId: String?): Flow<ParisPaymentOrderSummaryRemoteDataModel?>

    fun getTowns(addressID: Int): Flow<AddressInformationRemoteDataModel?>

    /**
     * status is non-null here and in the service, so every cities request carries a status query
     * value.
     */
    fun getCities(countryId: Int, status: String): Flow<ProvinceContainerRemoteDataModel?>

    fun getParisPaymentAddresses(): Flow<ParisAgreementRemoteDataModel?>

    fun buyNowSecureTrade(request: SecureTradeBuyNowRequest?): Flow<SecureTradeTransactionRemoteDataModel?>

    /**
     * language is non-null here although the service accepts String?, so callers always have to
     * supply one. The Int? result is whatever the service's create call returns.
     */
    fun createParisPaymentAddress(language: String, addressInformationRequestModel: AddressInformationRequestModel): Flow<Int?>

    fun getNeighborhoodDistricts(districtId: Int): Flow<NeighborhoodContainerRemoteDataModel?>

    fun getIyzicoSubmerchantAgreement(): Flow<List<AddressInformationRemoteDataModel>?>

    fun purchaseParisItems(requestModel: ParisPurchaseRequest): Flow<ParisPurchaseRemoteDataModel?>

    fun updateBasketItemQuantity(basketItemId: String?, quantity: Int?): Flow<ParisPaymentOrderSummaryRemoteDataModel?>

    fun getSavedCardInfo(request: SavedCardInfoRequest): Flow<List<SavedCardInfoItemRemoteDataModel>?>

    fun getParisBasket(itemId: String?): Flow<InstallmentOptionsRemoteDataModel?>

    fun getParisPaymentSuccessData(id: String?): Flow<ParisSuccessRemoteDataModel?>

    /**
     * buyNowParis and buyNowSecureTrade take the same request type, but in the service they post
     * to different paths, secureTrade/buyNow/paris and secureTrade/buyNow.
     */
    fun buyNowParis(request: SecureTradeBuyNowRequest?): Flow<SecureTradeTransactionRemoteDataModel?>

    /**
     * The id is a Long here and in the service's DELETE path, unlike the Int address ids used by
     * the service's get and update calls.
     */
    fun deleteParisPaymentAddress(id: Long): Flow<Boolean?>

    fun postDistanceSalesWithUpdatedAddressAgreement(requestModel: DistanceSalesWithUpdatedAddressAgreementRequestModel): Flow<ParisAgreementRemoteDataModel?>

    fun getInstallmentOptions(basketId: String): Flow<ParisBasketRemoteDataModel?>

    fun getTaxOffices(cityId: Int): Flow<DistrictContainerRemoteDataModel?>

    /**
     * The arguments come in the order language, id, body, while the service's
     * updateParisPaymentAddress takes id, language, body, so an implementation must pass them by
     * name or reorder them. language is non-null here.
     */
    fun updateParisPaymentAddress(language: String, addresId: Int, addressInformationRequestModel: AddressInformationRequestModel): Flow<Int?>

    /**
     * All three arguments are optional. The service turns each one into a query parameter and
     * leaves out any that is null.
     */
    fun getParisPaymentMetadata(binNumber: String?, itemId: String?, savedCard: Boolean?): Flow<ParisPaymentInstallmentRemoteDataModel?>
}
