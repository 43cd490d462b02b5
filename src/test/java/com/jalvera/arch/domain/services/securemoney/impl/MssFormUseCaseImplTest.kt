/*
 * Fetches the distance sales contract of one paid purchase as its seller, as its buyer and with a
 * trade id that matches nothing. form wraps the use case in awaitCallback and returns Any, so each
 * check casts the result to MssFormResponse or to Error.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.securemoney.MssFormUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.model.securetrade.response.MssFormResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The distance sales contract (MssFormActivity, ProductSalesContractActivity) of a paid purchase, for its buyer and seller. */
@RunWith(RobolectricTestRunner::class)
class MssFormUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun form(token: String, id: Long): Any = awaitCallback { outcome ->
        MssFormUseCaseImpl(ServicesRemoteDataSource(StandInApi.legacyServices(server, token))).getMssForm(id,
            object : MssFormUseCase.CallBack {
                override fun onMssFormLoaded(mssFormResponse: MssFormResponse) = outcome.set(mssFormResponse)
                override fun onError(error: Error?) = outcome.set(error)
            })
    }

    @Test
    fun buyerAndSellerReadTheContractOfTheirTradeOnly() {
        val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
        val id = paidPurchase(server, buyer)
        val seller = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        val form = form(seller, id) as MssFormResponse
        // The check is on a substring naming both parties by email and the item, so the rest of
        // the contract text may change without breaking it.
        assertTrue(form.mssContent.contains("Seller: seller@example.com. Buyer: test@example.com. Item: City scooter, 125 cc"))
        // Buyer and seller receive the identical contract text.
        assertEquals(form.mssContent, (form(buyer, id) as MssFormResponse).mssContent)
        // id + 1 is not a trade on this server, so the seller gets TRANSACTION_NOT_FOUND instead
        // of a form.
        assertEquals("TRANSACTION_NOT_FOUND", (form(seller, id + 1) as Error).title)
    }
}
