package com.jalvera.normalapp.ui

import android.app.Activity
import android.content.Intent
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * AppNavigator's buy-now detail in SahiNormalActivity, in the real application on the stand-in server, in a JVM of its
 * own: in one JVM the buy-now list opened after another auction screen's test stays without rows (not followed).
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class BuyNowDetailRouteTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * openLondonTransactionSummary opens the detail with the auction it was given, loaded from the server: its plate and
     * its countdown. Frames are paused (they run as runUntil moves the clock): the countdown's blinking timer is an
     * endless animation, with which the set-up's idling never ends.
     */
    @Test
    fun theBuyNowDetailOpensWithItsAuction() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        (app as SahiApplication).appNavigatorProvider!!
            .openLondonTransactionSummary(from, LondonTransactionData(trackId = "track-1", auctionId = 7001L))
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(SahiNormalActivity::class.java.name, intent.component?.className)
        ShadowChoreographer.setPaused(true)
        val detail = startActivity(intent)
        assertTrue(composeTexts(detail).toString(), runUntil(detail) {
            composeTexts(detail).let { "• 06 ABC 123" in it && it.any { text -> text.endsWith(" sn") } }
        })
    }
}
