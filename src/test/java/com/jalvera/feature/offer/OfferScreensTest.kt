/*
 * Checks the offer list and the auto-declined offers screens against a StandInServer. In the first
 * test, the buyer account posts an offer through the real use case. The seller's tab and list view
 * models are then put where the screen will look them up, and the test checks that the seller tab
 * counts the unseen offer and that opening it clears the count. The second test holds every
 * request of the auto-declined list behind a latch. This lets it tap the information button while
 * the list is still loading, and the information must still appear once loading ends.
 */
package com.jalvera.feature.offer

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixterio.component.ComposeHost
import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.Logger
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.repo.LoggerRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSourceImpl
import com.jalvera.common.logger.di.LoggerModule
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase
import com.jalvera.common.session.SessionFixture
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.offer.di.OfferDataModule
import com.jalvera.data.offer.repo.OfferRepositoryImpl
import com.jalvera.data.offer.repo.datasource.remote.OfferRemoteDataSourceImpl
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectMoreUseCase
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectUseCase
import com.jalvera.domain.offer.usecase.detail.PostOfferUseCase
import com.jalvera.domain.offer.usecase.offerlist.FetchOfferTabDetailsUseCase
import com.jalvera.domain.offer.usecase.offerlist.MoreOfferListUseCase
import com.jalvera.domain.offer.usecase.offerlist.OfferListUseCase
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchMoreSellerBestOffersUseCase
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchSellerBestOffersUseCase
import com.jalvera.feature.offer.autoreject.AutoRejectOffersScreen
import com.jalvera.feature.offer.autoreject.AutoRejectOffersViewModel
import com.jalvera.feature.offer.detail.flow.navigation.OfferDetailArg
import com.jalvera.feature.offer.helper.OfferAnalyticsHelper
import com.jalvera.feature.offer.list.flow.OfferListScreen
import com.jalvera.feature.offer.list.flow.OfferListViewModel
import com.jalvera.feature.offer.list.flow.subscreen.seller.SellerListViewModel
import com.jalvera.stubserver.StandInServer
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The offer list: a seller sees a buyer's new offer under his tab's unseen count and opens it from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferScreensTest {

    /**
     * Each test instance has its own server and application, and tearDown closes the host windows
     * before stopping the server.
     */
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ComposeHost.closeAll()
        server.stop()
    }

    /**
     * Each call signs in with the given credentials, so the buyer's and seller's repositories send
     * their requests as different users.
     */
    private fun repository(username: String, password: String) = OfferRepositoryImpl(
        OfferRemoteDataSourceImpl(
            OfferDataModule.provideOfferApiService(StandInApi.retrofit(server, StandInApi.signIn(server, username, password)))
        )
    )

    /** OfferAnalyticsHelper over AnalyticsLogger and SahiSession, as the Dagger component builds them. */
    private fun analytics(appConfig: AppConfig): OfferAnalyticsHelper {
        // The logger database takes its converter from the same JSON that RemoteModule provides.
        val loggerDatabase = LoggerModule.provideLoggerDatabase(app, StackTraceElementConverter(RemoteModule.provideJson()))
        val logs = LoggerRepositoryImpl(LoggerLocalDataSourceImpl(LoggerModule.provideLoggerDao(loggerDatabase)))
        val logger = Logger(SaveAnalyticLogUseCase(logs, Dispatchers.IO), ClearAnalyticLogsUseCase(logs, Dispatchers.IO))
        val tracker = LoggerModule.provideGATracker(LoggerModule.provideGoogleAnalytics(app, appConfig), appConfig)
        val analyticsLogger = AnalyticsLogger(app, appConfig, tracker, logger, LoggerModule.provideFirebaseAnalytics(app))
        // The session fixture stands for the signed-in user that the analytics helper reads.
        return OfferAnalyticsHelper(analyticsLogger, SessionFixture.session(app))
    }

    @Test
    fun theSellerSeesANewOfferAndOpensIt() {
        // values().single() requires exactly one emission from the post. The resulting offer id is
        // used at the end to check which offer the tap opens.
        val offerId = runBlocking {
            PostOfferUseCase(repository("test@example.com", "Test1234"), Dispatchers.IO)(
                PostOfferUseCase.Params(classifiedId = 900001, userId = "1001", price = "600000", offerId = null, offerType = null)
            ).values().single().offer!!.id
        }
        val seller = repository("seller@example.com", "Seller1234")
        val io = Dispatchers.IO
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        // The tab view model uses the seller's repository, so the seller tab counts offers made on
        // the seller's classifieds.
        val tabs = OfferListViewModel(FetchOfferTabDetailsUseCase(seller, io), SavedStateHandle())
        val sellerList = SellerListViewModel(
            SavedStateHandle(), OfferListUseCase(seller, io), MoreOfferListUseCase(seller, io),
            FetchSellerBestOffersUseCase(seller, io), FetchMoreSellerBestOffersUseCase(seller, io), analytics(appConfig),
        )
        // The seller tab takes its model from hiltViewModel(), which outside a Hilt activity returns the model the
        // view model store already holds.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Running the factory here creates sellerList inside owner's store under
        // SellerListViewModel's key. When the screen later looks the model up in the same store,
        // it gets this instance and does not build a new one.
        ViewModelProvider(owner.viewModelStore, viewModelFactory { initializer { sellerList } })[SellerListViewModel::class.java]
        // The app's LegacyAppBridge needs UserRepository (out of the build); the list only reads image headers.
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, _, _ -> null }
        // LocalViewModelStoreOwner has to be the owner filled above, or the seller tab would look
        // in a different store.
        val host = ComposeHost {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge as LegacyAppBridgeProvider,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
            ) {
                OfferListScreen(navigateAutoRejectOffers = {}, onBackClick = {}, viewModel = tabs)
            }
        }

        // The wait gives back the first clickable node whose texts name the offering user, so card
        // is non-null from here on.
        val card = awaitOnMainLooper {
            host.settle()
            host.nodes().firstOrNull { it.config.contains(SemanticsActions.OnClick) && "Test User" in it.texts() }
        }
        assertTrue(card.texts().toString(), "Test User offered 600000 TL" in card.texts())
        // The tab label carries the number of unseen offers, which is 1 for the single offer
        // posted above.
        assertTrue(host.texts().toString(), "SELLER (1)" in host.texts())

        host.click(card)
        // The detail screen is started from the application context, and its argument travels
        // under "arg".
        val started = shadowOf(app).nextStartedActivity
        // OfferDetailArg is compared by value: the posted offer's id, opened without focus.
        assertEquals(OfferDetailArg(offerId = offerId, focused = false), started.extras?.get("arg"))
        // After the offer is opened, the seller tab's unseen count falls from 1 to 0.
        assertTrue(host.texts().toString(), "SELLER (0)" in host.texts())
    }

    @Test
    fun theInformationTappedWhileTheAutoDeclinedListLoadsShowsOnceItHasLoaded() {
        // The first page's request waits for the gate, so the list is still loading when the user taps the information button.
        val gate = CountDownLatch(1)
        // Each task is held on its own thread until the gate opens. Both use cases run on this
        // dispatcher, so no list request can finish before countDown.
        val held = Executor { Thread { gate.await(); it.run() }.start() }.asCoroutineDispatcher()
        val seller = repository("seller@example.com", "Seller1234")
        // Only the seller's repository is used, so the list asks for that account's auto-declined
        // offers.
        val viewModel = AutoRejectOffersViewModel(AutoRejectUseCase(seller, held), AutoRejectMoreUseCase(seller, held), SavedStateHandle())
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, _, _ -> null }
        val host = ComposeHost {
            CompositionLocalProvider(
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge as LegacyAppBridgeProvider,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
            ) {
                AutoRejectOffersScreen(viewModel = viewModel, onBackClick = {})
            }
        }

        // The tap comes before countDown, so it lands while the first page is still loading, which
        // is the case under test.
        host.click(host.tagged("auto_reject_offers_toolbar_information_icon"))
        gate.countDown()
        // The information text is looked for among windowNodes rather than only the host's own
        // nodes.
        awaitOnMainLooper {
            host.settle()
            host.windowNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                .firstOrNull { it.text == "Offers declined automatically" }
        }
    }

    /**
     * The same depth-first text collector as the other tests: a node's texts first, then its
     * children's in order.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) + children.flatMap { it.texts() }
}
