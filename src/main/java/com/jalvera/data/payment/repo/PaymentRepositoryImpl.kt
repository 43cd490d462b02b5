/*
 * Exposes payment, address, basket, agreement and card operations as Kotlin Flows, and each method
 * wraps exactly one PaymentRemoteDataSource call. Each method builds a cold flow. When the flow is
 * collected, it invokes its data source call, emits that single result (which may be null) and
 * then completes. No state is kept between calls, so callers can collect in any order, and every
 * collection repeats the remote call. The data source method each body calls decides what is
 * fetched, not the repository method's name.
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
import com.jalvera.data.payment.repo.datasource.remote.PaymentRemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Hilt's ViewModelScoped ties an instance to one ViewModel's component. The only state is the
 * injected data source, which every method shares.
 */
@ViewModelScoped
class PaymentRepositoryImpl(private val remoteDataSource: PaymentRemoteDataSource) : PaymentRepository {

    /**
     * Collecting this flow passes kvkkType unchanged to fetchCardList, null included, and emits
     * the result once. If that call throws, the exception reaches the collector instead of an
     * emission.
     */
    override fun getKvkkInfo(kvkkType: String?): Flow<KVKKInfoRemoteDataModel?> {
        return flow { emit(remoteDataSource.fetchCardList(kvkkType)) }
    }

    /**
     * The return type is inferred from fetchInstallments, so it must stay compatible with the
     * PaymentRepository declaration this overrides.
     */
    override fun isIdentityNumberRequired(addressId: String?, amount: String?) = flow { emit(remoteDataSource.fetchInstallments(addressId, amount)) }

    /**
     * cityId goes to deleteSavedCard, and its result is emitted as the list of tax office models.
     * An empty or null list passes through unchanged.
     */
    override fun getParisPaymentAddress(cityId: Int): Flow<List<TaxOfficeInformationRemoteDataModel>?> {
        return flow { emit(remoteDataSource.deleteSavedCard(cityId)) }
    }

    override fun getParisBasketItemSummary(basketItemId: String?) = flow { emit(remoteDataSource.fetchOrderDetail(basketItemId)) }

    /**
     * This return type is also inferred. addressID reaches fetchCardDetail without range checks,
     * so a zero or negative id is passed on as is.
     */
    override fun getTowns(addressID: Int) = flow { emit(remoteDataSource.fetchCardDetail(addressID)) }

    /**
     * countryId and status are forwarded to updateInstallmentPlan in that order.
     */
    override fun getCities(countryId: Int, status: String): Flow<ProvinceContainerRemoteDataModel?> {
        return flow { emit(remoteDataSource.updateInstallmentPlan(countryId, status)) }
    }

    override fun getParisPaymentAddresses(): Flow<ParisAgreementRemoteDataModel?> {
        return flow { emit(remoteDataSource.fetchPaymentConfig()) }
    }

    override fun buyNowSecureTrade(request: SecureTradeBuyNowRequest?): Flow<SecureTradeTransactionRemoteDataModel?> {
        return flow { emit(remoteDataSource.startSecureTradeBuyNow(request)) }
    }

    /**
     * The Int emitted is whatever updateAddressInformation returns, with no mapping here.
     */
    override fun createParisPaymentAddress(language: String, addressInformationRequestModel: AddressInformationRequestModel): Flow<Int?> {
        return flow { emit(remoteDataSource.updateAddressInformation(language, addressInformationRequestModel)) }
    }

    override fun getNeighborhoodDistricts(districtId: Int): Flow<NeighborhoodContainerRemoteDataModel?> {
        return flow { emit(remoteDataSource.fetchBinInfo(districtId)) }
    }

    /**
     * This takes no arguments. Every collection calls fetchPaymentSummary again, because the flow
     * is cold and caches nothing.
     */
    override fun getIyzicoSubmerchantAgreement() = flow { emit(remoteDataSource.fetchPaymentSummary()) }

    override fun purchaseParisItems(requestModel: ParisPurchaseRequest): Flow<ParisPurchaseRemoteDataModel?> {
        return flow { emit(remoteDataSource.submitParisPurchase(requestModel)) }
    }

    /**
     * Both basketItemId and quantity may be null, and they are forwarded to fetchBankRates without
     * defaults.
     */
    override fun updateBasketItemQuantity(basketItemId: String?, quantity: Int?): Flow<ParisPaymentOrderSummaryRemoteDataModel?> {
        return flow { emit(remoteDataSource.fetchBankRates(basketItemId, quantity)) }
    }

    override fun getSavedCardInfo(request: SavedCardInfoRequest): Flow<List<SavedCardInfoItemRemoteDataModel>?> {
        return flow { emit(remoteDataSource.saveCardInfo(request)) }
    }

    override fun getParisBasket(itemId: String?): Flow<InstallmentOptionsRemoteDataModel?> {
        return flow { emit(remoteDataSource.fetchCheckoutToken(itemId)) }
    }

    override fun getParisPaymentSuccessData(id: String?): Flow<ParisSuccessRemoteDataModel?> {
        return flow { emit(remoteDataSource.fetchTransactionHistory(id)) }
    }

    /**
     * This takes the same request type as buyNowSecureTrade but calls completeSecureTradeBuyNow
     * rather than startSecureTradeBuyNow.
     */
    override fun buyNowParis(request: SecureTradeBuyNowRequest?): Flow<SecureTradeTransactionRemoteDataModel?> {
        return flow { emit(remoteDataSource.completeSecureTradeBuyNow(request)) }
    }

    /**
     * The Long id goes to fetchOrderStatus. A null emission is a separate outcome from false, so
     * collectors must handle both.
     */
    override fun deleteParisPaymentAddress(id: Long): Flow<Boolean?> {
        return flow { emit(remoteDataSource.fetchOrderStatus(id)) }
    }

    override fun postDistanceSalesWithUpdatedAddressAgreement(requestModel: DistanceSalesWithUpdatedAddressAgreementRequestModel)
            : Flow<ParisAgreementRemoteDataModel?> {
        return flow { emit(remoteDataSource.submitDistanceSalesAgreement(requestModel)) }
    }

    /**
     * basketId is non-null here and is passed to cancelPayment. The emitted basket model comes
     * straight from that call.
     */
    override fun getInstallmentOptions(basketId: String): Flow<ParisBasketRemoteDataModel?> {
        return flow { emit(remoteDataSource.cancelPayment(basketId)) }
    }

    override fun getTaxOffices(cityId: Int) = flow { emit(remoteDataSource.fetchSavedCard(cityId)) }

    /**
     * addresId sits between language and the request model, which matches the parameter order of
     * updateDeliveryAddress.
     */
    override fun updateParisPaymentAddress(language: String, addresId: Int, addressInformationRequestModel: AddressInformationRequestModel)
            : Flow<Int?> {
        return flow { emit(remoteDataSource.updateDeliveryAddress(language, addresId, addressInformationRequestModel)) }
    }

    /**
     * All three nullable arguments are forwarded to setCardSaveOption in order. For example, a
     * null savedCard reaches it as null, not as false.
     */
    override fun getParisPaymentMetadata(binNumber: String?, itemId: String?, savedCard: Boolean?): Flow<ParisPaymentInstallmentRemoteDataModel?> {
        return flow { emit(remoteDataSource.setCardSaveOption(binNumber, itemId, savedCard)) }
    }
}
