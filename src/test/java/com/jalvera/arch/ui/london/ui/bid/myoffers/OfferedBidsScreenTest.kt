/*
 * Lists the auctions the signed-in user bid on, checking the offered-bids Compose screen against a
 * server that the test starts. The test places a bid over HTTP first, builds the screen's model
 * with each real use case and its own IO dispatcher, and provides the composition locals the
 * screen reads. Infinite animations are held, so settling can finish. It polls the host until the
 * bid's row appears, taps the row's actions to follow the auction, and checks the server's
 * favourite list.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.lifecycle.SavedStateHandle
import com.ixterio.component.ComposeHost
import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.arch.data.source.remote.london.OfferedBidsRemoteDataSource
import com.jalvera.arch.data.source.remote.london.remote.FavouriteRemoteDataSource
import com.jalvera.arch.data.source.remote.london.remote.LondonEdrRemoteDataSource
import com.jalvera.arch.data.source.remote.london.remote.LondonStoreValidationRemoteDataSource
import com.jalvera.arch.domain.london.edr.LondonEdrUseCaseImpl
import com.jalvera.arch.domain.london.favourite.add.AddFavouriteUseCaseImpl
import com.jalvera.arch.domain.london.favourite.remove.RemoveFavouriteUseCaseImpl
import com.jalvera.arch.domain.london.offeredbids.GetOfferedBidsUseCaseImpl
import com.jalvera.arch.domain.london.storevalidation.LondonStoreValidationUseCaseImpl
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.logger.data.repo.EdrApiService
import com.jalvera.common.logger.data.repo.EdrRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSourceImpl
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.data.remote.jsonadapter.CustomRfc3339DateJsonAdapter
import com.jalvera.core.data.remote.jsonadapter.StackTraceElementAdapter
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.london.manager.BidDetailModel
import com.jalvera.london.manager.BiddingEngineSocketUtil
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The offered-bids screen lists the auctions the user bid on, with the server's counts, and follows one from its row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferedBidsScreenTest {

    /**
     * One server per test instance, stopped in tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        ComposeHost.closeAll()
        server.stop()
    }

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun theUsersBidShowsInTheOngoingTabAndItsRowFollowsTheAuction() {
        val app = RuntimeEnvironment.getApplication()
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        // The bid is placed before the screen loads, so the ongoing tab has one auction. close()
        // releases the response.
        StandInApi.authorizedClient(token).newCall(Request.Builder().url(StandInApi.baseUrl(server) + "london/bid")
            .post("""{"auctionId":7001,"offerAmount":400000}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val service = StandInApi.newService(server, token)
        // The EDR data source is built on the same signed-in Retrofit for the socket utility's
        // logger.
        val edr = EdrRemoteDataSourceImpl(StandInApi.retrofit(server, token).create(EdrApiService::class.java))
        // As OfferedBidsViewModel_Factory gets it from the Dagger component (each use case with its injected dispatcher).
        val model = OfferedBidsViewModel_Factory.newInstance(
            SavedStateHandle(),
            GetOfferedBidsUseCaseImpl(OfferedBidsRemoteDataSource(service)).apply { dispatcher = Dispatchers.IO },
            AddFavouriteUseCaseImpl(FavouriteRemoteDataSource(service)).apply { dispatcher = Dispatchers.IO },
            RemoveFavouriteUseCaseImpl(FavouriteRemoteDataSource(service)).apply { dispatcher = Dispatchers.IO },
            LondonStoreValidationUseCaseImpl(LondonStoreValidationRemoteDataSource(service)).apply { dispatcher = Dispatchers.IO },
            BiddingEngineSocketUtil(app, SendEdrLogUseCase(RemoteModule.provideJson(), EdrRepositoryImpl(edr), Dispatchers.IO),
                RemoteModule.provideMoshi(app, StackTraceElementAdapter(), CustomRfc3339DateJsonAdapter())),
            LondonEdrUseCaseImpl(LondonEdrRemoteDataSource(service)).apply { dispatcher = Dispatchers.IO },
        )
        // Answers every call on the bridge interface with null.
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, _, _ -> null }
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        // The spinner and the row's blinking timer animate forever, so the looper would never idle: their frames are held.
        val stillAnimations = object : InfiniteAnimationPolicy {
            // awaitCancellation suspends until the coroutine is cancelled, so the animation's
            // block never runs and no frame keeps being requested.
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        // Recomposers created for windows inside this block use the held-animation policy.
        val host = WindowRecomposerPolicy.withFactory(WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(stillAnimations) }) {
            ComposeHost {
                CompositionLocalProvider(
                    LocalAppConfig provides appConfig,
                    LocalLegacyAppBridge provides bridge as LegacyAppBridgeProvider,
                    LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
                ) { OfferedBidsScreen(model).OfferedBidsScreen() }
            }
        }
        // Settles up to 50 times, 100 ms apart, which is about 5 seconds at most, until the row's
        // title appears.
        repeat(50) { if ("2019 hatchback, 1.4 petrol" !in host.texts()) { Thread.sleep(100); host.settle() } }

        val texts = host.texts()
        // The tab labels carry the server's counts: one ongoing bid and none finished.
        assertTrue(texts.toString(), texts.containsAll(listOf("Tekliflerim", "Ongoing (1)", "Finished (0)", "2019 hatchback, 1.4 petrol", "Favoriye Ekle")))
        // The node tagged "actions_column" holds the row's follow action.
        host.click(host.tagged("actions_column"))
        // Polls the same way until the row's action switches to the remove-from-favourites label.
        repeat(50) { if ("Favoriden Çıkar" !in host.texts()) { Thread.sleep(100); host.settle() } }
        assertTrue(host.texts().toString(), "Favoriden Çıkar" in host.texts())
        // The server now has the user following the auction.
        assertEquals(listOf(7001L), runBlocking { service.getFavouriteList(BidDetailModel.AuctionStatus.STARTED) }!!.favList!!.map { it.auctionId })
    }
}
