/*
 * Checks the my-classifieds screen for a signed-in seller against a StandInServer. A helper wires
 * the view model by hand, with a Room-backed logger and analytics, and the test renders it in a
 * ComposeHost with the composition locals and a closed drawer state. The test captures the hosting
 * activity during composition, waits for the active tab's list, and checks both tab labels and one
 * card's text order. It then taps that card and reads the started-for-result intent and the
 * MyClassified it carries.
 */
package com.jalvera.feature.myclassifieds

import android.app.Activity
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.ixterio.component.ComposeHost
import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalDrawerState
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
import com.jalvera.data.myclassifieds.di.MyClassifiedsDataModule
import com.jalvera.domain.myclassifieds.di.MyClassifiedsDomainModule
import com.jalvera.feature.myclassifieds.navigation.MyClassifiedsArg
import com.jalvera.stubserver.StandInServer
import com.jalvera.model.search.classified.detail.entity.MyClassified
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My classifieds: the seller's live classifieds under the active tab with the counts of both tabs; a tapped one opens its management detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyClassifiedsScreenTest {

    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ComposeHost.closeAll()
        server.stop()
    }

    /** The view model as MyClassifiedsViewModel_Factory builds it, with the seller signed in. */
    private fun viewModel(appConfig: AppConfig): MyClassifiedsViewModel {
        // One dispatcher is shared by the use cases and the analytics logger, so all their work
        // runs on IO.
        val io = Dispatchers.IO
        // Signing in as the seller makes every listing request return that account's classifieds.
        val api = MyClassifiedsDataModule.provideMyClassifiedsApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        val repository = MyClassifiedsDomainModule.provideRepository(MyClassifiedsDomainModule.provideRemoteDataSource(api))
        // The logger's Room database needs the same JSON instance through
        // StackTraceElementConverter that RemoteModule supplies to the app.
        val logs = LoggerRepositoryImpl(LoggerLocalDataSourceImpl(LoggerModule.provideLoggerDao(
            LoggerModule.provideLoggerDatabase(app, StackTraceElementConverter(RemoteModule.provideJson())))))
        val analytics = AnalyticsLogger(app, appConfig, LoggerModule.provideGATracker(LoggerModule.provideGoogleAnalytics(app, appConfig), appConfig),
            Logger(SaveAnalyticLogUseCase(logs, io), ClearAnalyticLogsUseCase(logs, io)), LoggerModule.provideFirebaseAnalytics(app))
        // MyClassifiedsArg is built from nine positional values, so a change to its constructor
        // order changes what the view model receives here.
        return MyClassifiedsViewModel(
            SavedStateHandle(mapOf("arg" to MyClassifiedsArg(null, null, null, null, null, false, null, null, true))),
            SessionFixture.session(app), MyClassifiedsDomainModule.provideMyClassifiedsUseCase(repository, io),
            MyClassifiedsDomainModule.provideStoreUsersUseCase(repository, io), analytics,
        )
    }

    /**
     * Texts come out depth-first, with a node's own texts before its children's. The position
     * checks on the card rely on this order.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun theActiveTabListsTheSellersLiveClassifiedsAndATappedOneOpensItsDetail() {
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        val model = viewModel(appConfig)
        // SahiScreen reads the bridge; the app's needs UserRepository (out of the build).
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, _, _ -> null }
        // Filled in during the first composition. The test reads it only after the wait below, by
        // which point composition has run.
        lateinit var activity: Activity
        val host = ComposeHost {
            // The activity is taken from LocalContext because the detail is started for a result
            // from the activity, and that intent is recorded on its shadow, not the application's.
            activity = LocalContext.current as Activity
            CompositionLocalProvider(
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge as LegacyAppBridgeProvider,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
                LocalDrawerState provides rememberDrawerState(DrawerValue.Closed),
            ) {
                MyClassifiedsScreen(viewModel = model)
            }
        }
        // The passive tab is fetched first, then the active one after the view model's one-second pause.
        val scooter = "City scooter, 125 cc"
        // The wait ends only once the scooter title appears, which is after both tab requests and
        // the pause have finished.
        awaitOnMainLooper { host.settle(); scooter.takeIf { it in host.texts() } }
        // A single snapshot is taken so the index checks below all work on the same list.
        val texts = host.texts()
        // The active tab counts the seller's three live classifieds; the passive tab, with none, shows no count.
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "${app.getString(R.string.my_classifieds_active_tab)} (3)", app.getString(R.string.my_classifieds_passive_tab), "3+1 flat with sea view",
        )))
        // Two texts come before the title on each card, the "#" id and then the price. From
        // index(scooter) − 2 to index(scooter) + 1, the slice is exactly those two plus the title.
        assertEquals(listOf("#900002", "85,000 TL", scooter), texts.subList(texts.indexOf(scooter) - 2, texts.indexOf(scooter) + 1))

        // The first clickable node containing the title is the card itself, not a text leaf inside
        // it.
        host.click(host.nodes().first { it.config.contains(SemanticsActions.OnClick) && scooter in it.texts() })
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        // The class name is compared as a string, so the check does not need the activity to be
        // started.
        assertEquals(ClassifiedMngMyClassifiedDetailActivity::class.java.name, opened.component?.className)
        // The detail reads a MyClassified, with what the seller may do with it.
        val classified = opened.extras?.get("EXTRA_MY_CLASSIFIED_ITEM") as MyClassified
        // Only the id and the promotion flag are checked. The list puts them side by side so a
        // failure shows both.
        assertEquals(listOf(900002L, true), listOf(classified.id, classified.operationParameters?.isEnablePromotion))
    }
}
