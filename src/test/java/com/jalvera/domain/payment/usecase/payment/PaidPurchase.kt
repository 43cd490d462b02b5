package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.payment.di.PaymentDataModule
import com.jalvera.data.payment.repo.PaymentRepositoryImpl
import com.jalvera.data.payment.repo.datasource.remote.PaymentRemoteDataSourceImpl
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Test support: the scooter (900002) bought by the buyer (1001) through the payment use cases, delivered to his
 * Kadikoy address and paid by card, approved on the stand-in's 3-D Secure page; gives the payment's id.
 */
fun paidPurchase(server: StandInServer, buyerToken: String): Long = runBlocking {
    val repository = PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(
        PaymentDataModule.providePaymentApiService(StandInApi.retrofit(server, buyerToken))))
    val item = basketItem(server, buyerToken)
    val payment = ParisPaymentPurchaseUseCase(repository, Dispatchers.IO)(ParisPaymentPurchaseUseCase.Params(
        itemId = item, cardOwner = "Test User", cardNumber = "4111111111111111", month = 12, year = 2030,
        cvv = "123", commissionAmount = 0.0, installment = 1, use3D = true, identityNumber = null
    )).values().single()!!
    val approve = Regex("href=\"([^\"]*approved=true)\"").find(payment.htmlContent!!)!!.groupValues[1]
    OkHttpClient().newCall(Request.Builder().url(approve).build()).execute().close()
    payment.paymentId!!.toLong()
}

/** Test support: the scooter (900002) in the buyer's (1001) basket, to be delivered to his Kadikoy address; gives the item. */
fun basketItem(server: StandInServer, buyerToken: String): String = runBlocking {
    val repository = PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(
        PaymentDataModule.providePaymentApiService(StandInApi.retrofit(server, buyerToken))))
    val item = CreateSecureTradeTransactionUseCase(repository, Dispatchers.IO)(
        CreateSecureTradeTransactionUseCase.Params(isParis = true, userId = 1001, classifiedId = 900002, quantity = 1)
    ).values().single()!!.basketItemId!!
    SaveOrUpdateAddressUseCase(repository, Dispatchers.IO)(SaveOrUpdateAddressUseCase.Params(
        addressId = null, type = "PERSONAL", addressName = "Home", firstName = "Test", lastName = "User",
        phoneNumber = "5550000001", countryId = 1, cityId = 34, townId = 440, districtId = 4401, neighborhoodId = 44001,
        fullAddress = "Moda Cd. 5", identityNumber = null, firmName = null, taxOfficeId = null, taxNumber = null
    )).values().single()
    item
}
