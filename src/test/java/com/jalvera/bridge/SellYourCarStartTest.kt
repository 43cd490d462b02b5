package com.jalvera.bridge

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.common.composeRoots
import com.jalvera.common.composeTexts
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.normalapp.ui.SahiNormalActivity
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sell-your-car wizard, in the real application on the stand-in server, in a JVM of its own: after other start
 * tests in one JVM the landing's and the basket's calls went to the address their clients first met.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class SellYourCarStartTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The legacy navigator's landing, its sell button and the vehicle steps of the server's catalogue: the basic-info
     * step shows its plate, colour and mileage fields once both of its calls answered.
     */
    @Test
    fun theWizardsBasicInfoShowsItsFields() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        Robolectric.buildActivity(SahiNormalActivity::class.java).create().let { it.get().legacyAppNavigatorProvider.also { _ -> it.destroy() } }
            .navigateOtoBid(from, "track-1")
        val wizard = startActivity(shadowOf(from).nextStartedActivity)
        fun nodes(): List<SemanticsNode> = composeRoots(wizard.window.decorView).flatMap { r ->
            generateSequence(listOf(r.semanticsOwner.rootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
        fun tap(text: String) {
            val shown = { nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
            assertTrue(composeTexts(wizard).toString(), runUntil(wizard) { shown() != null })
            generateSequence(shown()) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        listOf("otobid_landing_sell", "Automobile", "2019", "Ford", "Manual", "Focus 1.5 Trend X").forEach(::tap)
        assertTrue(composeTexts(wizard).toString(), runUntil(wizard) {
            listOf("Plate", "Colour", "Mileage").all { it in composeTexts(wizard) } && nodes().any { it.config.contains(SemanticsActions.SetText) }
        })
    }
}
