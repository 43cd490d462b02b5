package com.jalvera.bridge

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.jalvera.app.main.AppStartTest
import com.jalvera.app.main.SahiMainApplication
import com.jalvera.common.composeRoots
import com.jalvera.common.composeTexts
import com.jalvera.common.runUntil
import com.jalvera.common.legacyNavigator
import com.jalvera.common.plainScreen
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.stubserver.StandInServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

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
     * step shows its plate, colour and mileage fields once both of its calls answered, takes a plate, a colour from its
     * sheet and a mileage, and the wizard goes on through the parts, the extra attributes and the phone check to the
     * valuation, and from it through the expertise place, time and contact to the booked appointment. Frames are
     * paused (they run as runUntil moves the clock): with the wizard's endless animations idling never ended.
     */
    @Test
    fun theWizardTakesAPlateAndMileageAndValuesTheCar() {
        val wizard = wizardAtItsBasicInfo()
        fun nodes() = nodes(wizard)
        fun tap(text: String) = tap(wizard, text)
        assertTrue(composeTexts(wizard).toString(), runUntil(wizard) {
            listOf("Plate", "Colour", "Mileage").all { it in composeTexts(wizard) } && nodes().any { it.config.contains(SemanticsActions.SetText) }
        })

        // The plate key by key as a keyboard gives it (the field spaces its groups), then the mileage.
        fun type(index: Int, texts: List<String>) = texts.forEach { text ->
            nodes().filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.RequestFocus].action!!.invoke()
            runUntil(wizard, 200) { false }
            nodes().filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            assertTrue(nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.toString(),
                runUntil(wizard, 3_000) { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.replace(" ", "") == text.replace(" ", "") } })
        }
        fun shows(text: String) = assertTrue(composeTexts(wizard).toString(), runUntil(wizard) { text in composeTexts(wizard) })
        fun check(index: Int) = nodes().filter { it.config.contains(SemanticsProperties.ToggleableState) }[index].config[SemanticsActions.OnClick].action!!.invoke()
        type(0, listOf("3", "34", "34A", "34 AB", "34 ABC", "34 ABC1", "34 ABC 12"))
        type(1, listOf("45000"))
        listOf("Colour", "White", "basic_info_continue").forEach(::tap)
        // Painted/changed parts: all original; extra attributes: the glass roof (-2 %); the phone check with the owner's
        // number prefilled and the code the stand-in "sends" (the number's last six digits); the valuation: 750,000 less 4.5 % for 45,000 km plus 2 %.
        shows("painted_changed_all_original_london")
        check(0)
        shows("13/13painted_changed_count_suffix")
        tap("Devam Et")
        shows("Glass roof")
        check(2)
        tap("oto_bid_to_get_price")
        shows("prevaluation_title_phone_check")
        assertTrue(nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.toString(), runUntil(wizard, 3_000) {
            nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.replace(" ", "") == "5550000001" } // the owner's number
        })
        tap("otobid_evaluation_trade_in_continue_button_text")
        shows("phone_verification_code_description")
        // A wrong code first: the stand-in refuses it (2406) and the page tells so.
        type(0, listOf("000002"))
        shows("phone_verification_code_wrong_otp")
        type(0, listOf("000001"))
        assertTrue(composeTexts(wizard).toString(), runUntil(wizard) {
            listOf("your_ad_has_been_valuated", "2019 Ford Focus 1.5 Trend X", "731,000 TL", "45,000 km").all { it in composeTexts(wizard) }
        })

        // The valuation card's button (it has no label) books the expertise: the first place, the 11:00 slot, the
        // owner's name, then the appointment the stand-in confirms.
        nodes().last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!.invoke()
        listOf("Kadikoy Expertise", "11:00", "hover_bottom_bar_complete").forEach(::tap)
        shows("Owner name and surname")
        type(0, listOf("Test User"))
        tap("Confirm appointment")
        assertTrue(composeTexts(wizard).toString(), runUntil(wizard) {
            listOf("Your expertise appointment is booked", "Kadikoy Expertise", "Bring your car yourself").all { it in composeTexts(wizard) }
        })
    }

    /** A plate pasted whole into the empty plate field stays in the field; the screen does not crash. */
    @Test
    fun aPlatePastedIntoTheEmptyFieldIsKept() {
        val wizard = wizardAtItsBasicInfo()
        fun nodes() = nodes(wizard)
        val plate = { nodes().firstOrNull { it.config.contains(SemanticsActions.SetText) } }

        assertTrue(composeTexts(wizard).toString(), runUntil(wizard) { "Plate" in composeTexts(wizard) && plate() != null })
        plate()!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        runUntil(wizard, 200) { false }
        plate()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("34A"))
        assertTrue(nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.toString(),
            runUntil(wizard, 3_000) { plate()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "34A" })
        // Closed, so that its Compose screen leaves no frame pending for the class's next test (robolectric#9043).
        wizard.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Signed in, the navigator's landing, its sell button and the vehicle steps, to the basic-info step; frames paused. */
    private fun wizardAtItsBasicInfo(): Activity {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val from = plainScreen()
        legacyNavigator().navigateOtoBid(from, "track-1")
        ShadowChoreographer.setPaused(true)
        val wizard = startActivity(shadowOf(from).nextStartedActivity)
        listOf("otobid_landing_sell", "Automobile", "2019", "Ford", "Manual", "Focus 1.5 Trend X").forEach { tap(wizard, it) }
        return wizard
    }

    private fun nodes(wizard: Activity): List<SemanticsNode> = composeRoots(wizard.window.decorView).flatMap { r ->
        generateSequence(listOf(r.semanticsOwner.rootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }

    private fun tap(wizard: Activity, text: String) {
        val shown = { nodes(wizard).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
        assertTrue(composeTexts(wizard).toString(), runUntil(wizard) { shown() != null })
        generateSequence(shown()) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}

