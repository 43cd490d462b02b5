package com.jalvera.app.main

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.jalvera.app.main.DaggerSahiMainApplication_HiltComponents_SingletonC.SingletonCImpl
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.composeRoots
import com.jalvera.common.composeTexts
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.common.startStandInServerFor
import com.jalvera.stubserver.StandInServer
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The classified detail's question box, as the legacy navigator opens the detail, in the real application on the
 * stand-in server. A JVM of its own: after other start tests in one JVM the detail did not load.
 */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class, qualifiers = "w400dp-h3000dp")
class ClassifiedDetailQuestionStartTest {

    companion object {
        private var vm: String? = null

        /** Retrofit hands its answers to the main thread on a device, which it knows by the VM's name (as MyAccountStartTest). */
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() {
            vm = System.setProperty("java.vm.name", "Dalvik")
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun pointTheAppAtTheStandInServer() {
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        server = startStandInServerFor(app)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theQuestionBoxAsksInTheClassifiedsThreadWhichPostsTheQuestion() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigator = ((app as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl).provider89.get() as LegacyAppNavigatorProvider
        navigator.navigateToClassified(from, 900003L, null)
        val screen = startActivity(shadowOf(from).nextStartedActivity)
        fun nodes(): List<SemanticsNode> {
            fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
            return composeRoots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
        }
        fun type(text: String) {
            nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.RequestFocus].action!!.invoke()
            runUntil(screen, 500) { false }
            nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            runUntil(screen, 500) { false }
        }
        // The send button: the rightmost clickable on the field's row.
        fun send() {
            val field = nodes().first { it.config.contains(SemanticsActions.SetText) }.boundsInRoot
            nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.left >= field.right && it.boundsInRoot.top < field.bottom && it.boundsInRoot.bottom > field.top }
                .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertTrue("the detail", runUntil(screen, 60_000) { "3+1 flat with sea view" in composeTexts(screen) })
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "classified_detail_screen_tab_item_information" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("the question box", runUntil(screen) { nodes().any { it.config.contains(SemanticsActions.SetText) } })
        type("Is the price negotiable?")
        send()

        // The ask opens the classified's question thread (its privacy switch) in place of the detail; the question sent
        // there is posted and listed.
        assertTrue("the thread", runUntil(screen) {
            nodes().any { it.config.contains(SemanticsProperties.ToggleableState) } && "3+1 flat with sea view" !in composeTexts(screen)
        })
        val question = "Can I see it on Saturday?"
        type(question)
        send()
        assertTrue("the question listed", runUntil(screen) { question in composeTexts(screen) })

        // Opened again, the detail lists the question from the server.
        navigator.navigateToClassified(from, 900003L, null)
        val reopened = startActivity(shadowOf(from).nextStartedActivity)
        assertTrue("the question on the server", runUntil(reopened, 60_000) { question in composeTexts(reopened) })
    }
}
