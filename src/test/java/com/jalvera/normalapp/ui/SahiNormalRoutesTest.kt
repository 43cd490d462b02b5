package com.jalvera.normalapp.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.common.clickableWithText
import com.jalvera.common.composeTexts
import com.jalvera.common.feature.SahiApplication
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.stubserver.StandInServer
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

/**
 * AppNavigator's auction and sell-your-car routes in SahiNormalActivity, in the real application on the stand-in server,
 * in a JVM of their own (after SahiNormalActivityTest's auction history in the same JVM the buy-now list stayed empty:
 * not followed).
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class SahiNormalRoutesTest {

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

    /**
     * AppNavigator's buy-now list and sell-your-car landing open the copies the app's component makes (SahiNormalNavGraph
     * named the older copies, whose view models it doesn't make); the landing's sell button goes on to the wizard.
     */
    @Test
    fun theBuyNowListAndTheSellYourCarLandingOpen() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        navigator.openLondonTransaction(from, LondonTransactionData(trackId = "track-1"))
        val list = started()
        assertTrue(composeTexts(list).toString(), runUntil(list) { clickableWithText(list, "2016 sedan, 1.6 diesel") != null })

        navigator.openOtobid(from, "track-1")
        val landing = started()
        val sell = app.getString(com.jalvera.feature.otobid.R.string.otobid_landing_sell)
        assertTrue(composeTexts(landing).toString(), runUntil(landing) { clickableWithText(landing, sell) != null })
        clickableWithText(landing, sell)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(composeTexts(landing).toString(), runUntil(landing) { clickableWithText(landing, "Automobile") != null })
    }
}
