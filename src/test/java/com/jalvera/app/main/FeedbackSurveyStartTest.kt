package com.jalvera.app.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebView
import co.lanralia.feedback.presentation.activities.LanraliaActivity
import com.jalvera.R
import com.jalvera.common.ServerForTheClass
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.carDetailsStep
import com.jalvera.common.enterDetail
import com.jalvera.common.postFromTheAddressStep
import com.jalvera.common.runUntil
import com.jalvera.common.signInThroughTheApp
import com.jalvera.common.startActivity
import com.jalvera.ui.publishing.PublishClassifiedActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The publishing screen from the launcher's drawer (as MyAccountStartTest walks it) and the feedback survey after a posting, in the real application. */
@RunWith(AppStartTest.WithContentProviders::class)
@Config(application = SahiMainApplication::class)
class FeedbackSurveyStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun answersOnTheMainThreadAsOnADevice() = ServerForTheClass.answersOnTheMainThreadAsOnADevice()

        @JvmStatic
        @AfterClass
        fun stopServer() = ServerForTheClass.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun theAppsAnswersArrive() = ServerForTheClass.awaitTheAppsAnswers()

    @Before
    fun pointTheAppAtTheStandInServer() = ServerForTheClass.pointTheAppAtIt(app)

    /** A phone number in the title: the details step stays, and its toast tells the server's refusal of the title. */
    @Test
    fun theDetailsStepTellsWhyTheServerRefusedTheTitle() {
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val (screen, details) = carDetailsStep(app)
        enterDetail(screen, details, "title", R.id.rS, "Hatchback, call 0532 123 45 67")
        enterDetail(screen, details, "price", R.id.PD, "720000")
        details.view!!.findViewById<View>(R.id.uH).performClick()
        assertTrue("the toast", runUntil(screen) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Title can't hold a phone number.", ShadowToast.getTextOfLatestToast())
        assertEquals("step_classified_basic_info", PublishClassifiedActivity.getPublishingManager(screen).getCurrentStep().name)
    }

    /** Posts a car from the drawer through every step, to the success step. */
    private fun postACar(): PublishClassifiedActivity {
        val (screen, details) = carDetailsStep(app)
        enterDetail(screen, details, "title", R.id.rS, "Hatchback, 2020, 40,000 km")
        enterDetail(screen, details, "description", R.id.rS, "One owner, serviced.")
        enterDetail(screen, details, "price", R.id.PD, "720000")
        details.view!!.findViewById<View>(R.id.uH).performClick()
        postFromTheAddressStep(screen)
        return screen
    }

    /**
     * The first posting's success asks to rate the app (the rate-us dialog goes before the survey, and then waits its
     * period); the second's opens the survey on the service's page, with the new classified and its categories (its
     * parameters read the address the server's form gave).
     */
    @Test
    fun theSurveyOpensAfterAPostingWithWhatThePostingSent() {
        // The device is online (Robolectric's default network lacks the internet capability the SDK checks for).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        signInThroughTheApp(app, "test@example.com", "Test1234")
        val first = postACar()
        assertTrue("the rate-us dialog", runUntil(first) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val screen = postACar()

        // The SDK's set-up and trigger calls answered, it opens its survey screen on the service's page for that flow.
        val opened = awaitOnMainLooper { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LanraliaActivity::class.java.name } }
        val survey = startActivity(opened)
        val page = Uri.parse(shadowOf(survey.findViewById<WebView>(co.lanralia.feedback.R.id.wv_lanralia)).lastLoadedUrl)
        assertEquals(ServerForTheClass.server!!.url() + "/web_feedback", page.scheme + "://" + page.encodedAuthority + page.path)
        val responses = String(Base64.decode(page.getQueryParameter("responses"), Base64.URL_SAFE))
        val classified = PublishClassifiedActivity.getPublishClassifiedModel(screen).getClassifiedMetaData()!!.getClassifiedId()
        assertTrue(responses, "\"classifiedid\":\"$classified\"" in responses && "\"categorylevel1\":\"Cars\"" in responses)
        assertTrue("the survey form", "name=\"rating\"" in URL(page.toString()).readText())
    }
}
