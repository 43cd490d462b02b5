/*
 * Runs the doping reports screen under Robolectric against a StandInServer signed in as a seller,
 * with the view model built from the data and domain modules' providers. The legacy bridge proxy
 * answers every call with null, while the navigator proxy records each call as
 * "method:lastArgument", so the test can check which navigation the screen asked for. The test
 * waits for the report's total, then scrolls the list until the usage history shows, then taps the
 * use-doping button and checks the single recorded call.
 */
package com.jalvera.feature.provehicle.dopingreports

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.ixterio.component.ComposeHost
import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.core.di.StandInApi
import com.jalvera.data.provehicle.di.DopingReportsModule
import com.jalvera.domain.provehicle.di.DopingReportsDomainModule
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.chart.reportline.ReportType
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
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

/** The doping report shows the seller's charts and doping usages from the server and opens the usage's doping action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DopingReportsScreenTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * server, and tearDown stops it.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        // Closes every host ComposeHost has open before the server goes away, so no composition
        // outlives the test.
        ComposeHost.closeAll()
        server.stop()
    }

    @Test
    fun theReportShowsTheSellersUsagesAndOpensUseDoping() {
        val app = RuntimeEnvironment.getApplication()
        // The API is signed in as the seller, so the report and usages are whatever the server
        // holds for that account.
        val api = DopingReportsModule.provideDopingReportsApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        )
        val repository = DopingReportsDomainModule.provideRepository(DopingReportsDomainModule.provideRemoteDataSource(api), api)
        // Every bridge call, VehicleAnalyticsHelper's included, returns null and does nothing
        // else.
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, _, _ -> null }
            as LegacyAppBridgeProvider
        val opened = mutableListOf<String>()
        // Each navigation call adds one entry. When a method takes no arguments, args is null and
        // the entry ends in ":null". A call to openUseDoping whose last argument is 900001 is
        // recorded as "openUseDoping:900001".
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppNavigatorProvider::class.java)) { _, method, args ->
            opened += method.name + ":" + args?.lastOrNull(); null
        } as LegacyAppNavigatorProvider
        // As DopingReportsViewModel_Factory builds it from the modules' providers.
        val model = DopingReportsViewModel(
            SavedStateHandle(), DopingReportsDomainModule.provideGetDopingReportsUseCase(repository, Dispatchers.IO),
            DopingReportsDomainModule.provideDopingEdrUseCase(repository, Dispatchers.IO), repository, VehicleAnalyticsHelper(bridge),
        )
        val host = ComposeHost {
            CompositionLocalProvider(
                LocalAppConfig provides AppConfig(ApiHashConfig(app, DevicePreferences(app))),
                LocalLegacyAppBridge provides bridge,
                LocalLegacyAppNavigator provides navigator,
            ) { DopingReportsScreen(onBack = {}, model = model) }
        }
        // Polls at most 50 times, 100 ms apart, settling the host each time. It never fails by
        // itself: if the total never shows, the assertion below fails and prints every text shown.
        repeat(50) { if ("Total: 385" !in host.texts()) { Thread.sleep(100); host.settle() } }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf(
            app.getString(R.string.doping_reports_title), "Son 7 Gün", "Daily figures of the last 7 days.", "Total: 385",
        )))
        // The usages follow the report's charts: the list is scrolled to the history's header, the first usage under it.
        val list = host.nodes().first { it.config.contains(SemanticsActions.ScrollToIndex) }
        // The report's charts take indices 0 to ReportType.entries.size - 1, so scrolling to
        // ReportType.entries.size reaches the history header. The scroll is retried on the same 50
        // × 100 ms budget until "Showcase" shows.
        repeat(50) {
            if ("Showcase" !in host.texts()) { list.config[SemanticsActions.ScrollToIndex].action!!(ReportType.entries.size); Thread.sleep(100); host.settle() }
        }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf(
            app.getString(R.string.doping_usage_history), "Family car, 2018, 80,000 km", "Showcase", app.getString(R.string.use_doping),
        )))
        // The first usage opens expanded; its classified has a doping left, so its action uses it.
        host.click(host.nodes().first {
            // The node must be clickable, and its own text must be exactly the use_doping string,
            // so a parent that merges other texts does not match.
            it.config.contains(SemanticsActions.OnClick) &&
                it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(app.getString(R.string.use_doping))
        })
        // Exactly one navigation call is expected, with the first usage's classified id as its
        // last argument.
        assertEquals(listOf("openUseDoping:900001"), opened)
    }
}
