/*
 * Renders AuctionListScreen with an AuctionListViewModel wired by hand through its generated
 * factory and members injector. Its data comes from the server, the London database from its
 * module and an in-memory Room logger database. The bridge is a dynamic proxy that reports an
 * active session and records each call made to it. The first test waits for the list, checks its
 * texts, taps one card, and checks the navigation callback and a recorded bridge call. The second
 * opens the brand/model filter dialog, ticks a model and confirms, then reopens the dialog and
 * checks that the tick survives viewing another brand and can be removed.
 */
package com.jalvera.feature.london

import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import com.ixterio.component.ComposeHost
import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.data.di.LoginModule
import com.jalvera.common.data.repo.LoginRepositoryImpl
import com.jalvera.common.data.repo.datasource.LoginRemoteDataSourceImpl
import com.jalvera.common.domain.usecase.RenewSlsUseCase
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiViewModel_MembersInjector
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.Logger
import com.jalvera.common.logger.data.local.LoggerDatabase
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.repo.EdrApiService
import com.jalvera.common.logger.data.repo.EdrRepositoryImpl
import com.jalvera.common.logger.data.repo.LoggerRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSourceImpl
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSourceImpl
import com.jalvera.common.logger.di.LoggerModule
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.session.SessionFixture
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.data.london.di.LondonDataModule
import com.jalvera.data.london.repo.LondonRepositoryImpl
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSourceImpl
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSourceImpl
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.detail.SaveNearRealTimeStatsUseCase
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.IsFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.domain.london.usecase.filter.GetDependedSubItemsUseCase
import com.jalvera.domain.london.usecase.filter.GetFilterSortUseCase
import com.jalvera.domain.london.usecase.list.GetAuctionListUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase
import com.jalvera.feature.london.ui.regular.list.AuctionListScreen
import com.jalvera.feature.london.ui.regular.list.AuctionListViewModel
import com.jalvera.feature.london.ui.regular.list.AuctionListViewModel_Factory
import com.jalvera.feature.london.ui.regular.list.navigation.AuctionListArg
import com.jalvera.feature.london.util.LondonAnalyticsHelper
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The auction list screen shows the session's auctions from the server and opens the one tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuctionScreensTest {

    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication()
    private val retrofit = StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
    /**
     * The London database comes from the module's own provider and the logger database is built in
     * memory; tearDown closes both.
     */
    private val londonDatabase = LondonDataModule.provideLondonDatabase(app)
    /**
     * The logger database is given StackTraceElementConverter built with RemoteModule's Json.
     */
    private val loggerDatabase = Room.inMemoryDatabaseBuilder(app, LoggerDatabase::class.java)
        .addTypeConverter(StackTraceElementConverter(RemoteModule.provideJson())).build()

    /**
     * Closes every host first, then both databases, then stops the server.
     */
    @After
    fun tearDown() {
        ComposeHost.closeAll()
        londonDatabase.close()
        loggerDatabase.close()
        server.stop()
    }

    /**
     * LegacyAppBridge (the app's bridge) needs UserRepository, out of reach here: a signed-in bridge that records its calls
     * and answers false/0/null otherwise.
     */
    private fun signedInBridge(calls: MutableList<String>) = Proxy.newProxyInstance(
        LegacyAppBridgeProvider::class.java.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)
    ) { _, method, args ->
        calls += method.name + args.orEmpty().toList()
        // Each call has already been logged as the method name followed by its argument list, so
        // setRetryCount(0) becomes "setRetryCount[0]"; args is null for a method without
        // arguments, hence orEmpty.
        when {
            // isSessionActive answers true whatever its arguments, and that answer is what makes
            // this bridge signed in.
            method.name == "isSessionActive" -> true
            // A dynamic proxy that returns null for a primitive return type throws when the value
            // is unboxed, so boolean, int and long methods get false, 0 and 0L; every other return
            // type gets null.
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Long::class.javaPrimitiveType -> 0L
            else -> null
        }
    } as LegacyAppBridgeProvider

    /** The list's model as AuctionListViewModel_Factory / the Dagger component build it. */
    private fun listModel(bridge: LegacyAppBridgeProvider, appConfig: AppConfig): AuctionListViewModel {
        // Every use case below runs on Dispatchers.IO.
        val io = Dispatchers.IO
        // One repository combines the London DAO and the remote API, and all the London use cases
        // share it.
        val repository = LondonRepositoryImpl(
            LondonLocalDataSourceImpl(LondonDataModule.provideLondonDao(londonDatabase)),
            LondonRemoteDataSourceImpl(LondonDataModule.provideLondonApiService(retrofit)),
        )
        // One EDR data source serves both the bidding engine socket and the search EDR logging.
        val edr = EdrRemoteDataSourceImpl(retrofit.create(EdrApiService::class.java))
        // The socket utility gets the proxy bridge, so any calls it makes on the bridge are
        // recorded too.
        val socket = BiddingEngineSocketUtil(bridge, edr, RemoteModule.provideJson())
        val loggerRepository = LoggerRepositoryImpl(LoggerLocalDataSourceImpl(loggerDatabase.getLoggerDao()))
        // The Logger inside AnalyticsLogger saves and clears its logs in the in-memory logger
        // database.
        val analytics = AnalyticsLogger(
            app, appConfig,
            LoggerModule.provideGATracker(LoggerModule.provideGoogleAnalytics(app, appConfig), appConfig),
            Logger(SaveAnalyticLogUseCase(loggerRepository, io), ClearAnalyticLogsUseCase(loggerRepository, io)),
            LoggerModule.provideFirebaseAnalytics(app),
        )
        // The same session feeds the analytics helper and, below, the feature-flag use case.
        val session = SessionFixture.session(app)
        // Arguments follow the order of newInstance's parameters; the origin "showcase" given in
        // AuctionListArg is what comes back in the navigation callback.
        val model = AuctionListViewModel_Factory.newInstance(
            SavedStateHandle(mapOf("arg" to AuctionListArg("showcase", false, 501L))),
            GetAuctionListUseCase(repository, io), GetFilterSortUseCase(repository, io), GetDependedSubItemsUseCase(repository, io),
            AddFavoriteUseCase(repository, io), RemoveFavoriteUseCase(repository, io), IsFavoriteUseCase(repository, io),
            GetStoreValidationStatusUseCase(repository, io), AddSocketListenerUseCase(socket), RemoveSocketListenerUseCase(socket),
            GetAuctionDetailUseCase(repository, io),
            SendLondonSearchEdrLogUseCase(SendEdrLogUseCase(RemoteModule.provideJson(), EdrRepositoryImpl(edr), io), io),
            LondonAnalyticsHelper(analytics, session), SaveNearRealTimeStatsUseCase(repository, io),
        )
        // A Dagger factory's newInstance only calls the constructor, so the members of
        // SahiViewModel are set afterwards through its generated injector, as Dagger's members
        // injection does.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(model, CheckFeatureFlagUseCase(session, io))
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(
            model, RenewSlsUseCase(LoginRepositoryImpl(LoginRemoteDataSourceImpl(LoginModule.provideApiService(retrofit))), io)
        )
        return model
    }

    @Test
    fun theListShowsTheSessionsAuctionsAndOpensTheOneTapped() {
        // bridgeCalls collects every call made on the proxy bridge, for the last assertion.
        val bridgeCalls = mutableListOf<String>()
        val bridge = signedInBridge(bridgeCalls)
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        // opened records each (origin, auctionId) pair passed to navigateToAuctionDetail.
        val opened = mutableListOf<Pair<String?, String?>>()
        val host = ComposeHost {
            // The screen's parts ask hiltViewModel() for the model: it is put in the activity's store first, and the store is
            // lent without the activity's default factory, so hiltViewModel() takes it from there instead of asking Hilt.
            val activityStore = LocalViewModelStoreOwner.current!!.viewModelStore
            // remember keeps a single owner across recompositions, so each lookup hits the same
            // activity store.
            val owner = remember { object : ViewModelStoreOwner { override val viewModelStore = activityStore } }
            val model = remember {
                // ViewModelProvider returns the instance already in the store when there is one,
                // so listModel runs only for the first lookup, and the screen's hiltViewModel()
                // calls find this same model.
                ViewModelProvider(owner, viewModelFactory { initializer { listModel(bridge, appConfig) } })[AuctionListViewModel::class.java]
            }
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
                LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
            ) {
                AuctionListScreen(
                    navigateToAuctionDetail = { origin, auctionId -> opened += origin to auctionId },
                    onServiceFeeClicked = {}, navigateToPackageInformation = {}, navigateToAgreement = { _, _ -> },
                    navigateToMobileApprovement = { _, _ -> }, navController = rememberNavController(), viewModel = model,
                )
            }
        }
        // Collects a node's own texts and then, recursively, those of all its children, so a
        // card's match covers every text inside it.
        fun subtreeTexts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::subtreeTexts)
        // Polls up to 50 times at 100 ms, about 5 seconds, until the second auction's title is
        // drawn; the loop itself never fails, and the assertions below report a timeout.
        repeat(50) { if ("2016 sedan, 1.6 diesel" !in host.texts()) { Thread.sleep(100); host.settle() } }

        val texts = host.texts()
        // The session's title, both auctions' titles and the other values must all be on screen as
        // the server sends them, and the failure message lists every text found.
        assertTrue(texts.toString(), texts.containsAll(
            listOf("Weekend car auction", "2019 hatchback, 1.4 petrol", "2016 sedan, 1.6 diesel", "16 XYZ 456 · Bursa", "2/2", "320000")
        ))
        // The card is the first clickable node whose subtree holds the sedan's title.
        val card = host.nodes().first { it.config.contains(SemanticsActions.OnClick) && "2016 sedan, 1.6 diesel" in subtreeTexts(it) }
        host.click(card)
        // Exactly one navigation is expected, carrying the argument's origin and the tapped
        // auction's id, "7002".
        assertEquals(listOf("showcase" to "7002"), opened)
        // "setRetryCount[0]" is how the proxy logs a setRetryCount call with 0, and it must appear
        // at least once among the recorded calls.
        assertTrue(bridgeCalls.toString(), "setRetryCount[0]" in bridgeCalls)
    }

    @Test
    fun aModelUntickedInTheBrandDialogStaysUnticked() {
        // Calls are recorded into a list that this test never reads.
        val bridge = signedInBridge(mutableListOf())
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        val host = ComposeHost {
            val activityStore = LocalViewModelStoreOwner.current!!.viewModelStore
            val owner = remember { object : ViewModelStoreOwner { override val viewModelStore = activityStore } }
            val model = remember {
                ViewModelProvider(owner, viewModelFactory { initializer { listModel(bridge, appConfig) } })[AuctionListViewModel::class.java]
            }
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
                LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
            ) {
                AuctionListScreen(
                    navigateToAuctionDetail = { _, _ -> },
                    onServiceFeeClicked = {}, navigateToPackageInformation = {}, navigateToAgreement = { _, _ -> },
                    navigateToMobileApprovement = { _, _ -> }, navController = rememberNavController(), viewModel = model,
                )
            }
        }
        // Returns the node itself and then all its descendants, depth-first.
        fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)
        fun textsOf(node: SemanticsNode) = subtree(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        fun tag(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.TestTag)
        // Dialog nodes are looked up through host.windowNodes(), while screen nodes come from
        // host.nodes().
        fun dialogTagged(tag: String) = host.windowNodes().first { tag(it) == tag }
        // Finds the first sub-item box whose texts include the model, then the checkbox inside it;
        // it is queried afresh on every use, so it sees the tree as it is after a click.
        fun checkboxOf(model: String) = subtree(host.windowNodes().first { tag(it) == "filter_depend_sub_item_box" && model in textsOf(it) })
            .first { tag(it) == "filter_depend_sub_item_checkbox" }
        // The filter panel's brand / model row opens its dialog; a brand's header shows the brand's models from the server.
        fun openTheDialog() =
            host.click(host.nodes().first { it.config.contains(SemanticsActions.OnClick) && "Brand / model" in textsOf(it) })
        // Taps the clickable node holding an item text with the brand's name, then polls up to
        // about 5 seconds until the model's name shows in some window node.
        fun showTheModels(brand: String, model: String) {
            host.click(host.windowNodes().first { node ->
                node.config.contains(SemanticsActions.OnClick) && subtree(node).any { tag(it) == "filter_depend_item_text" && brand in textsOf(it) }
            })
            repeat(50) { if (host.windowNodes().none { model in textsOf(it) }) { Thread.sleep(100); host.settle() } }
        }
        // Waits, up to about 5 seconds, for the unfiltered list to show the sedan before the
        // filter panel is used.
        repeat(50) { if ("2016 sedan, 1.6 diesel" !in host.texts()) { Thread.sleep(100); host.settle() } }

        openTheDialog()
        showTheModels("Renault", "Clio")
        host.click(checkboxOf("Clio"))
        // Confirming applies the ticked model as a filter.
        host.click(dialogTagged("filter_depend_top_bar_confirm_text"))
        // This loop keeps waiting while the sedan's title is still shown, so it ends once the list
        // filtered by Clio has dropped it, or after about 5 seconds.
        repeat(50) { if ("2016 sedan, 1.6 diesel" in host.texts()) { Thread.sleep(100); host.settle() } }
        // Opened again, the applied model is ticked; the user looks at another brand's models, then unticks it.
        openTheDialog()
        // Fiat's models are shown before Renault's, so the Clio checkbox is read after the dialog
        // has shown another brand.
        showTheModels("Fiat", "Egea")
        showTheModels("Renault", "Clio")
        // On means Clio is still ticked from the filter applied before.
        assertEquals(ToggleableState.On, checkboxOf("Clio").config[SemanticsProperties.ToggleableState])
        host.click(checkboxOf("Clio"))
        // One tap must turn it Off, read through a fresh lookup of the checkbox.
        assertEquals(ToggleableState.Off, checkboxOf("Clio").config[SemanticsProperties.ToggleableState])
    }
}
