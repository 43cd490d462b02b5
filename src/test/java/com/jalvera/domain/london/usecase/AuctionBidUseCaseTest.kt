/*
 * Signs in, builds the London repository over a Room database and a token-carrying Retrofit, and
 * reads the auction list. It makes two bids on the first auction: one below the starting price,
 * which the server refuses, and one equal to it, which is accepted. The auction detail then
 * reports that one bid. Each use case's flow is unwrapped with values(), so an ApiException from
 * the server is thrown to the test.
 */
package com.jalvera.domain.london.usecase

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.london.di.LondonDataModule
import com.jalvera.data.london.repo.LondonRepositoryImpl
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSourceImpl
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSourceImpl
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.list.GetAuctionListUseCase
import com.jalvera.domain.london.usecase.socket.OfferBidUseCase
import com.jalvera.feature.london.model.UserBidStatus
import com.jalvera.model.realestateoffice.entity.london.list.BidListUserType
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Auctions: a session's list, an auction's detail, a bid below the starting price refused and one at it taken. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuctionBidUseCaseTest {

    /**
     * A new server per test, on a free port; stopped in tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun bidAtTheStartingPriceIsTheLatestBid() = runBlocking {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val database = LondonDataModule.provideLondonDatabase(RuntimeEnvironment.getApplication())
        val repository = LondonRepositoryImpl(
            LondonLocalDataSourceImpl(LondonDataModule.provideLondonDao(database)),
            LondonRemoteDataSourceImpl(LondonDataModule.provideLondonApiService(StandInApi.retrofit(server, token))),
        )

        // single() requires exactly one success from the list use case.
        val list = GetAuctionListUseCase(repository, Dispatchers.IO)(
            GetAuctionListUseCase.Params("SEARCH", 0, 501L, null, null, HashMap())
        ).values().single()
        val auction = list.auctions!!.first()
        assertEquals(listOf(7001L, 7002L), list.auctions!!.map { it.id })
        assertEquals("400000", auction.startingPrice)
        // The raw userBidStatus is mapped through getBidStatus. It is NO_USER_BID because this
        // user has not bid yet.
        assertEquals(UserBidStatus.NO_USER_BID, UserBidStatus.getBidStatus(auction.userBidStatus!!))

        val bid = OfferBidUseCase(repository, Dispatchers.IO)
        // 395000 is 5000 under the starting price of 400000. The server's refusal is rethrown by
        // values().
        val refused = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { bid(OfferBidUseCase.Params(auction.id, 395000, null)).values() }
        }
        assertEquals("BID_TOO_LOW", refused.errorCode)
        // A bid equal to the starting price is accepted and becomes the latest bid, returned as
        // the string "400000".
        val afterBid = bid(OfferBidUseCase.Params(auction.id, 400000, null)).values().single()
        assertEquals("400000", afterBid.latestBidPrice)

        val detail = GetAuctionDetailUseCase(repository, Dispatchers.IO)(GetAuctionDetailUseCase.Params(auction.id))
            .values().single()
        // Only the accepted bid is counted: totalBidCount is 1, not 2.
        assertEquals(1L to AuctionStatus.STARTED, detail.totalBidCount to detail.status)
        assertEquals("400000", detail.latestBidPrice)
        // The detail screen tells a store's auction from an individual's by userType; the seed seller is a store.
        assertEquals(BidListUserType.CORPORATE_SELLER_CONTACT.name, detail.userType)
        database.close()
    }
}
