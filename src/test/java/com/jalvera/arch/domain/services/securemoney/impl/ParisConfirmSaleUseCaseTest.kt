/*
 * Drives the seller's sale confirmation and the buyer's pre-information form on a purchase that is
 * paid at the start of each test. Both tokens are taken when the test instance is built, and every
 * confirmSale call acts as the seller. The confirm test walks the trade's states in order: a wrong
 * courier is refused without changing the trade, a valid courier moves it on, and a repeat is
 * refused because of that move.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.securemoney.ParisConfirmSaleUseCase
import com.jalvera.arch.domain.services.securemoney.PghsFormUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.model.paris.response.ParisConfirmSaleResponse
import com.jalvera.model.paris.response.PghsFormResponse
import com.jalvera.model.securetrade.entity.MySecureTradeTransactionStatus
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seller's sale confirmation with a courier and the pre-information form, as SecureMoneyDetailViewModel and SecureTradeServiceFormViewModel call them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class ParisConfirmSaleUseCaseTest {

    /**
     * Field initializers run top to bottom, so the server must stay declared before the sign-ins
     * that use it.
     */
    private val server = StandInServer.start(0)
    private val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
    private val seller = StandInApi.signIn(server, "seller@example.com", "Seller1234")

    @After
    fun tearDown() = server.stop()

    private fun services(token: String) = ServicesRemoteDataSource(StandInApi.legacyServices(server, token))

    /** As SecureMoneyDetailFragment: the trade id and the chosen courier (1 when none was picked). */
    private fun confirmSale(sale: Long, courierId: Long): Any = awaitCallback { outcome ->
        ParisConfirmSaleUseCaseImpl(services(seller)).postParisConfirmSale(sale, courierId, object : ParisConfirmSaleUseCase.CallBack {
            override fun onParisConfirmSaleLoaded(parisConfirmSaleResponse: ParisConfirmSaleResponse) = outcome.set(parisConfirmSaleResponse)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    @Test
    fun sellerConfirmsThePaidSaleWithACourierOnce() {
        val sale = paidPurchase(server, buyer)
        // The refused courier leaves the trade confirmable, which the next call with courier 1
        // shows.
        assertEquals("COURIER_NOT_FOUND", (confirmSale(sale, 99) as Error).title)

        val sales = confirmSale(sale, 1) as ParisConfirmSaleResponse
        assertEquals(MySecureTradeTransactionStatus.waitingCourierInformationApprovalFromBuyer, sales.transactions.single().transactionStatus)
        // The response also carries the seller's counts, with this sale now the one in progress.
        assertEquals(1, sales.transactionCounts.salesInProgress)
        // The status has already moved on, so a second confirmation is refused with
        // TRANSACTION_STATUS_INVALID.
        assertEquals("TRANSACTION_STATUS_INVALID", (confirmSale(sale, 1) as Error).title)
    }

    @Test
    fun buyerReadsThePreInformationFormOfHisPurchase() {
        val sale = paidPurchase(server, buyer)
        // Built through the factory's create with the buyer's services, and used only through the
        // PghsFormUseCase interface.
        val useCase: PghsFormUseCase = PghsFormUseCaseImpl_Factory.create(services(buyer))
        val form: PghsFormResponse = awaitCallback { outcome ->
            useCase.getPghsForm(sale, object : PghsFormUseCase.CallBack {
                override fun onPghsFormLoaded(pghsFormResponse: PghsFormResponse) = outcome.set(pghsFormResponse)
                // This callback's onError takes a non-null Error, unlike the other use cases here.
                override fun onError(error: Error) = outcome.set(error)
            })
        }
        // The form ties the trade to seller 1002, buyer 1001 and classified 900002.
        assertEquals(listOf(sale, 1002L, 1001L, 900002L), listOf(form.secureTradeId, form.sellerId, form.buyerId, form.classifiedId))
        // The content itself is the assertion message, so a failure prints the whole text.
        assertTrue(form.agreementContent, form.agreementContent.contains(" sells ") && form.agreementContent.contains(" TL"))
    }
}
