/*
 * Checks that the seller can extend the shipping time of a paid sale exactly once: the first call
 * returns the updated transaction detail, the second an Error. The sale is paid as the buyer,
 * while the use case is built on the seller's services. extend wraps one call in awaitCallback so
 * the same request can simply be repeated.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.securemoney.ParisExtendCargoDurationUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.model.paris.response.ParisTransactionDetailResponse
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seller extends the shipping time of a paid sale, as SecureMoneyDetailViewModel.extendCargoDuration does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class ParisExtendCargoDurationUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSellerExtendsTheShippingTimeOnce() {
        val sale = paidPurchase(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val useCase = ParisExtendCargoDurationUseCaseImpl(ServicesRemoteDataSource(
            StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))))
        val extend = { awaitCallback<Any> { outcome ->
            useCase.extendParisCargoDuration(sale, object : ParisExtendCargoDurationUseCase.CallBack {
                override fun onParisCargoDurationExtended(parisTransactionDetailResponse: ParisTransactionDetailResponse) = outcome.set(parisTransactionDetailResponse)
                override fun onError(error: Error?) = outcome.set(error)
            })
        } }
        val detail = extend() as ParisTransactionDetailResponse
        // Three shipping days of the scooter, and two more.
        val left = detail.sections!!.single { it.type == "HOW_TO_CARGO" }.cargoExpireTime!!.toLong() - System.currentTimeMillis() / 1000
        // Five days are 432,000 seconds; the lower bound allows 60 seconds between the server's
        // stamp and this check, so left must lie in 431,940..432,000, and it is printed on
        // failure.
        assertTrue("$left", left in 5 * 86_400L - 60..5 * 86_400L)
        assertEquals("You have 2 more days to ship.", detail.toastMessage)
        // After the extension the seller is offered only approving with cargo and cancelling the
        // sale.
        assertEquals(listOf("APPROVE_AND_CARGO", "CANCEL_SALE"), detail.buttons!!.map { it.type })
        // The repeat call gets CARGO_DURATION_ALREADY_EXTENDED rather than a second extension.
        assertEquals("CARGO_DURATION_ALREADY_EXTENDED", (extend() as Error).title)
    }
}
