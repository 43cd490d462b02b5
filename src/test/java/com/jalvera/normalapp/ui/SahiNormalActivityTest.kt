package com.jalvera.normalapp.ui

import android.app.Activity
import android.content.Intent
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.arch.ui.london.ui.bid.detail.BidDetailActivity
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeTexts
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.core.di.StandInApi
import com.jalvera.data.london.di.LondonDataModule
import com.jalvera.data.london.remote.model.request.offer.AuctionOfferRequestRemoteDataModel
import com.jalvera.feature.provehicle.R
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The compose routes the app navigator opens in SahiNormalActivity, in the real application on the stand-in server (as AppStartTest starts it). */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class SahiNormalActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val navigator get() = (app as SahiApplication).appNavigatorProvider!!
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    /** The screen the navigator is called from. */
    private val from by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** The activity the navigator started, set up. */
    private fun started(): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(SahiNormalActivity::class.java.name, intent.component?.className)
        return startActivity(intent)
    }

    @Test
    fun theAuctionHistoryShowsTheUsersBidAndOpensItsDetail() {
        // The buyer bid on the running auction 7002.
        val london = LondonDataModule.provideLondonApiService(StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
        runBlocking { london.placeBid(AuctionOfferRequestRemoteDataModel(7002L, 320000L, null)) }
        signInThroughTheApp(app, "test@example.com", "Test1234")

        navigator.openLondonTransactionResult(from, LondonTransactionData(trackId = "track-1"))
        val history = started()
        assertTrue(composeTexts(history).toString(), runUntil(history) { clickableWithText(history, "2016 sedan, 1.6 diesel") != null })
        assertTrue("320000" in composeTexts(history))

        // The row opens the regular auction's detail through the app navigator.
        clickableWithText(history, "2016 sedan, 1.6 diesel")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val detail = shadowOf(history).nextStartedActivity
        assertEquals(BidDetailActivity::class.java.name, detail.component?.className)
        assertEquals(7002L, detail.getLongExtra("bid_id", 0))
    }

    /** AppNavigator starts the doping reports with DopingReportsRoute: the graph registers that route's pattern. */
    @Test
    fun theDopingReportsOfAUniqueTrackOpen() {
        navigator.openUniqueTrackedPage(from, "track-1")
        val reports = started()
        assertTrue(composeTexts(reports).toString(), runUntil(reports) { app.getString(R.string.doping_reports_title) in composeTexts(reports) })
    }

    /** Feature screens the navigators open by their start routes: each destination is registered under that route and gets its argument. */
    @Test
    fun theFeatureScreensOpenOnTheirStartRoutes() {
        fun opensWith(text: String) = started().let { screen -> assertTrue(composeTexts(screen).toString(), runUntil(screen) { text in composeTexts(screen) }) }
        navigator.openCodeScreen(from, "SUPPORT-42")
        opensWith("SUPPORT-42")
        navigator.openServices(from)
        opensWith(app.getString(com.jalvera.feature.sahi360.R.string.sahi360_services_title))
        navigator.openTrackedPage(from, "track-1")
        opensWith(app.getString(R.string.competitor_analysis_summary_title))
        // The legacy navigator (the one the activities are injected with) opens it there too.
        val legacy = Robolectric.buildActivity(SahiNormalActivity::class.java).create().let { it.get().legacyAppNavigatorProvider.also { _ -> it.destroy() } }
        legacy.navigateToCompetitorAnalysis(from, "track-1")
        opensWith(app.getString(R.string.competitor_analysis_summary_title))
        legacy.navigateToVehicleIndex(from, "track-1")
        opensWith(app.getString(R.string.text_market_value_query))
        legacy.navigateToCityWideMarket(from, "track-1")
        opensWith("Bölge bazında hesaplanan fiyatlar")
    }
}
