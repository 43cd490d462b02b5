package com.jalvera.feature.otobid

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
import androidx.room.Room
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
import com.jalvera.common.logger.data.local.LoggerDatabase
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.repo.EdrRepositoryImpl
import com.jalvera.common.logger.data.repo.LoggerRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSourceImpl
import com.jalvera.common.logger.data.repo.datasource.remote.EdrRemoteDataSourceImpl
import com.jalvera.common.logger.di.LoggerModule
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.common.session.SessionFixture
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.otobid.OtobidDataModule
import com.jalvera.data.otobid.repo.OtobidRepositoryImpl
import com.jalvera.data.otobid.repo.datasource.remote.OtobidRemoteDataSourceImpl
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.VehicleValuationRestartOrCreateUseCase
import com.jalvera.domain.otobid.usecase.edr.SendPostClassifiedFunnelEdrLogUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.feature.otobid.helper.OtobidAnalyticsHelper
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.model.vehiclevaluation.SelectionUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.categoryselection.CategorySelectionArgJsonConfig
import com.jalvera.feature.otobid.ui.categoryselection.CategorySelectionArgNavType
import com.jalvera.feature.otobid.ui.categoryselection.CategorySelectionScreen
import com.jalvera.feature.otobid.ui.categoryselection.CategorySelectionViewModel
import com.jalvera.feature.otobid.ui.categoryselection.navigation.CategorySelectionArg
import com.jalvera.feature.otobid.ui.otobidlanding.item.item.OtobidLandingItem
import com.jalvera.feature.otobid.ui.otobidlanding.item.item.OtobidLandingItemData
import com.jalvera.feature.otobid.ui.otobidlanding.item.title.OtobidLandingTitleData
import com.jalvera.stubserver.StandInServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Selling a car via auction: a category step of the wizard posts the choice handed to it, lists the server's next choices and
 * hands the tapped one on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtobidWizardScreenTest {

    private val application = RuntimeEnvironment.getApplication()
    private val server = StandInServer.start(0)
    private val io = Dispatchers.IO
    private val retrofit = StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
    private val repository = OtobidRepositoryImpl(OtobidRemoteDataSourceImpl(OtobidDataModule.provideOtobidApiService(retrofit)))
    private val loggerDatabase = Room.inMemoryDatabaseBuilder(application, LoggerDatabase::class.java)
        .addTypeConverter(StackTraceElementConverter(RemoteModule.provideJson())).build()

    // The program's own config and navigator; the bridge (over the legacy user repository, out of reach here) is one the
    // screen must not call.
    private val appConfig = AppConfig(ApiHashConfig(application, DevicePreferences(application)))
    private val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            else -> error("the screen called the legacy bridge: ${method.name}")
        }
    } as LegacyAppBridgeProvider

    @After
    fun tearDown() {
        ComposeHost.closeAll()
        loggerDatabase.close()
        server.stop()
    }

    /** The model as CategorySelectionViewModel_Factory / the Dagger component builds it (its member-injected flag and
     * re-login use cases aside: the screen does not reach them). */
    private fun viewModel(arg: CategorySelectionArg?): CategorySelectionViewModel {
        val edr = SendEdrLogUseCase(RemoteModule.provideJson(), EdrRepositoryImpl(EdrRemoteDataSourceImpl(LoggerModule.provideEdrApiService(retrofit))), io)
        val loggerRepository = LoggerRepositoryImpl(LoggerLocalDataSourceImpl(loggerDatabase.getLoggerDao()))
        val analyticsLogger = AnalyticsLogger(
            application, appConfig, LoggerModule.provideGATracker(LoggerModule.provideGoogleAnalytics(application, appConfig), appConfig),
            Logger(SaveAnalyticLogUseCase(loggerRepository, io), ClearAnalyticLogsUseCase(loggerRepository, io)),
            LoggerModule.provideFirebaseAnalytics(application),
        )
        val json = Json { CategorySelectionArgJsonConfig.configureJson(this) }
        return CategorySelectionViewModel(
            SendSellAutoBidEdrLogUseCase(edr, io), SendPostClassifiedFunnelEdrLogUseCase(edr, io),
            VehicleValuationRestartOrCreateUseCase(repository, io), VehicleValuationListUseCase(repository, io),
            OtobidAnalyticsHelper(analyticsLogger, SessionFixture.session(application)),
            SavedStateHandle(listOfNotNull(arg?.let { "arg" to CategorySelectionArgNavType(json).serializeAsValue(it) }).toMap()),
        )
    }

    /** The screen as the wizard's graph shows it; each tap's hand-over to the next step is recorded in [handed]. */
    private fun show(model: CategorySelectionViewModel, handed: MutableList<CategorySelectionArg>): ComposeHost {
        // The screen's bars and list take their model with hiltViewModel(), which, outside a Hilt activity or nav entry,
        // finds it in the store of the owner in place (as a nav entry's store holds the screen's one model).
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        ViewModelProvider(owner, viewModelFactory { initializer { model } })[CategorySelectionViewModel::class.java]
        return ComposeHost {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner, LocalAppConfig provides appConfig,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig), LocalLegacyAppBridge provides bridge,
            ) {
                CategorySelectionScreen(
                    onBack = {}, onClose = {},
                    onNavigateToNextStep = { trackId, preValuationId, page, valuation, km, address ->
                        handed += CategorySelectionArg(trackId, preValuationId, page, valuation, km, address)
                    },
                    onNavigateToBasicInfo = { _, _, _, _ -> }, viewModel = model,
                )
            }
        }
    }

    /** The node showing [text], once the screen shows it. */
    private fun ComposeHost.shown(text: String): SemanticsNode = awaitOnMainLooper {
        settle()
        nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { shown -> shown.text == text } == true }
    }

    private fun ComposeHost.row(text: String) = generateSequence(shown(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }

    private fun ComposeHost.showsPostAdBar() =
        texts().any { it.startsWith(application.getString(R.string.category_selection_post_ad_text)) }

    @Test
    fun yearStepPostsTheChosenCategoryListsItsYearsAndHandsOnTheYearTapped() {
        // What the wizard's first step hands on for "Automobile" (the pre-valuation its start created, the choice made).
        val started = runBlocking {
            VehicleValuationRestartOrCreateUseCase(repository, io)(VehicleValuationRestartOrCreateUseCase.Params(null)).values().single()
        }
        val automobile = VehicleValuationUiModel(
            started.preValuationId, "VEHICLE_SELECT", "Level1Selection", SelectionUiModel("Automobile", null),
            null, null, null, null, null, null, null,
        )
        val handed = mutableListOf<CategorySelectionArg>()
        val screen = show(viewModel(CategorySelectionArg("track-1", null, TriggerPage.WHAT_IS_AUTO_BID_PAGE, automobile, null, null)), handed)

        // The server's years of automobiles only; 2006 can't be sold by auction, so it is listed starred with no tap, and
        // the bar offering a plain ad instead shows.
        val year2019 = screen.row("2019")
        assertTrue(generateSequence(screen.shown("2006*")) { it.parent }.none { SemanticsActions.OnClick in it.config })
        assertFalse(screen.texts().any { it in listOf("2021", "Automobile") })
        assertTrue(screen.showsPostAdBar())

        screen.click(year2019)
        val next = handed.single()
        assertEquals("track-1", next.trackId)
        val valuation = next.vehicleValuationUiModel!!
        assertEquals(
            listOf(started.preValuationId, "VEHICLE_SELECT", "YearSelection", "2019"),
            listOf(valuation.preValuationId, valuation.step, valuation.subStep, valuation.selection?.id),
        )
    }

    /** A landing step whose text has a single line shows that line; the screen does not crash. */
    @Test
    fun aLandingStepWithOneLineShowsIt() {
        val screen = ComposeHost { OtobidLandingItem(OtobidLandingItemData(1, listOf(OtobidLandingTitleData("Get your offer", true)))) }
        screen.shown("Get your offer")
    }
}
