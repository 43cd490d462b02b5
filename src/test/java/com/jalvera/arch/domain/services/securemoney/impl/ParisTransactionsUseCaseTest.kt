/*
 * Tests that one paid purchase appears in the buyer's purchases list and the seller's sales list,
 * and that its detail loads for both sides. Each helper builds a use case on a data source bound
 * to the given token and waits on its callback. The detail helper returns Any, so an Error for an
 * id that does not match can be asserted. The buyer's detail sections are also fed to the detail
 * adapter to check the row type it picks.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.securemoney.ParisTransactionDetailUseCase
import com.jalvera.arch.domain.services.securemoney.ParisTransactionsListUseCase
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailAdapter
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.model.paris.response.ParisTransactionDetailResponse
import com.jalvera.model.paris.response.ParisTransactionListResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Secure money: the buyer's paid purchase shows in his purchases and in the seller's sales, with its detail. */
@RunWith(RobolectricTestRunner::class)
class ParisTransactionsUseCaseTest {

    /**
     * A new instance per test method gives every test its own server, which tearDown stops.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Signed in at construction, before any purchase exists, so the first list can be checked
     * empty.
     */
    private val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")

    /**
     * Each call builds a fresh data source for the token passed, so the buyer and the seller use
     * the same helpers.
     */
    private fun services(token: String) = ServicesRemoteDataSource(StandInApi.legacyServices(server, token))

    /** As SecureMoneyBuyerViewModel (false) and SecureMoneySellerViewModel (true) load their lists. */
    private fun list(token: String, isSeller: Boolean): ParisTransactionListResponse = awaitCallback { outcome ->
        ParisTransactionsListUseCaseImpl(services(token)).getParisTransactionList(isSeller, 0,
            object : ParisTransactionsListUseCase.CallBack {
                override fun onParisTransactionListLoaded(transactionListResponse: ParisTransactionListResponse) =
                    outcome.set(transactionListResponse)
                override fun onError(error: Error?) = outcome.set(error)
            })
    }

    /**
     * Returns Any rather than the response so the last assertion can expect an Error.
     */
    private fun detail(token: String, id: Long): Any = awaitCallback { outcome ->
        ParisTransactionDetailUseCaseImpl(services(token)).getParisTransactionDetail(id,
            object : ParisTransactionDetailUseCase.CallBack {
                override fun onParisTransactionDetailLoaded(response: ParisTransactionDetailResponse) = outcome.set(response)
                override fun onError(error: Error?) = outcome.set(error)
            })
    }

    @Test
    fun paidPurchaseShowsInBuyersPurchasesAndSellersSalesWithItsDetail() {
        // Checked before paidPurchase so the later single() proves that the purchase added exactly
        // one entry.
        assertTrue(list(buyer, false).transactions.isEmpty())
        val id = paidPurchase(server, buyer)
        val seller = StandInApi.signIn(server, "seller@example.com", "Seller1234")

        // The purchase row carries the sale's id, the classified's title and the seller's first
        // name.
        val purchase = list(buyer, false).transactions.single()
        assertEquals(id, purchase.transactionId)
        assertEquals("City scooter, 125 cc", purchase.title)
        assertEquals("Sam", purchase.seller?.firstname)
        // The seller's sales list holds the same transaction id, with the buyer's first name.
        val sale = list(seller, true).transactions.single()
        assertEquals(id, sale.transactionId)
        assertEquals("Test", sale.buyer?.firstname)
        // The buyer has no sales, so his purchase appears only on the purchase side.
        assertTrue(list(buyer, true).transactions.isEmpty())

        val buyerDetail = detail(buyer, id) as ParisTransactionDetailResponse
        assertEquals("BUYER", buyerDetail.userType)
        // The first detail section carries the classified's title.
        assertEquals("City scooter, 125 cc", buyerDetail.sections!!.first().classifiedTitle)
        // The detail screen's adapter shows the section as its classified summary row (view type 4).
        assertEquals(4, SecureMoneyDetailAdapter().apply { replaceSections(buyerDetail.sections!!) }.getItemViewType(0))
        // The same id loaded with the seller's token reports the seller's side.
        assertEquals("SELLER", (detail(seller, id) as ParisTransactionDetailResponse).userType)
        // A different id gives an Error through onError rather than a detail.
        assertTrue(detail(seller, id + 100) is Error)
    }
}
