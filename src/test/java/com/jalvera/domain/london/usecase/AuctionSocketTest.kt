/*
 * Checks that watchers on the auction socket receive events raised through REST calls. The server
 * starts its auction socket before anything connects; watch() then builds the app's legacy model,
 * SocketManager, developer server URL, bridge and EDR source, hands them to
 * BiddingEngineSocketUtil and registers a listener in a room. Each test triggers a change as a
 * separately signed-in account and reads the resulting events from a LinkedBlockingQueue, waiting
 * up to 15 seconds each. tearDown closes the socket only if watch() ran, then both databases, then
 * the server.
 */
package com.jalvera.domain.london.usecase

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.db.AppDatabase
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.util.manager.SocketManager
import com.jalvera.base.ApiApplication
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.logger.data.repo.EdrApiService
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSourceImpl
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.london.di.LondonDataModule
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.data.london.repo.LondonRepositoryImpl
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSourceImpl
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSourceImpl
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import com.jalvera.domain.london.model.response.socket.BiddingEngineRoom
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionFinalizedEventDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowCompletionStatus
import com.jalvera.domain.london.usecase.detail.AuctionDetailBuyUseCase
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.socket.OfferBidUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.BiddingSocketEventListener
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The live auction socket: a watcher gets another user's bid and the auction's end as they happen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class AuctionSocketTest {

    /**
     * The auction socket is started before watch() connects to it.
     */
    private val server = StandInServer.start(0).also { it.startAuctionSocket() }
    private val app = RuntimeEnvironment.getApplication() as ApiApplication
    /**
     * In-memory, so SocketManager's stats table exists only for this test.
     */
    private val appDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val londonDatabase = LondonDataModule.provideLondonDatabase(app)
    /**
     * Stays null unless watch() ran, which is why tearDown closes it with ?.
     */
    private var socketUtil: BiddingEngineSocketUtil? = null

    @After
    fun tearDown() {
        socketUtil?.close()
        appDatabase.close()
        londonDatabase.close()
        server.stop()
    }

    /**
     * The socket as the screens open it: AddSocketListenerUseCase on BiddingEngineSocketUtil, whose bridge connects the
     * way LegacyAppBridge.connectSocket does (the app's Client.createSocket, SocketManager's developer URL on port 21900);
     * LegacyAppBridge itself needs UserRepository, out of reach here, so a bridge that does only that stands in for it.
     */
    private fun watch(room: BiddingEngineRoom, listener: BiddingSocketEventListener) {
        // Must come before the bridge below, since connectSocket reaches the client through
        // app.model.
        app.model = legacyModel(server)
        // Never posts a flag value and ignores enable, so SocketManager gets no feature flags.
        val flags = object : FeatureFlagUseCase {
            override fun observeFeatureFlag() = MutableLiveData<DataResource<FeatureFlagModel>>()
            override fun enableFeatureFlag() {}
        }
        app.socketManager = SocketManager(flags, appDatabase.myStatDao(), app)
        // commit() writes synchronously, so the developer URL is in place before the socket
        // connects.
        SharedPreferencesProvider.getDeveloperPreferences(app).edit()
            .putString("DEV_SERVER_URL", "http://127.0.0.1:7082/classifieds-ral/rest").commit()
        // Every bridge call returns null except connectSocket, which passes its first argument to
        // client.createSocket; any other bridge method the socket code starts to need must be
        // handled here.
        val bridge = Proxy.newProxyInstance(LegacyAppBridgeProvider::class.java.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, method, args ->
            if (method.name == "connectSocket") app.model.client.createSocket(args[0] as String) else null
        } as LegacyAppBridgeProvider
        // The EDR source uses a Retrofit with no sign-in token.
        val edr = EdrRemoteDataSourceImpl(StandInApi.retrofit(server).create(EdrApiService::class.java))
        // socketUtil is set before the listener is added, so tearDown can still close it if a
        // later step throws.
        val util = BiddingEngineSocketUtil(bridge, edr, RemoteModule.provideJson()).also { socketUtil = it }
        AddSocketListenerUseCase(util)(listener, room, "watcher")
        // Checks up to 100 times at 100 ms, about 10 seconds at most; it returns without failing
        // if still not connected, leaving the 15-second polls to fail.
        repeat(100) { if (!util.isConnected()) Thread.sleep(100) }
    }

    /**
     * Signs in again on every call, as its own session apart from the watcher.
     */
    private fun buyer() = LondonRepositoryImpl(
        LondonLocalDataSourceImpl(LondonDataModule.provideLondonDao(londonDatabase)),
        LondonRemoteDataSourceImpl(LondonDataModule.provideLondonApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        )),
    )

    @Test
    fun aWatcherGetsAnotherUsersBidLiveAndTheAuctionsEnd() = runBlocking {
        // A blocking queue, since the listener is called on the socket's thread while the test
        // waits in poll.
        val events = LinkedBlockingQueue<AuctionSocketDomainModel>()
        watch(BiddingEngineRoom.DEFAULT_ROOM, object : BiddingSocketEventListener {
            override fun onAuctionData(data: AuctionSocketDomainModel) { events += data }
        })

        // A bid of 400000 on 7001; the live event carries it formatted as "400,000" with a bid
        // count of 1.
        val bid = OfferBidUseCase(buyer(), Dispatchers.IO)(OfferBidUseCase.Params(7001L, 400000, null)).values().single()
        // What AuctionDetailViewModel.applySocketUpdate takes over: the price, the count, the status and the leader's token.
        val live = events.poll(15, TimeUnit.SECONDS)!!
        // Comparing two lists puts every mismatching field in one failure message.
        assertEquals(listOf(7001L, "400,000", 1L, "STARTED", "BIDDING_SUCCESS", bid.loginUserAuctionToken),
            listOf(live.id, live.latestBidPriceFormatted, live.totalBidCount, live.status, live.biddingStatus, live.winnerUserIdToken))

        // endAuction makes the server push a second event; poll returns null after 15 seconds
        // without one, and !! then fails the test.
        server.endAuction(7001L)
        val ended = events.poll(15, TimeUnit.SECONDS)!!
        assertEquals(listOf(7001L, "FINALIZED", bid.loginUserAuctionToken), listOf(ended.id, ended.status, ended.winnerUserIdToken))
    }

    @Test
    fun theBuyNowRoomHearsAnAuctionSold() = runBlocking {
        val finalized = LinkedBlockingQueue<BuyNowAuctionFinalizedEventDomainModel>()
        watch(BiddingEngineRoom.BUY_NOW_ROOM, object : BiddingSocketEventListener {
            // A null model fails at !! on the socket thread rather than being queued.
            override fun onBuyNowAuctionFinalized(model: BuyNowAuctionFinalizedEventDomainModel?) { finalized += model!! }
        })

        val buyer = buyer()
        // The token is read after the purchase, then compared with the winner token in the sold
        // event.
        AuctionDetailBuyUseCase(buyer, Dispatchers.IO)(AuctionDetailBuyUseCase.Params(7002L)).values()
        val token = GetAuctionDetailUseCase(buyer, Dispatchers.IO)(GetAuctionDetailUseCase.Params(7002L)).values().single().loginUserAuctionToken
        val event = finalized.poll(15, TimeUnit.SECONDS)!!
        assertEquals(listOf(7002L, BuyNowCompletionStatus.SUCCEEDED, token), listOf(event.auctionId, event.completionStatus, event.winnerUserToken))
    }
}
