/*
 * Describes the payment backend's HTTP endpoints for Retrofit, which generates the implementation
 * from these annotations. Each suspend function performs one request and returns the decoded body,
 * while a non-2xx status is thrown as HttpException rather than returned. The calls cover
 * installment metadata and options, saved cards, basket summary and quantity, and address create,
 * read, update and delete. They also cover location lists by country, city and town id, tax
 * offices, agreements, and buy-now and purchase submissions. Paths are relative to the base URL of
 * the Retrofit instance that creates the service, and every return type is nullable.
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("UnusedParameter")
interface PaymentApiService {

    /**
     * binNumber, itemId and savedCard each become a query parameter only when non-null. For
     * example, binNumber "123456", itemId null and savedCard true produce
     * paris-payments/metadata?binNumber=123456&savedCard=true, and with all three null the request
     * goes to the bare path. The Boolean appears in the URL as the text true or false.
     */
    @GET("paris-payments/metadata")
    suspend fun getParisPaymentMetadata(
        @Query("binNumber") binNumber: String?,
        @Query("itemId") itemId: String?,
        @Query("savedCard") savedCard: Boolean?
    ): ParisPaymentInstallmentRemoteDataModel?

    @GET("paris-payments/installment-options/{itemId}")
    suspend fun getInstallmentOptions(
        @Path("itemId") itemId: String?
    ): InstallmentOptionsRemoteDataModel?

    @POST("paris-payments/saved-card-info")
    suspend fun getSavedCardInfo(
        @Body request: SavedCardInfoRequest
    ): List<SavedCardInfoItemRemoteDataModel>?

    @GET("paris-payment-addresses")
    suspend fun getParisPaymentAddresses(): List<AddressInformationRemoteDataModel>?

    @GET("paris-payment-addresses/{addressId}")
    suspend fun getParisPaymentAddress(
        @Path("addressId") addressId: Int
    ): AddressInformationRemoteDataModel?

    @PUT("parisProductBasket/item/{itemId}")
    suspend fun updateBasketItemQuantity(
        @Path("itemId") itemId: String?,
        @Query("quantity") quantity: Int?
    ): ParisPaymentOrderSummaryRemoteDataModel?

    @GET("parisProductBasket/item/{itemId}")
    suspend fun getParisBasketItemSummary(@Path("itemId") itemId: String?): ParisPaymentOrderSummaryRemoteDataModel?

    @GET("cities/expanded/{cityId}/towns")
    suspend fun getTowns(@Path("cityId") cityId: Int): DistrictContainerRemoteDataModel?

    @GET("taxOffices/city/{cityId}")
    suspend fun getTaxOffices(
        @Path("cityId") cityId: Int
    ): List<TaxOfficeInformationRemoteDataModel>?

    @GET("payment/isIdentityNumberRequired")
    suspend fun isIdentityNumberRequired(
        @Query("addressId") addressId: String?,
        @Query("totalAmount") totalAmount: String?
    ): Boolean?

    @POST("paris-payment-addresses")
    suspend fun createParisPaymentAddress(
        @Query("language") language: String?,
        @Body request: AddressInformationRequestModel?
    ): Int?

    @POST("paris-payment-agreements/distance-sales-with-updated-address")
    suspend fun postDistanceSalesWithUpdatedAddressAgreement(
        @Body request: DistanceSalesWithUpdatedAddressAgreementRequestModel
    ): ParisAgreementRemoteDataModel?

    @GET("paris-payment-agreements/iyzico-submerchant")
    suspend fun getIyzicoSubmerchantAgreement(): ParisAgreementRemoteDataModel?

    @POST("secureTrade/buyNow/paris")
    suspend fun buyNowParis(@Body request: SecureTradeBuyNowRequest?): SecureTradeTransactionRemoteDataModel?

    @GET("towns/{neighborhoodId}/districts")
    suspend fun getNeighborhoodDistricts(
        @Path("neighborhoodId") neighborhoodId: Int
    ): NeighborhoodContainerRemoteDataModel?

    @PUT("paris-payment-addresses/{addressId}")
    suspend fun updateParisPaymentAddress(
        @Path("addressId") addressId: Int,
        @Query("language") language: String?,
        @Body request: AddressInformationRequestModel?
    ): Int?

    @GET("countries/{countryId}/cities")
    suspend fun getCities(
        @Path("countryId") countryId: Int,
        @Query("status") status: String
    ): ProvinceContainerRemoteDataModel?

    @DELETE("paris-payment-addresses/{id}")
    suspend fun deleteParisPaymentAddress(@Path("id") id: Long): Boolean?

    @POST("secureTrade/buyNow")
    suspend fun buyNowSecureTrade(
        @Body request: SecureTradeBuyNowRequest?
    ): SecureTradeTransactionRemoteDataModel?

    @GET("agreements/type/{kvkkType}")
    suspend fun getKvkkInfo(@Path("kvkkType") kvkkType: String?): KVKKInfoRemoteDataModel?

    @GET("paris-payments/{id}/success-data")
    suspend fun getParisPaymentSuccessData(
        @Path("id") id: String?
    ): ParisSuccessRemoteDataModel?

    @GET("paris-payments/basket/{basketId}")
    suspend fun getParisBasket(
        @Path("basketId") basketId: String
    ): ParisBasketRemoteDataModel?

    @POST("paris-payments/purchase-items")
    suspend fun purchaseParisItems(
        @Body request: ParisPurchaseRequest
    ): ParisPurchaseRemoteDataModel?
}
