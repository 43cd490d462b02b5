/*
 * Tests the offer exchange between a buyer and a seller on a local server. A buyer's offer and the
 * seller's counter-offer are each read back through OfferListUseCase from the other side, and the
 * rules for declining are checked. Each test builds its own pair of repositories, each signed in
 * with its own token, so every call acts as that user. The decline test depends on order: the
 * buyer's attempt is refused, the seller's succeeds and a repeat is refused.
 */
package com.jalvera.domain.offer.usecase

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.offer.di.OfferDataModule
import com.jalvera.data.offer.repo.OfferRepositoryImpl
import com.jalvera.data.offer.repo.datasource.remote.OfferRemoteDataSourceImpl
import com.jalvera.data.offer.remote.model.OfferActionServiceModel
import com.jalvera.domain.offer.usecase.detail.DeclineOfferUseCase
import com.jalvera.domain.offer.usecase.detail.PostOfferUseCase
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

/** Offers: a buyer's offer reaches the seller's list, and the seller's counter-offer the buyer's list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Signs in first and then builds api service, remote data source and repository around a
     * client that sends the new token.
     */
    private fun repository(username: String, password: String) = OfferRepositoryImpl(
        OfferRemoteDataSourceImpl(
            OfferDataModule.provideOfferApiService(StandInApi.retrofit(server, StandInApi.signIn(server, username, password)))
        )
    )

    @Test
    fun offerAndCounterOfferAreListed() = runBlocking {
        val buyer = repository("test@example.com", "Test1234")
        val seller = repository("seller@example.com", "Seller1234")

        // A new offer on 900001 from user "1001": offerId and offerType are null.
        val posted = PostOfferUseCase(buyer, Dispatchers.IO)(
            PostOfferUseCase.Params(classifiedId = 900001, userId = "1001", price = "600000", offerId = null, offerType = null)
        ).values().single()
        val offerId = posted.offer!!.id
        // single() also asserts that the seller's list holds exactly one offer.
        val sellerCard = OfferListUseCase(seller, Dispatchers.IO)(OfferListUseCase.Params(viewType = "SELLER"))
            .values().single().offerList!!.single()
        assertEquals(offerId, sellerCard.offerId)
        // The price sent as the string "600000" comes back as the number 600000.0.
        assertEquals(600000.0, sellerCard.offerPrice)
        assertEquals("Family car, 2018, 80,000 km", sellerCard.classifiedTitle)

        // A counter-offer refers to the existing offer by offerId and offerType COUNTER_OFFER;
        // only its effect on the buyer's list is checked.
        PostOfferUseCase(seller, Dispatchers.IO)(
            PostOfferUseCase.Params(classifiedId = 900001, userId = "1002", price = "630000", offerId = offerId, offerType = "COUNTER_OFFER")
        ).values()
        // The buyer still sees a single card with the original offerId, now priced at the
        // counter's 630000, so the counter updates that offer and adds no second card.
        val buyerCard = OfferListUseCase(buyer, Dispatchers.IO)(OfferListUseCase.Params(viewType = "BUYER"))
            .values().single().offerList!!.single()
        assertEquals(offerId, buyerCard.offerId)
        assertEquals(630000.0, buyerCard.offerPrice)
    }

    @Test
    fun onlyTheSellerDeclinesAnOfferAndOnlyOnce() = runBlocking<Unit> {
        val buyer = repository("test@example.com", "Test1234")
        val seller = repository("seller@example.com", "Seller1234")
        val offerId = PostOfferUseCase(buyer, Dispatchers.IO)(
            PostOfferUseCase.Params(classifiedId = 900002, userId = "1001", price = "70000", offerId = null, offerType = null)
        ).values().single().offer!!.id
        // The same request model is sent for all three decline attempts, so each differs only by
        // who sends it and when.
        val decline = OfferActionServiceModel(classifiedId = 900002, offerId = offerId)

        // The buyer's decline is refused, and assertThrows returns the exception so its client
        // message can be checked.
        val byBuyer = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { DeclineOfferUseCase(buyer, Dispatchers.IO)(DeclineOfferUseCase.Params(decline)).values() }
        }
        assertEquals("Only the seller can accept or decline an offer.", byBuyer.error?.clientMessage)
        // The seller's decline succeeds and answers with a toast message.
        val declined = DeclineOfferUseCase(seller, Dispatchers.IO)(DeclineOfferUseCase.Params(decline)).values().single()
        assertEquals("You declined the offer.", declined.toastMessage)
        // Declining the same offer again is refused because it is already declined.
        val again = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { DeclineOfferUseCase(seller, Dispatchers.IO)(DeclineOfferUseCase.Params(decline)).values() }
        }
        assertEquals("This offer was declined.", again.error?.clientMessage)
    }
}
