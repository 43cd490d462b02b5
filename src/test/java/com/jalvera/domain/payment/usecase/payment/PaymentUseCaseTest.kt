/*
 * Drives the basket-to-payment flow through the payment use cases, with one StandInServer per test
 * instance and one signed-in repository shared by all tests. Helpers put the scooter in the
 * basket, add a Kadikoy delivery address, start a card purchase and answer the 3-D Secure page by
 * following its approve or decline link. The tests check the order summary, address agreement and
 * installment figures, and the refusals before payment. They also check that only an approved 3-D
 * Secure answer makes a payment successful and empties the basket. Order matters: a purchase needs
 * the basket item first and the address before it can go through.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.di.PaymentDataModule
import com.jalvera.data.payment.repo.PaymentRepositoryImpl
import com.jalvera.data.payment.repo.datasource.remote.PaymentRemoteDataSourceImpl
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Basket -> address -> payment -> 3-D Secure -> success, through the payment use cases as the view models get them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Property initializers run in order, so the server is already up when this sign-in runs.
     */
    private val repository = PaymentRepositoryImpl(
        PaymentRemoteDataSourceImpl(
            PaymentDataModule.providePaymentApiService(
                StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
            )
        )
    )

    /** Puts the scooter (900002, 85,000 TL) in the basket and returns its basket item id. */
    private fun putInBasket() = runBlocking {
        CreateSecureTradeTransactionUseCase(repository, Dispatchers.IO)(
            CreateSecureTradeTransactionUseCase.Params(isParis = true, userId = 1001, classifiedId = 900002, quantity = 1)
        ).values().single()!!.basketItemId!!
    }

    /**
     * Returns the new address id; the same street text is later expected in the agreement and in
     * the success data.
     */
    private fun addAddress() = runBlocking {
        SaveOrUpdateAddressUseCase(repository, Dispatchers.IO)(
            SaveOrUpdateAddressUseCase.Params(
                addressId = null, type = "PERSONAL", addressName = "Home", firstName = "Test", lastName = "User",
                phoneNumber = "5550000001", countryId = 1, cityId = 34, townId = 440, districtId = 4401, neighborhoodId = 44001,
                fullAddress = "Moda Cd. 5, Kadikoy", identityNumber = null, firmName = null, taxOfficeId = null,
                taxNumber = null
            )
        ).values().single()!!
    }

    /**
     * Returns the use case's result without collecting it, so callers either take values() or let
     * errorCode() catch the failure. The 3,468 commission on 3 installments matches the
     * 3-installment figures: 86,700 + 3,468 = 90,168.
     */
    private fun purchase(basketItemId: String, cardNumber: String = "4111111111111111", use3D: Boolean = true) =
        ParisPaymentPurchaseUseCase(repository, Dispatchers.IO)(
            ParisPaymentPurchaseUseCase.Params(
                itemId = basketItemId, cardOwner = "Test User", cardNumber = cardNumber, month = 12, year = 2030,
                cvv = "123", commissionAmount = 3468.0, installment = 3, use3D = use3D, identityNumber = null
            )
        )

    /**
     * assertThrows takes a non-suspending lambda, so the block runs in a nested runBlocking; the
     * result is the API error code, or null if the error carries none.
     */
    private fun errorCode(block: suspend () -> Unit) =
        assertThrows(SahiException.ApiException::class.java) { runBlocking { block() } }.error?.code

    /** The card holder's answer on the bank's 3-D Secure page (the page's link); returns the address it goes to. */
    private fun answer3DSecure(htmlContent: String, approved: Boolean): String {
        // Takes the first href ending in approved=true or approved=false; a page without such a
        // link fails on the !!.
        val link = Regex("href=\"([^\"]*approved=$approved)\"").find(htmlContent)!!.groupValues[1]
        // use closes the response once the body is read.
        val text = OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { it.body!!.string() }
        // The answer is JSON whose response.redirectUrl is where the browser goes next, and only
        // that URL is returned.
        return RemoteModule.provideJson().parseToJsonElement(text).jsonObject["response"]!!
            .jsonObject["redirectUrl"]!!.jsonPrimitive.content
    }

    @Test
    fun classifiedInBasketIsPaidWithADeliveryAddressAndWaitsFor3DSecure() = runBlocking {
        val basketItemId = putInBasket()
        val summary = GetParisPaymentOrderSummaryUseCase(repository, Dispatchers.IO)(
            GetParisPaymentOrderSummaryUseCase.Params(basketItemId)
        ).values().single()!!
        // The summary prices the item before any address exists, with a total of 86,700.
        assertEquals("City scooter, 125 cc", summary.parisProductSummary?.name)
        assertEquals(86700.0, summary.parisOrderSummary?.totalAmount)
        // False because addAddress() has not run yet.
        assertEquals(false, summary.userAddressExists)

        val addressId = addAddress()
        val addresses = GetAddressesUseCase(Dispatchers.IO, repository)(BaseUseCase.Params()).values().single()!!
        // The only listed address is the one just added.
        assertEquals(listOf(addressId), addresses.map { it.id })
        // The same address id goes in both address arguments, along with the basket item.
        val agreement = DistanceSalesWithUpdatedAddressAgreementUseCase(Dispatchers.IO, repository)(
            DistanceSalesWithUpdatedAddressAgreementUseCase.Params(addressId, addressId, basketItemId)
        ).values().single()!!
        assertTrue(agreement.content!!.contains("delivered to Moda Cd. 5, Kadikoy"))

        // Once the address is saved, the basket uses it as the delivery address and requires 3-D
        // Secure.
        val basket = PaymentBasketUseCase(repository, Dispatchers.IO)(PaymentBasketUseCase.Params(basketItemId))
            .values().single()!!
        assertEquals(addressId, basket.shippingInfo?.deliveryAddress?.id)
        assertEquals(true, basket.threeDRequired)
        // "411111" is the first six digits of the default card 4111111111111111; the 3-installment
        // option totals 90,168, which is 86,700 plus the 3,468 commission that purchase() sends.
        val options = ParisPaymentInstallmentMetaUseCase(repository, Dispatchers.IO)(
            ParisPaymentInstallmentMetaUseCase.Params("411111", basketItemId, false)
        ).values().single()!!
        assertEquals("Visa", options.cardFamily)
        assertEquals(90168.0, options.installments!!.single { it.count == 3 }.calculatedPriceInfo?.totalAmount)

        // With 3-D Secure the purchase is not paid yet: it waits, and htmlContent is the bank page
        // showing the amount and the card's last four digits.
        val payment = purchase(basketItemId).values().single()!!
        assertEquals("WAITING_3D", payment.status)
        assertTrue(payment.htmlContent!!.contains("90,168.00 TL with the card ending 1111"))
    }

    @Test
    fun theInstallmentSheetListsEachCardProgramsInstallmentsOnTheBasketTotal() = runBlocking {
        val options = GetInstallmentOptionsUseCase(repository, Dispatchers.IO)
        // Each option is a card program with its installment rates on the basket total.
        val sheet = options(GetInstallmentOptionsUseCase.Params(putInBasket())).values().single()!!
        assertEquals(listOf("Bonus", "World"), sheet.options!!.map { it.pos?.cardFamily })
        val three = sheet.options!![0].installmentRates!!.single { it.installmentPeriod == 3 }
        // For 3 installments: 86,700 total, 90,168 with commission, and 90,168 / 3 = 30,056 per
        // installment.
        assertEquals(listOf(86700.0, 90168.0, 30056.0), listOf(three.total, three.totalWithCommission, three.installmentPrice))
        // An unknown basket item id gives BASKET_EMPTY, not an empty sheet.
        assertEquals("BASKET_EMPTY", errorCode { options(GetInstallmentOptionsUseCase.Params("B999")).values() })
    }

    @Test
    fun paymentIsRefusedWithoutDeliveryAddressValidCardOr3DSecure() = runBlocking {
        val basketItemId = putInBasket()
        // With no address yet, the otherwise valid purchase is refused with ADDRESS_REQUIRED.
        assertEquals("ADDRESS_REQUIRED", errorCode { purchase(basketItemId).values() })
        addAddress()
        // This card number differs from the default only in its last digit; with the address in
        // place the refusal is CARD_INVALID.
        assertEquals("CARD_INVALID", errorCode { purchase(basketItemId, cardNumber = "4111111111111112").values() })
        // Valid card and address but use3D = false: the basket requires 3-D Secure, so
        // THREE_D_REQUIRED.
        assertEquals("THREE_D_REQUIRED", errorCode { purchase(basketItemId, use3D = false).values() })
    }

    @Test
    fun paymentIsPaidOnlyWhen3DSecureIsApprovedAndThenLeavesTheBasket() = runBlocking {
        val basketItemId = putInBasket()
        addAddress()
        val success = GetParisPaymentSuccessDataUseCase(repository, Dispatchers.IO)
        val basket = PaymentBasketUseCase(repository, Dispatchers.IO)

        // A purchase still waiting on 3-D Secure has no success data.
        val declined = purchase(basketItemId).values().single()!!
        assertEquals("PAYMENT_NOT_COMPLETED",
            errorCode { success(GetParisPaymentSuccessDataUseCase.Params(declined.paymentId.toString())).values() })
        // Declining on the bank page redirects to a URL containing odeme-basarisiz, and the
        // payment stays not completed.
        assertTrue(answer3DSecure(declined.htmlContent!!, approved = false).contains("odeme-basarisiz"))
        assertEquals("PAYMENT_NOT_COMPLETED",
            errorCode { success(GetParisPaymentSuccessDataUseCase.Params(declined.paymentId.toString())).values() })
        // The declined payment leaves the item in the basket, so the same item can be bought
        // again.
        assertEquals(basketItemId, basket(PaymentBasketUseCase.Params(basketItemId)).values().single()!!.basketId)

        // A second purchase of the same basket item; approving it redirects with this payment's
        // id.
        val paid = purchase(basketItemId).values().single()!!
        assertTrue(answer3DSecure(paid.htmlContent!!, approved = true).contains("odeme-basarili?paymentId=${paid.paymentId}"))
        // The success data repeats the product, the 90,168 total and the delivery address.
        val data = success(GetParisPaymentSuccessDataUseCase.Params(paid.paymentId.toString())).values().single()!!
        assertEquals("City scooter, 125 cc", data.productName)
        assertEquals(90168.0, data.totalAmount)
        assertEquals("Moda Cd. 5, Kadikoy", data.deliveryAddress?.address)
        // Once paid, the item has left the basket, so reading the basket gives BASKET_EMPTY.
        assertEquals("BASKET_EMPTY", errorCode { basket(PaymentBasketUseCase.Params(basketItemId)).values() })
    }
}
