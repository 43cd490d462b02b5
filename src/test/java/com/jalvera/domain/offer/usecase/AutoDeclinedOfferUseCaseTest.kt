/*
 * Tests the automatic declining of offers on classified 900003 from both sides. The buyer and
 * seller repositories are built when the test instance is made, each signing in on that instance's
 * server, and post and offer send the buyer's offers through PostOfferUseCase. The seller test
 * checks that declined offers leave the main list and can be paged one at a time through the
 * auto-reject use cases. The buyer test reads the offer detail and the decline explanation, and
 * the third test checks that an offer at exactly the lowest price is kept.
 */
package com.jalvera.domain.offer.usecase

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.offer.di.OfferDataModule
import com.jalvera.data.offer.repo.OfferRepositoryImpl
import com.jalvera.data.offer.repo.datasource.remote.OfferRemoteDataSourceImpl
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectMoreUseCase
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectUseCase
import com.jalvera.domain.offer.usecase.detail.AutoDeclineOfferUseCase
import com.jalvera.domain.offer.usecase.detail.OfferDetailUseCase
import com.jalvera.domain.offer.usecase.detail.PostOfferUseCase
import com.jalvera.domain.offer.usecase.offerlist.FetchOfferTabDetailsUseCase
import com.jalvera.domain.offer.usecase.offerlist.OfferListUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Offers below the seller's lowest offer for the flat (900003, 4,000,000 TL) are declined automatically. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoDeclinedOfferUseCaseTest {

    /**
     * Kotlin initialises properties in declaration order, so the server must come before buyer and
     * seller, whose initialisers sign in against it.
     */
    private val server = StandInServer.start(0)
    private val io = Dispatchers.IO

    @After
    fun tearDown() = server.stop()

    /**
     * Each call signs in once and builds a repository whose client sends that token.
     */
    private fun repository(username: String, password: String) = OfferRepositoryImpl(
        OfferRemoteDataSourceImpl(
            OfferDataModule.provideOfferApiService(StandInApi.retrofit(server, StandInApi.signIn(server, username, password)))
        )
    )

    private val buyer = repository("test@example.com", "Test1234")
    private val seller = repository("seller@example.com", "Seller1234")

    /**
     * Always a new offer on 900003 from user "1001": offerId and offerType are null.
     */
    private suspend fun post(price: String) = PostOfferUseCase(buyer, io)(
        PostOfferUseCase.Params(classifiedId = 900003, userId = "1001", price = price, offerId = null, offerType = null)
    ).values().single()

    /**
     * Returns only the offer id, for tests that compare ids.
     */
    private suspend fun offer(price: String) = post(price).offer!!.id

    @Test
    fun sellerPagesThroughHisAutoDeclinedOffers() = runBlocking {
        // Both 3,500,000 and 3,600,000 are below 4,000,000, so both are declined as soon as they
        // are posted.
        val first = offer("3500000")
        val second = offer("3600000")

        val offers = OfferListUseCase(seller, io)(OfferListUseCase.Params(viewType = "SELLER")).values().single()
        // The seller's main list is empty while autoRejectOffer counts the 2 declined offers.
        assertEquals(listOf(0, 2), listOf(offers.offerList!!.size, offers.autoRejectOffer))
        val page = AutoRejectUseCase(seller, io)(AutoRejectUseCase.Params(pageSize = 1)).values().single()
        // A page of one holds the later offer, second, not first.
        assertEquals(listOf(second), page.offerList!!.map { it.offerId })
        assertEquals("Offers declined automatically", page.autoDeclinedInfo!!.title)
        // The next page is asked for with the last offer seen, as a string id, and a page size of
        // 1; it returns the remaining offer, first.
        val more = AutoRejectMoreUseCase(seller, io)(AutoRejectMoreUseCase.Params(second.toString(), 1)).values().single()
        assertEquals(listOf(first), more.offerList!!.map { it.offerId })
        assertEquals(0, FetchOfferTabDetailsUseCase(seller, io)(BaseUseCase.Params()).values().single().sellerUnseenCount)
    }

    @Test
    fun buyerSeesWhyHisOfferWasDeclined() = runBlocking {
        val sent = post("3500000")
        // The post answer already reports the decline, with success false and an info title, yet
        // it still carries the new offer and its id.
        assertEquals(listOf(false, "Offer declined automatically"), listOf(sent.success, sent.info!!.title))
        val id = sent.offer!!.id.toString()

        val detail = OfferDetailUseCase(buyer, io)(OfferDetailUseCase.Params(id, isPage = true)).values().single()
        // The auto-declined flag is checked on the last entry of the offer's list in the detail.
        assertEquals(true, detail.offers!!.last().isAutoDeclined)
        val info = AutoDeclineOfferUseCase(buyer, io)(AutoDeclineOfferUseCase.Params(id)).values().single()
        // The price appears exactly as it was sent, "3500000", without grouping.
        assertEquals("Your offer of 3500000 TL is below the lowest offer the seller takes for this classified.", info.content)
        assertEquals(listOf("OK"), info.userActionInfos!!.map { it.key })
    }

    @Test
    fun anOfferAtTheLowestIsNotAutoDeclined() = runBlocking<Unit> {
        // 4,000,000 equals the seller's lowest offer, so it is not declined.
        val id = offer("4000000")

        // The kept offer is the only one in the seller's main list.
        assertEquals(listOf(id), OfferListUseCase(seller, io)(OfferListUseCase.Params(viewType = "SELLER")).values().single().offerList!!.map { it.offerId })
        // Asking for decline details of an offer that was not auto-declined fails with
        // ApiException.
        assertThrows(SahiException.ApiException::class.java) {
            runBlocking { AutoDeclineOfferUseCase(buyer, io)(AutoDeclineOfferUseCase.Params(id.toString())).values() }
        }
    }
}
