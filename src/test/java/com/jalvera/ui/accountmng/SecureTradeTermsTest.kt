/*
 * Checks, signed in as the seller, the commission that the publishing form requests for a price,
 * and the payment provider's frame agreement. commission wraps the publishing request with a fixed
 * second argument and TL as the default currency, so tests vary only the category, the price and
 * the currency. The agreement test reads the agreement's content through the payment repository
 * and use case on Retrofit. It then changes the agreement's acceptance through the legacy
 * agreement resource and checks that the acceptance belongs to one user only.
 */
package com.jalvera.ui.accountmng

import com.jalvera.api.JalveraApiException
import com.jalvera.api.ServiceRequest
import com.jalvera.base.Model
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.di.PaymentDataModule
import com.jalvera.data.payment.repo.PaymentRepositoryImpl
import com.jalvera.data.payment.repo.datasource.remote.PaymentRemoteDataSourceImpl
import com.jalvera.domain.payment.usecase.payment.IyzicoSubmerchantAgreementUseCase
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.model.securetrade.response.SecureTradeCommissionDetail
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The secure-trade commission of the publishing form and the payment provider's frame agreement, signed in as the seller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class SecureTradeTermsTest {

    private val server = StandInServer.start(0)
    /**
     * Signing in while the instance is built means every model call in this class runs as the
     * seller. A test that needs another user builds its own model.
     */
    private val model: Model = legacyModel(server).also { it.signIn("seller@example.com", "Seller1234") }

    @After
    fun tearDown() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(request: ServiceRequest<*>): T = model.client.execute(request) as T

    /** BasicInfoFragment's request for a price typed in TL (the form's unit "1"). */
    private fun commission(categoryId: String, price: String, currency: String = "1") =
        call<SecureTradeCommissionDetail>(model.publishing.getCommissionDetail(categoryId, "900002", currency, price, null))

    @Test
    fun sellerSeesTheCommissionOfThePrice() {
        // Motorcycles take the rate of Vehicles (5 %), plus the bank's rate of each installment count.
        val rates = commission("3531", "85000").getRatesDetail()!!
        // 5 % of 85000 is 4250, leaving 80750 for one installment. At 3 and 6 installments the
        // commission rises by 3400 each step (7650, 11050), and remainingAmount stays the price
        // minus the commission (77350, 73950).
        assertEquals(listOf(Triple(1, 4250.0, 80750.0), Triple(3, 7650.0, 77350.0), Triple(6, 11050.0, 73950.0)),
            rates.map { Triple(it.installmentCount, it.commissionPrice, it.remainingAmount) })
    }

    @Test
    fun commissionKeepsItsMinimumAndIsRefusedOutsideSecureTrade() {
        // A price of 400 gives a commission of 25 flagged as fixed, the minimum the test name
        // refers to, rather than a share of the price.
        assertEquals(25.0 to true, commission("3530", "400").getRatesDetail()!!.first().let { it.commissionPrice to it.fixed })
        fun errorCode(block: () -> Unit) = assertThrows(JalveraApiException.ServiceRequestFailedException::class.java, block).errorCode
        // Category 3540 is refused for secure trade, here with a large price.
        assertEquals("SECURE_TRADE_NOT_ALLOWED", errorCode { commission("3540", "4250000") })
        // A category and price that succeed above are refused under currency "2", so the currency
        // is checked on its own.
        assertEquals("CURRENCY_NOT_SUPPORTED", errorCode { commission("3531", "85000", "2") })
    }

    @Test
    fun sellerReadsAndAcceptsTheFrameAgreement() {
        // This repository stack reaches the server over Retrofit with its own seller token,
        // independent of the model client's session.
        val repository = PaymentRepositoryImpl(PaymentRemoteDataSourceImpl(PaymentDataModule.providePaymentApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))))
        // runBlocking waits for the use case to finish. single() requires exactly one value from
        // its result.
        val agreement = runBlocking { IyzicoSubmerchantAgreementUseCase(Dispatchers.IO, repository)(BaseUseCase.Params()).values().single() }
        assertEquals("<p>The payment provider holds the buyer's payment until the sale is completed.</p>", agreement!!.content)

        val type = AgreementType.IYZICO_SUBMERCHANT_AGREEMENT
        // The sequence is: false before acceptance, true from the accept call, then true when read
        // back.
        assertEquals(false, call<Boolean>(model.resources.agreementResource.isAccepted(type)))
        assertEquals(true, call<Boolean>(model.services.agreement.acceptAgreement(type)))
        assertEquals(true, call<Boolean>(model.resources.agreementResource.isAccepted(type)))
        // A second model signed in as the buyer still reads false, so the acceptance is stored per
        // user.
        val buyer = legacyModel(server).also { it.signIn("test@example.com", "Test1234") }
        assertEquals(false, buyer.client.execute(buyer.resources.agreementResource.isAccepted(type)))
    }
}
